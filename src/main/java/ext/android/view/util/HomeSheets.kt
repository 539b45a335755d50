package ext.android.view.util

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.booking.parentinfo.ParentInfoFragment
import app.booking.parentinfo.TrialGradeFragment
import app.quiz.lowcoins.LowCoinsDialogFragment
import com.app.campk12.coding.R

/**
 * The free-class booking sheets: the grade step (its success opens the parent-info step on the same
 * host), the parent-info step itself, and the no-coins sheet.
 */

fun FragmentManager.showGradeSelection() =
    TrialGradeFragment.newInstance(R.string.trial_grade_title, R.string.trial_grade_description, true, 0).show(this, "bookFreeClassStep1")

fun FragmentManager.showBookFreeClass() = ParentInfoFragment().apply {
    arguments = bundleOf("title" to R.string.parent_info_title, "description" to R.string.parent_info_description)
}.show(this, "bookFreeClassStep2")

fun FragmentManager.showReady() = showGradeSelection()

fun FragmentManager.showNoCoins() = LowCoinsDialogFragment().show(this, "NoCoinsBottomSheet")
