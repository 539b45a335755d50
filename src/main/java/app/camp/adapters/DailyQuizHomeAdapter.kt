/*
 * Renders the daily quiz list as data-bound cards and sends taps back to the DailyQuizViewModel
 * the adapter is built with. For each row, onBindViewHolder picks a top icon and a background from
 * the quiz title, then binds the quiz and the view model's quizCount. It also attaches a
 * QuizItemClickListener, which reaches the view model through the holder's adapter reference. The
 * quizzes list is set from outside; while it is null the list shows no rows.
 */
package app.camp.adapters

import com.app.campk12.coding.R
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.data.QuizCategory
import app.home.viewmodel.DailyQuizViewModel
import app.support.BindingAdapters
import app.support.Helpers
import app.ui.binding.QuizDetailBinding as DailyQuizHomeCardBinding
import com.app.campk12.coding.quiz.domain.Quiz

class DailyQuizHomeAdapter (val viewModel: DailyQuizViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var quizzes : List<Quiz> ?= null

    override fun getItemCount(): Int {
        return if (quizzes != null) quizzes!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as DailyQuizViewHolder
        val domain = quizzes!![position]
        val binding = itemHolder.binding

        binding.setTopIcon(
            binding.root.context.getDrawable(BindingAdapters.titleIcon(domain.title))
        )

        // Falls back to the default background if the category lookup fails.
        var startIcon = R.drawable.background_tech_trivia
        try {
            // Titles are matched against QuizCategory values. For example, a PYTHON quiz reuses
            // the math background, CODING and HTML share the basics one, and an unmatched title
            // gets the tech trivia background.
            startIcon = when {
                domain.title == QuizCategory.TECH_TRIVIA.value -> R.drawable.background_tech_trivia
                domain.title == QuizCategory.LOGIC.value -> R.drawable.background_logic
                domain.title == QuizCategory.MATH.value -> R.drawable.background_math
                domain.title == QuizCategory.PYTHON.value -> R.drawable.background_math
                domain.title == QuizCategory.CODING.value -> R.drawable.background_basics
                domain.title == QuizCategory.HTML.value -> R.drawable.background_basics
                domain.title == QuizCategory.ENGLISH.value -> R.drawable.background_english

                else -> R.drawable.background_tech_trivia
            }
        }catch (e:Exception){
        }
        binding.setStartIcon(binding.root.context.getDrawable(startIcon))

        binding.setQuiz(domain)
        // Every card shows the same count, taken from the view model rather than from its own
        // quiz.
        binding.count = itemHolder.adapter.viewModel.quizCount
        binding.root.setOnClickListener(
            QuizItemClickListener(itemHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder{
        val inflater = Helpers.inflaterFrom(parent)
        val binding = DailyQuizHomeCardBinding.inflate(inflater, parent, false)
        return DailyQuizViewHolder(binding)
    }

    inner class DailyQuizViewHolder(val binding: DailyQuizHomeCardBinding)
        : RecyclerView.ViewHolder(binding.root)
        {
            val adapter = this@DailyQuizHomeAdapter
        }
}
