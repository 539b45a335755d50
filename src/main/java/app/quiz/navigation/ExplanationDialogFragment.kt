/*
 * Shows a bottom sheet with an explanation text passed in the arguments and a button that closes
 * it. onCreate picks the light bottom-sheet theme. onCreateView inflates the layout, gives the
 * dialog window a layered background and fills in the text. onDestroyView clears the binding so
 * the destroyed view is not held.
 */
package app.quiz.navigation

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.FrameButtonBinding
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExplanationDialogFragment : BottomSheetDialogFragment() {

    var binding: FrameButtonBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme is changed.
        setStyle(0, R.style.BottomSheetDialogLightTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FrameButtonBinding.inflate(inflater, container, false)
        this.binding = binding
        // The window exists only while the dialog does; without it the default background is kept.
        val bottomSheet = dialog?.window
        if (bottomSheet != null) {
            val dm = DisplayMetrics()
            val wm =
                bottomSheet.windowManager
            wm.defaultDisplay.getMetrics(dm)
            val gradientBackground = GradientDrawable()
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.setColor(Color.WHITE)
            val layers = arrayOf(gradientBackground, background)
            val layerDrawable = LayerDrawable(layers)
            val padding = dm.heightPixels
            // The white layer is pushed down by the full display height, e.g. 2000 pixels on a
            // 2000-pixel-tall display, so it begins below the visible area and only the first
            // layer lies behind the sheet.
            layerDrawable.setLayerInsetTop(1, padding)
            bottomSheet.setBackgroundDrawable(layerDrawable)
        }
        // A missing explanation argument shows an empty text.
        binding.titleView.text = arguments?.getString("explanation") ?: ""
        binding.button.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
