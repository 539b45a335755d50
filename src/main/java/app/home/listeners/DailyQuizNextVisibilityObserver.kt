/*
 * Shows or hides the daily quiz next button from a Boolean LiveData. Hiding uses INVISIBLE rather
 * than GONE, so the button keeps its layout space and nearby views stay in place.
 */
package app.home.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment

class DailyQuizNextVisibilityObserver(private val fragment: DailyQuizFragment) : Observer<Boolean> {
    override fun onChanged(nextVisible: Boolean) {
        if (nextVisible) {
            fragment.binding!!.nextQuiz.visibility = View.VISIBLE
        } else {
            fragment.binding!!.nextQuiz.visibility = View.INVISIBLE
        }
    }
}
