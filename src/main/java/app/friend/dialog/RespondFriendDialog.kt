/*
 * Shows a bottom sheet to accept or reject a friend request from the user named in the "user_name"
 * argument. That name is put into three string resources. The left layout sends ACCEPTED and the
 * right layout sends REJECTED to a ProfileViewModel that belongs to the parent fragment, then the
 * sheet closes. The window background is a white layer inset by the full display height over an
 * empty layer.
 */
package app.friend.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import app.analytics.events.AnalyticsTracker
import app.evsavo.filter.RequestStatus
import app.profile.viewmodel.ProfileViewModel
import app.ui.binding.SplitCardBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RespondFriendDialog : BottomSheetDialogFragment() {
    /**
     * The view model is scoped to the parent fragment, so the parent sees the same instance and
     * the response. It is created on first use, and requireParentFragment throws if this dialog
     * has no parent fragment.
     */
    private val viewModel: ProfileViewModel by viewModels({ requireParentFragment() })
    private var binding: SplitCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                SplitCardBinding.inflate(inflater, container, false)
        binding?.apply {
            // Ties data binding updates to the view's lifecycle, so they stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        val analyticsTracker: AnalyticsTracker =
                (requireActivity().application as MainApplication).appComponent.createSyncSubcomponent()
                        .createSyncWorkerComponent().getAnalyticsManager()


        val window: Window? = dialog?.window

        window?.let { dialogWindow ->
            val density = DisplayMetrics()
            (dialogWindow.windowManager).let {
                // Fills the metrics with the display size; heightPixels is used as the white
                // layer's top inset.
                it.defaultDisplay.getMetrics(density)
                val gradientDrawable = GradientDrawable()
                val shapeDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE

                    val color: Int = Color.WHITE
                    setColor(color)
                }

                // White layer starts below the screen height, so only the empty layer shows behind the sheet
                val layerDrawable =
                        LayerDrawable(arrayOf(gradientDrawable, shapeDrawable))
                layerDrawable.setLayerInsetTop(
                        1,
                        density.heightPixels
                )
                dialogWindow.setBackgroundDrawable(layerDrawable)

            }
        }

        // binding was assigned above, so the !! does not throw here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the texts stay unset and neither button responds.
        arguments?.let { args ->
            binding?.apply {
                // Each resource is formatted with the same user name argument.
                footerView.text = getString(R.string.request_message, args.getString("user_name"))
                titleView.text = getString(R.string.request_connect, args.getString("user_name"))
                subtitleView.text = getString(R.string.reject_friend_request, args.getString("user_name"))

                leftLayout.setOnClickListener {
                    // Both buttons send the response before dismissing, so the parent's view model
                    // gets it even though the sheet then closes.
                    viewModel.respondToFriendRequest(RequestStatus.ACCEPTED.value)
                    dismiss()
                }

                rightLayout.setOnClickListener {
                    viewModel.respondToFriendRequest(RequestStatus.REJECTED.value)
                    dismiss()
                }

            }
        }
    }
}
