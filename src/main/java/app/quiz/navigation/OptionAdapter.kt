/*
 * Shows a question's answer strings as buttons in a RecyclerView and restyles them once the
 * question is answered. Callers either set options and call notifyDataSetChanged, or call
 * markAnswered, which stores the correct and wrong positions, clears the highlight, disables the
 * buttons and rebinds every row. During binding, each row's background is chosen by comparing its
 * position with those stored indices. Each inflated row binding also gets the lifecycle owner and
 * view model so its own data-binding expressions can update.
 */
package app.quiz.navigation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuizOptionBinding
import app.di.quizlist.QuizViewModel
import com.app.campk12.coding.R

class OptionAdapter(context: Context, val lifecycleOwner: LifecycleOwner, val viewModel: QuizViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<String>? = null
    /**
     * Position that gets the neutral background; INVALID_POSITION (-1) means no row matches, and
     * the same holds for correctIndex and wrongIndex.
     */
    var highlightedIndex = AdapterView.INVALID_POSITION
    var correctIndex = AdapterView.INVALID_POSITION
    var wrongIndex = AdapterView.INVALID_POSITION
    var enabled = true
    /**
     * Pass -1 as _wrongIndex when the answer was correct, so that no row is styled as wrong.
     */
    fun markAnswered(_correctIndex: Int, _wrongIndex: Int) {
        highlightedIndex = -1
        correctIndex = _correctIndex
        wrongIndex = _wrongIndex
        enabled = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (options != null) options!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as OptionViewHolder
        val option = options!![position]
        // Highlight takes priority over correct, and correct over wrong; e.g. with correctIndex 2
        // and wrongIndex 0 after answering, row 2 gets ripple_correct, row 0 ripple_wrong and row
        // 1 ripple_answer_option.
        val backgroundRes = if (position == highlightedIndex) R.drawable.ripple_neutral else if (position == correctIndex) R.drawable.ripple_correct else if (position == wrongIndex) R.drawable.ripple_wrong else R.drawable.ripple_answer_option
        val enabled = enabled
        val correctIndex = correctIndex
        val wrongIndex = wrongIndex
        holder1.binding.setCount(holder1.adapterPosition)
        val button = holder1.binding.countText
        button.text = option
        button.isEnabled = enabled
        button.background = ContextCompat.getDrawable(holder1.binding.root.context, backgroundRes)
        // Once answered, options that are neither correct nor wrong get the plain answer style
        if (correctIndex != holder1.adapterPosition && !enabled && wrongIndex != holder1.adapterPosition) {
            button.elevation = 1.0f
            button.setTextColor(
                button.context.resources.getColorStateList(
                    R.color.color_on_answer_option,
                    null
                )
            )
            // Replaces the background chosen earlier for these rows, so neutral rows of an
            // answered question use bg_answer_option instead of a ripple.
            button.background = button.context.getDrawable(R.drawable.bg_answer_option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = QuizOptionBinding.inflate(
            inflater,
            parent,
            false
        )
        // Without an owner, LiveData used in the row layout would not update the row.
        binding.setLifecycleOwner(lifecycleOwner)
        binding.setStatus(viewModel)
        return OptionViewHolder(binding)
    }

    class OptionViewHolder(val binding: QuizOptionBinding) : RecyclerView.ViewHolder(
        binding.root
    )

}
