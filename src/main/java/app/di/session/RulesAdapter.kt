/*
 * Shows each rule string as a numbered row in a RecyclerView. onCreateViewHolder inflates the
 * aliased TextPairBinding without attaching it to the parent, and onBindViewHolder passes the rule
 * at that position to RulesViewHolder.bind, which fills both labels.
 */
package app.di.session

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoLabelBinding2 as TextPairBinding

class RulesAdapter(
    private val rules: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return rules.size
    }

    /**
     * The cast holds because onCreateViewHolder builds only RulesViewHolder instances.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RulesViewHolder).bind(rules[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RulesViewHolder(
            TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    inner class RulesViewHolder(private val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(rule: String) {
            // Numbering is 1-based, so the row at position 0 shows "1".
            binding.title = (adapterPosition + 1).toString()
            binding.subtitle = rule
        }
    }
}
