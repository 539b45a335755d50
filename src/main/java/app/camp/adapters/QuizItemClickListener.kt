/*
 * Passes the position of a tapped quiz card to the view model's selectQuiz. Taps are ignored while
 * the holder has no valid position or the view model disallows clicks.
 */
package app.camp.adapters

import android.view.View
import app.home.viewmodel.TrackQuizTapIfEligible

class QuizItemClickListener(
    val holder: DailyQuizHomeAdapter.DailyQuizViewHolder ) : View.OnClickListener {

    override fun onClick(view: View) {
        if (holder.adapterPosition < 0) return

        val vm = holder.adapter.viewModel
        val pos = holder.adapterPosition

        if (vm.isClickAllowed()) {
            vm.selectQuiz(pos, TrackQuizTapIfEligible(vm))
        }
    }
}
