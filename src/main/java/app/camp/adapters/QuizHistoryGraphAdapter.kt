/*
 * Draws a per-day bar chart of quiz history. Each row shows a day label, a bar for correct
 * answers, a bar for attempts, and a congratulation view when the day is perfect. historyMap is
 * set from outside and is keyed by the day strings that BindingAdapters.getDay returns for each
 * position; the map's size sets the row count. Bars are sized in dp through their layout params
 * and then pulsed with an animation.
 */
package app.camp.adapters

import com.app.campk12.coding.R
import android.content.Context
import kotlin.math.roundToInt
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.support.Helpers
import app.support.BindingAdapters
import app.ui.binding.TitleBinding as AdapterDailyQuizGraphItemBinding
import com.app.campk12.coding.home.domain.HistoryData

class QuizHistoryGraphAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var historyMap : HashMap<String, HistoryData>? = null

    /**
     * Each position is its own view type, so a holder is only ever reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return if (historyMap != null) historyMap!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as QuizHistoryGraphViewHolder
        val day = BindingAdapters.getDay(position)
        // Throws if the map has no entry for this position's day key.
        val data = historyMap?.get(BindingAdapters.getDay(position))!!
        itemHolder.binding.title = day

        // Both bars are first set to zero height, then set to their real heights further down.
        applyBarSize(itemHolder.adapter,
            itemHolder.binding.correctedView, 0, itemHolder.binding.root)

        applyBarSize(itemHolder.adapter,
            itemHolder.binding.attemptedView, 0, itemHolder.binding.root)

        // Only a day with exactly four attempts, all of them correct, shows the congratulation
        // view.
        if (data.correct == data.totalAttempted && data.correct == 4) {
            itemHolder.binding.congratulationView.visibility = View.VISIBLE
        }
        else {
            itemHolder.binding.congratulationView.visibility = View.GONE
        }

        // Each answer adds 25 dp, so 3 correct out of 4 attempted gives bars of 75 dp and 100 dp.
        applyBarSize(itemHolder.adapter,
            itemHolder.binding.correctedView,  data.correct * 25, itemHolder.binding.root)

        applyBarSize(itemHolder.adapter,
            itemHolder.binding.attemptedView, data.totalAttempted * 25, itemHolder.binding.root)

        itemHolder.adapter.rebound(itemHolder.binding.correctedView)
        itemHolder.adapter.rebound(itemHolder.binding.attemptedView)
    }

    private fun rebound(view : View) {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.pulse_2)
        view.startAnimation(animation)
    }

    private fun applyBarSize(adapter: QuizHistoryGraphAdapter,
                             view: View,
                             barHeight: Int,
                             rootView: View) {
        val params = view.layoutParams
        params.width = adapter.dpToPx(4, rootView.context)
        params.height = adapter.dpToPx(barHeight, rootView.context)
        view.layoutParams = params
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Multiplies dp by the screen density and rounds; for example, 25 dp at density 2.0
        // becomes 50 px.
        return (dp * density).roundToInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder{
        val inflater = Helpers.inflaterFrom(parent)
        val binding = AdapterDailyQuizGraphItemBinding.inflate(inflater, parent, false)
        return QuizHistoryGraphViewHolder(binding)
    }

    inner class QuizHistoryGraphViewHolder(val binding: AdapterDailyQuizGraphItemBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        val adapter = this@QuizHistoryGraphAdapter
    }
}
