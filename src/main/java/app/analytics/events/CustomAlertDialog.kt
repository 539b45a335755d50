/*
 * A Dialog whose content is an inflated binding layout with title and message views, drawn over a
 * transparent window background; setTitle and setMessage write only non-empty text into those
 * views.
 */
package app.analytics.events

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.CustomAlertDialogBinding

class CustomAlertDialog(context: Context) :
    Dialog(context) {
    /**
     * Inflated at construction, so the views exist before any setter or onCreate runs.
     */
    val binding: CustomAlertDialogBinding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // Clears the window background when the dialog is first created, leaving only the
            // layout's own drawing visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Override to set a custom title
     */
    override fun setTitle(title: CharSequence?) {
        // Null or empty titles are skipped, so setTitle("") cannot clear a title set earlier.
        if (title != null && title.isNotEmpty()) {
            binding.titleView.run { text = title; app.support.BindingAdapters.show(this) }
        }
    }

    /**
     * Sets the dialog message; empty messages are ignored.
     */
    fun setMessage(message: CharSequence) {
        // Same rule as setTitle: an empty message leaves any earlier text in place.
        if (message.isNotEmpty()) {
            binding.messageView.run { text = message; app.support.BindingAdapters.show(this) }
        }
    }
}
