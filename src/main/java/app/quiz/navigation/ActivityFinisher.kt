/*
 * Finishes the activity hosting the given question fragment when run as a callback; the fragment
 * must still be attached.
 */
package app.quiz.navigation

import android.app.Activity
import app.analytics.events.Callback
import com.app.campk12.coding.quiz.ui.QuestionFragment

class ActivityFinisher(val fragment: QuestionFragment) :
    Callback {
    override fun execute() {
        val activity: Activity? = fragment.activity
        activity!!.finish()
    }
}
