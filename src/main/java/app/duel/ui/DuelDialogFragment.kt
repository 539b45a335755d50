/*
 * Bottom-sheet dialog used around duel matchmaking and play; its title, description and mode come
 * from arguments that newInstance builds. The mode (1, 2 or 3) picks the icon and the analytics
 * event when the view is created. It also decides what a tap on the container does: mode 1 sets
 * connectedLive and emits a matchmaking-cancel event, and the other modes set readyLive. The
 * ChallengesViewModel comes from the host activity's store through the two supplier classes, so
 * the dialog shares that instance with anything else that requests it from the activity scope.
 */
package app.duel.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.challenges.socket.SocketEvents
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.TextCardBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DuelDialogFragment : BottomSheetDialogFragment() {

    private val viewModel by createViewModelLazy(
            ChallengesViewModel::class,
            ViewModelStoreSupplier(this),
            factoryProducer = ViewModelFactorySupplier(this)
    )
    private var binding: TextCardBinding? = null
    /**
     * Defaults to 1, so a missing or unrecognised is_for_feit value such as 0 or 4 behaves as the
     * matchmaking-cancel mode on tap.
     */
    private var forfeitType = 1

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is created for the no-title style and theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.Theme_CampK12)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TextCardBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData for as long as the view's
        // lifecycle lasts.
        binding?.lifecycleOwner = viewLifecycleOwner

        val application = requireActivity().application as MainApplication
        val component = application.appComponent

        // A new home subcomponent is created on every view creation only to obtain the analytics
        // tracker, which onViewCreated needs next.
        val preferenceComponent = component.createHomeSubcomponent().create()
        analyticsManager = preferenceComponent.analyticsManager

        dialog?.window?.let {
            val displayMetrics = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(displayMetrics)

            // First create a transparent gradient drawable
            val transparent = GradientDrawable()

            // Create a LayerDrawable from the transparent drawable and a white rectangle
            val ld = LayerDrawable(arrayOf(transparent, GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.WHITE)
            }))

            // Inset of top layer drawable from the top = height of screen
            ld.setLayerInsetTop(1, displayMetrics.heightPixels)

            // The white layer is inset by the full screen height, for example 2000 px on a 2000 px
            // display, which places it below the window's visible area so only the transparent
            // layer shows.
            it.setBackgroundDrawable(ld)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy alive between view
        // recreations.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, the text and icon keep their layout defaults and forfeitType stays 1.
        arguments?.let {
            binding?.apply {
                // The title and description arguments are string resource ids, which are resolved
                // to text here.
                title = requireContext().getString(it.getInt("title"))
                subtitle = requireContext().getString(it.getInt("description"))
            }

            // Modes 2 and 3 share the check icon and the connecting analytics event, and differ
            // only in the event logged on tap.
            when (it.getInt("is_for_feit")) {
                1 -> {
                    forfeitType = 1
                    binding?.iconView?.setImageResource(R.drawable.search_icon_1)
                    analyticsManager.trackEvent(AnalyticsEvent("duel_finding_player_menu_shown", null))
                }
                2 -> {
                    forfeitType = 2
                    binding?.iconView?.setImageResource(R.drawable.check)
                    analyticsManager.trackEvent(AnalyticsEvent("duel_connecting_player_menu_shown", null))
                }
                3 -> {
                    forfeitType = 3
                    binding?.iconView?.setImageResource(R.drawable.check)
                    analyticsManager.trackEvent(AnalyticsEvent("duel_connecting_player_menu_shown", null))
                }
            }
        }

        // A tap updates the shared ViewModel first, then logs the mode's tap event, then dismisses
        // the dialog. Mode 1 sets connectedLive to true and emits the matchmaking-cancel socket
        // event, while modes 2 and 3 set readyLive to true for other observers.
        binding?.container?.setOnClickListener {
            viewModel.apply {
                if(forfeitType == 1){
                    connectedLive.value = true
                    repository.emitMasterEvent(SocketEvents.MatchmakingEvent.MATCH_MAKING_CANCEL, null)
                }else{
                    readyLive.value = true
                }
            }

            when (forfeitType) {
                1 -> {
                    analyticsManager.trackEvent(AnalyticsEvent("duel_finding_player_menu_abort_tap", null))
                }
                2 -> {
                    analyticsManager.trackEvent(AnalyticsEvent("duel_connecting_player_menu_forfeit_tap", null))
                }
                3 -> {
                    analyticsManager.trackEvent(AnalyticsEvent("duel_game_question_menu_forfeit_tap", null))
                }
            }

            dismiss()
        }
    }

    companion object {

        /**
         * Packs the mode and two string resource ids into arguments so they survive recreation of
         * the fragment; the modes 1, 2 and 3 line up with the finding, connecting and
         * question-menu events chosen in onViewCreated.
         */
        fun newInstance(isForFeit: Int, title: Int, description: Int): DuelDialogFragment {
            val args = Bundle()
            args.putInt("is_for_feit", isForFeit)
            args.putInt("title", title)
            args.putInt("description", description)
            val fragment = DuelDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Supplies the host activity's ViewModelStore, so the ViewModel outlives this dialog;
     * requireActivity throws if this is called while the fragment is detached.
     */
    class ViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }

    /**
     * Supplies the activity's default factory, so the ViewModel is built the same way as when the
     * activity requests it.
     */
    class ViewModelFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {

        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
