/*
 * Hides the bottom free-class claim view with GONE when the task runs, which also gives up its
 * layout space.
 */
package app.home.listeners

import android.view.View
import com.app.campk12.coding.home.ui.fragment.OnBoardingBookFreeClassFragment

class OnBoardingClaimHideTask(private val fragment: OnBoardingBookFreeClassFragment) : Runnable {
    override fun run() {
        fragment.binding!!.bottomClaimFreeCodingClassView.root.visibility = View.GONE
    }
}
