/*
 * Shows the current quiz question's hint in a bottom sheet, which a tap on the title dismisses.
 * Its QuizViewModel is scoped to the parent fragment, so it reads the quiz state the parent holds
 * instead of creating its own. It therefore has to be shown as a child fragment. The window
 * background is built the same way as in ExplanationDialogFragment, and the binding is released in
 * onDestroyView.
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
import androidx.fragment.app.viewModels
import app.di.quizlist.QuizViewModel
import app.ui.binding.ButtonTextBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HintFragment : BottomSheetDialogFragment() {
    var binding: ButtonTextBinding? = null
    /**
     * requireParentFragment throws IllegalStateException if this sheet has no parent fragment when
     * the view model is first used.
     */
    private val viewModel by viewModels<QuizViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonTextBinding.inflate(
            inflater, container, false
        )
        // Ties LiveData used in layout expressions to the view's lifecycle.
        binding?.lifecycleOwner = viewLifecycleOwner
        val application = requireActivity().application
        (application as MainApplication).appComponent.createNotificationSubcomponent().create()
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
            // The white layer starts one display height down, so it lies below the visible area.
            val padding = dm.heightPixels
            layerDrawable.setLayerInsetTop(1, padding)
            bottomSheet.setBackgroundDrawable(layerDrawable)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state is read once, so later changes are not shown; a null state leaves the hint
        // null.
        val quiz = viewModel.currentQuizState.value
        binding?.setText(quiz?.hint)
        binding?.title?.setOnClickListener {
            dismiss()
        }
    }
}
