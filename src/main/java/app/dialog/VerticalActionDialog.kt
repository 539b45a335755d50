/*
 * A dialog whose content view is an inflated RelativeButtonBinding, attached once at construction.
 * onCreate then clears the window background, and setTitle writes the title into the footer text
 * view rather than a title bar.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.ui.binding.RelativeButtonBinding
import app.util.visible

class VerticalActionDialog(context: Context) : Dialog(context) {

    private val binding: RelativeButtonBinding =
        RelativeButtonBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun setTitle(titleId: CharSequence?) {
        // Null or empty titles are ignored, so the footer keeps its earlier text and visibility.
        titleId?.takeUnless(CharSequence?::isNullOrEmpty)?.let { title ->
            with(binding.footerText) {
                text = title
                visible()
            }
        }
    }
}
