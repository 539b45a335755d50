/*
 * Lists the daily quizzes from DailyQuizViewModel with one QuizItemBinding per quiz, and only the
 * last quiz is enabled. A tap on a row's container reaches the view model's selectQuiz only when
 * isClickAllowed returns true.
 */
package app.camp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.home.viewmodel.CongratsTapTracker
import app.home.viewmodel.DailyQuizViewModel
import app.support.BindingAdapters
import app.ui.binding.QuizItemBinding

class QuizAdapter(
    private val viewModel: DailyQuizViewModel,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The list is read once when the adapter is built. A null container or list gives zero rows,
     * and if the container value is replaced later, this field still holds the old list.
     */
    private val quizzes = viewModel.quizContainer.value?.quizzes

    override fun getItemCount() = quizzes?.size ?: 0

    inner class QuizViewHolder(val binding: QuizItemBinding) : ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = QuizItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return QuizViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val viewHolder = (holder as QuizViewHolder)
        val quizModels = quizzes!!
        val model = quizModels[position]
        val isLast = position == quizModels.size - 1
        viewHolder.binding.apply {
            // A negative coin count is written back to the model itself as 0, so -3 becomes 0
            // while 12 stays 12.
            model.coinsEarned = model.coinsEarned.takeIf { it > 0 } ?: 0
            quiz = model
            setEnabled(isLast)
            root.context.also { context ->
                icon = context.getDrawable(BindingAdapters.getQuizIconRes(model.title))
            }
        }
        viewHolder.binding.container.setOnClickListener {
            // adapterPosition is -1 (NO_POSITION) while the holder is being removed or rebound, so
            // such taps are dropped before selectQuiz receives the current position.
            if (viewHolder.adapterPosition >= 0) {
                if (viewModel.isClickAllowed()) {
                    viewModel.selectQuiz(
                        viewHolder.adapterPosition,
                        CongratsTapTracker(viewModel)
                    )
                }
            }
        }
    }
}
