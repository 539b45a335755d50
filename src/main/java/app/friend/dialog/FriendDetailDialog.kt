/*
 * Shows a bottom sheet with a friend's name and lets the user challenge that friend. The friend is
 * passed as JSON in the "friend_detail" argument and parsed in onViewCreated. Preferences and
 * analytics come from a dependency component built in onCreateView, which must run before the
 * click handler uses them. Tapping the tag layout asks MainActivity to start the challenge, logs
 * an offline popup event when the friend isn't online, and closes the sheet. The window background
 * is a layered drawable sized from the display height.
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
import androidx.fragment.app.DialogFragment
import app.analytics.events.AnalyticsTracker
import app.analytics.events.CampEvsaVoEvent
import app.analytics.events.JsonUtils
import app.evsavo.filter.OnlineStatus
import app.profile.api.FriendDetails
import app.storage.AppPreferences
import app.ui.binding.TagBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import unnamed.NoOpAction

class FriendDetailDialog : BottomSheetDialogFragment() {
    private var binding: TagBinding? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appPreference: AppPreferences
    private lateinit var analyticsManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Dialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                TagBinding.inflate(inflater, container, false)
        binding?.apply {
            // Ties data binding updates to the view's lifecycle, so they stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }


        val activity = requireActivity().application as MainApplication
        val injector =
                activity.appComponent.createSyncSubcomponent().createSyncWorkerComponent()

        appPreference = injector.getPreferences()
        analyticsManager = injector.getAnalyticsManager()


        val window: Window? = dialog?.window

        window?.let { dialogWindow ->
            val density = DisplayMetrics()
            (dialogWindow.windowManager).let {
                // Fills the metrics with the display size; heightPixels is used as the white
                // layer's inset below.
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

        // With no arguments, no name is shown and tapping does nothing.
        arguments?.let { args ->


            val friendDetails = JsonUtils.fromJson(args.getString("friend_detail"), FriendDetails::class.java)
            Timber.d("friendDetails123 : $friendDetails")
            binding?.apply {
                setText(friendDetails.name)

                // Passes the stored user profile, the parsed friend and an empty callback; the
                // cast throws if the host activity is not a MainActivity.
                tagLayout.setOnClickListener {
                    (activity as MainActivity).challengeFriend(appPreference.getUserProfile(), friendDetails, {})
                    // Any status other than OnlineStatus.ONLINE's value logs the event, with no
                    // extra bundle.
                    if (friendDetails.status != OnlineStatus.ONLINE.value) {
                        analyticsManager.postNamedBundle(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null)
                    }
                    dismiss()
                }

            }


        }
    }
}
