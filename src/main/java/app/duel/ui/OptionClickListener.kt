/*
 * Click listener for one option row. On the first tap since the row was bound, it records the
 * position as the adapter's selection, stores the answer letter in pendingSessionLive, and emits a
 * QUESTION_ATTEMPT socket event carrying that letter. Positions 1 to 4 map to b to e, and any
 * other position, including 0, maps to a.
 */
package app.duel.ui

import android.view.View
import app.analytics.events.JsonUtils
import app.challenges.socket.QuestionAttempt
import app.challenges.socket.SocketEvents
import kotlin.jvm.internal.Ref

class OptionClickListener(  private val holder: OptionAdapter.OptionViewHolder,
    private val flag: Ref.BooleanRef,
    private val position: Int)  : View.OnClickListener {

    override fun onClick(view: View?) {
        // Clearing the shared flag makes later taps on the same bound row do nothing, so one
        // answer is sent per bind.
        if(flag.element){
            flag.element = false
            val adapter = holder.adapter
            adapter.selectedIndex = position
            adapter.viewModel.pendingSessionLive.value = when(position){
                1 -> "b"
                2 -> "c"
                3 -> "d"
                4 -> "e"
                else -> "a"
            }
            adapter.viewModel.repository.emitEvent(
                SocketEvents.ClientEvent.QUESTION_ATTEMPT,
                JsonUtils.toJsonObject(QuestionAttempt(
                    when(position){
                        1 -> "b"
                        2 -> "c"
                        3 -> "d"
                        4 -> "e"
                        else -> "a"
                    }))
            )
        }
    }
}
