package app.booking.parentinfo

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.app.campk12.coding.R

/** The book-free-class sheet (the parent's details), for a user whose grade is known. */
fun showBookFreeClassDialog(fragmentManager: FragmentManager) = ParentInfoFragment().apply {
    arguments = Bundle().apply {
        putInt("title", R.string.booking_done_title)
        putInt("description", R.string.booking_done_description)
    }
}.show(fragmentManager, "bookFreeClassStep2")

/** The grade step of booking a free class; once the grade is saved it opens the sheet above. */
fun showGradeSelectionDialog(fragmentManager: FragmentManager) = TrialGradeFragment.newInstance(
    R.string.daily_quiz_trial_title, R.string.daily_quiz_trial_description, true, 0
).show(fragmentManager, "bookFreeClassStep1")
