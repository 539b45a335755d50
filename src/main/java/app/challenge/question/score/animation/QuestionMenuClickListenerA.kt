/*
 * Click listener that opens the duel dialog over the score A fragment and logs a question-menu tap
 * event.
 */
package app.challenge.question.score.animation

import android.view.View
import app.analytics.events.AnalyticsEvent
import app.duel.ui.DuelDialogFragment
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.question.score.ChallengeQuestionFragmentScoreA

class QuestionMenuClickListenerA(private val fragment: ChallengeQuestionFragmentScoreA) : View.OnClickListener {

    override fun onClick(view: View?) {
        val duelDialogFragment = DuelDialogFragment.newInstance(3, R.string.enjoying_duel,
            R.string.button_eval_app)

        // The child fragment manager scopes the dialog to this fragment rather than to the
        // activity.
        duelDialogFragment.show(fragment.childFragmentManager, "ChallengeBottomSheet")
        fragment.analyticsManager.logEvent(AnalyticsEvent("duel_game_question_menu_tap", null))
    }
}
