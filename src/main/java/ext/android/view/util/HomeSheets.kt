package ext.android.view.util

import androidx.fragment.app.FragmentManager
import app.booking.parentinfo.TrialGradeFragment
import app.quiz.lowcoins.LowCoinsDialogFragment

/** The home screen's sheets: the free-class booking (it starts with the grade) and the no-coins sheet. */

fun FragmentManager.showReady() = TrialGradeFragment().show(this, "TrialGradeFragment")

fun FragmentManager.showNoCoins() = LowCoinsDialogFragment().show(this, "NoCoinsBottomSheet")
