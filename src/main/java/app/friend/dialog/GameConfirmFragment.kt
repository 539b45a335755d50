/*
 * Shows a bottom sheet that greets another user by the name passed in the arguments and, when
 * tapped, may ask the parent's profile view model to refresh before closing. The binding lives
 * only between onCreateView and onDestroyView, and the code in between expects it to be set.
 */
package app.friend.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di.AppComponentImpl
import app.profile.viewmodel.ProfileViewModel
import app.ui.binding.BaseFrameItemBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GameConfirmFragment : BottomSheetDialogFragment() {

    private var binding: BaseFrameItemBinding? = null

    /**
     * Scoped to the parent fragment, so both share one view model and this sheet can set its
     * refresh flag.
     */
    private val viewModel by viewModels<ProfileViewModel> ( {
        requireParentFragment()
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BaseFrameItemBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        val component = ((requireActivity().application as MainApplication).appComponent as AppComponentImpl)

        val childComponent = component.createSyncSubcomponent().create()
        val window = dialog?.window
        if (window != null) {
            val displayMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // An empty layer over a white layer pushed down by the screen height
            val emptyDrawable = GradientDrawable()
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setShape(GradientDrawable.RECTANGLE)
            gradientDrawable.setColor(Color.WHITE)
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(emptyDrawable, gradientDrawable))
            // Insets the white layer's top by the full screen height, so within the screen only
            // the empty layer shows; e.g. on a display 2000 px tall the white starts 2000 px down.
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }
        return binding!!.root
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views aren't kept after the view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Both texts use the same user_name argument; with no arguments the layout's own texts
            // stay.
            binding!!.titleGame.text = getString(R.string.game_title, it.getString("user_name"))
            binding!!.titleGameMessage.text = getString(R.string.game_message, it.getString("user_name"))
        }

        binding!!.root.setOnClickListener {
            if (viewModel.isClickAllowed()) {
                // Refresh is requested only when the view model allows a click, but the sheet
                // closes either way.
                viewModel.isRefreshing.value = true
            }
            dismiss()
        }
    }



}
