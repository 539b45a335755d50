/*
 * Shows a list of BookFreeClassFeedback items in a RecyclerView, giving each item to a
 * data-binding layout that renders it. The caller assigns the list to feedbacks.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder sets the row's item on
 * that binding.
 */
package app.camp.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.BookFreeClassFeedback
import app.support.Helpers
import app.ui.binding.ItemDetailBinding as AdapterBookFreeClassFeedbackBinding

class BookFreeClassFeedbackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until assigned; while null the adapter reports zero rows.
     */
    var feedbacks: List<BookFreeClassFeedback> ?= null

    override fun getItemCount(): Int {
        return if (feedbacks != null) feedbacks!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as BookFreeClassFeedbackViewHolder
        val domain = feedbacks!![position]
        val binding = itemHolder.binding
        binding.item = domain
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder{
        val inflater = Helpers.inflaterFrom(parent)
        val binding = AdapterBookFreeClassFeedbackBinding.inflate(inflater, parent, false)
        return BookFreeClassFeedbackViewHolder(binding)
    }

    inner class BookFreeClassFeedbackViewHolder(val binding: AdapterBookFreeClassFeedbackBinding)
        : RecyclerView.ViewHolder(binding.root)
}
