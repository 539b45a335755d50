/*
 * RecyclerView adapter that lists a question's answer options as text rows, with holder helpers
 * that style a row as normal, selected, correct or wrong and that show responders' images.
 * setOptions replaces the list and resets the selection. Each bind resets the row's look and
 * attaches an OptionClickListener, which records the tapped position and reports it through the
 * shared ChallengesViewModel. optionIndex and that listener both tie row positions 0 to 4 to the
 * answers a to e.
 */
package app.duel.ui

import app.util.show
import app.util.hide
import app.util.loadImage
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.OptionItemBinding as InfoCardBinding
import com.app.campk12.coding.R
import kotlin.jvm.internal.Ref

class OptionAdapter(
        private val context: Context,
        val viewModel: ChallengesViewModel,
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private val normalTextColor = context.resources.getColorStateList(R.color.text_input_layout_hint_text_color, null)

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private val selectedTextColor = context.resources.getColorStateList(R.color.colorPrimary, null)

    private val selections = mutableMapOf<Int, Pair<String, Boolean>>()
    /**
     * A null list yields zero rows.
     */
    private var options: List<String?>? = null
    /**
     * Set by OptionClickListener on a tap, and reset to null whenever new options arrive.
     */
    var selectedIndex: Int? = null

    fun setOptions(newOptions: List<String?>?) {
        options = newOptions
        selections.clear()
        selectedIndex = null
        // Full refresh, because the whole list and the selection change together.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // options is non-null whenever getItemCount is above 0, so the !! holds for any bound
        // position.
        val option = options!![position]
        // Every visual property is reset on bind because a recycled holder may still carry a
        // selected or result style from another row.
        holder.binding.option.resetText()
        holder.binding.option.elevation = 4f
        holder.binding.option.setTextColor(normalTextColor)
        holder.binding.option.background = context.getDrawable(R.drawable.container4)
        holder.binding.winner.hide()
        holder.binding.player2Img.hide()
        holder.binding.option.text = option

        // A fresh flag per bind, starting true, makes the listener act only on the first tap of
        // this bind; rebinding the row arms it again.
        val clicked = Ref.BooleanRef()
        clicked.element = true
        holder.binding.option.setOnClickListener(OptionClickListener(holder, clicked, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    /**
     * Maps an answer letter to a row position, for example "c" to 2; null or any other value falls
     * back to 0, the same row as "a".
     */
    fun optionIndex(option: String?) = when (option) {
        "a" -> 0
        "b" -> 1
        "c" -> 2
        "d" -> 3
        "e" -> 4
        else -> 0
    }

    inner class OptionViewHolder(val binding: InfoCardBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Exposes the enclosing adapter so OptionClickListener can reach selectedIndex and the
         * ViewModel from a holder.
         */
        val adapter: OptionAdapter
            get() = this@OptionAdapter

        /**
         * Each pair holds an image and a correctness flag. The first pair styles the row and fills
         * the winner view, and a second pair fills player2Img. An empty list leaves the row
         * unchanged, and entries past the second are ignored.
         */
        fun showResponses(response: List<Pair<String, Boolean>>) {
            if (response.isNotEmpty()) {
                showResult(response[0].second)
                binding.winner.apply {
                    loadImage(response[0].first)
                    show()
                }
            }

            if (response.size > 1) {
                binding.player2Img.apply {
                    loadImage(response[1].first)
                    show()
                }
            }
        }

        /**
         * Clears the text and removes any click listener on the row's root view.
         */
        fun unbind() {
            binding.option.apply {
                clearText()
            }

            binding.root.setOnClickListener(null)
        }

        /**
         * Restores the raised, unselected look.
         */
        fun showNormal() {
            binding.option.apply {
                elevation = 4f
                setTextColor(normalTextColor)
                background = context.getDrawable(R.drawable.question_option_normal_container)
            }
        }

        /**
         * Lowers the elevation to 1 and switches to the primary colour to mark the chosen row.
         */
        fun showSelected() {
            binding.option.apply {
                elevation = 1f
                setTextColor(selectedTextColor)
                background = context.getDrawable(R.drawable.container2)
            }
        }

        /**
         * Only the background shows correctness; the text colour returns to normal in both cases.
         */
        fun showResult(correct: Boolean) {
            binding.option.setTextColor(normalTextColor)
            binding.option.apply {
                background = if (correct) {
                    this@OptionAdapter.context.getDrawable(R.drawable.question_option_correct_container)
                } else {
                    this@OptionAdapter.context.getDrawable(R.drawable.container8)
                }
            }
        }
    }

    enum class OptionState {
        NORMAL,
        DISABLED,
        OPTION_SELECTED,
        SELECTION_RESPONSE,
        RESULT
    }
}

/** Clears the row's text before a bind sets it again. */
fun android.widget.TextView.resetText() { text = "" }

/** Clears the row's text when its responses are unbound. */
fun android.widget.TextView.clearText() { text = "" }
