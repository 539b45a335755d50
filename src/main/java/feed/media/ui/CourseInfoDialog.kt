/*
 * Shows course details from the arguments bundle in a nearly full-height bottom sheet. onCreate
 * applies the ModalDialog style. onCreateDialog adds a show listener that sizes and expands the
 * sheet. onCreateView inflates row_item and makes the icon dismiss the dialog. onViewCreated fills
 * the title, subtitle, description and two images from argument keys.
 */
package feed.media.ui

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.ui.binding.RowItemBinding
import app.util.load
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CourseInfoDialog : BottomSheetDialogFragment() {

    private var binding: RowItemBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // The sheet container is looked up inside the show listener, once the dialog is
                // showing; if it is not found, the !! throws.
                val bottomSheet = (it as BottomSheetDialog).findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                val layoutParams = bottomSheet.layoutParams
                // The sheet fills the screen height except for a 76dp gap at the top
                if (layoutParams != null) {
                    // Worked example: a 2000px-tall screen at density 2.0 gives 76dp = 152px, so
                    // the sheet is 1848px tall.
                    layoutParams.height = resources.displayMetrics.heightPixels -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            76f,
                            resources.displayMetrics
                        ).toInt()
                }
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
                // The peek height equals the full sheet height, so a collapsed sheet is as tall as
                // an expanded one.
                behavior.peekHeight = layoutParams.height
            }
            // Dims the content behind the sheet to 60 percent.
            dialog.window?.setDimAmount(0.6f)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ModalDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.row_item, container, false)
        binding = RowItemBinding.bind(view)
        binding!!.iconView.setOnClickListener { dismiss() }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing name or description becomes empty text, but a missing topic falls back to
            // the R.string.nothing text.
            binding!!.titleText.text = it.getString("name") ?: ""
            binding!!.subtitleText.text = it.getString("topic") ?: getString(R.string.nothing)
            binding!!.valueView.text = it.getString("description") ?: ""
            binding!!.arrowIcon.load(it.getString("imageUrl"))
            binding!!.notificationDot.load(it.getString("topicIconUrl"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO_VALUE = 0
    }

}
