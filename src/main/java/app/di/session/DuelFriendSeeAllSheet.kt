/*
 * Shows a bottom sheet with a paged list of the user's friends, where each row can start a duel.
 * The paging data comes from the view model owned by the parent fragment, so this sheet and its
 * parent observe the same pages. onCreateView pulls preferences and analytics from the application
 * component before onViewCreated uses them to build the adapter, log events and start collecting
 * pages. Tapping play passes the friend to MainActivity.challengeFriend.
 */
package app.di.session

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
import androidx.lifecycle.lifecycleScope
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsTracker
import app.analytics.events.CampEvsaVoEvent
import app.analytics.events.DuelInitEvent
import app.camp.adapters.CampUserAdapter
import app.invite.adapter.LoadingStateAdapter as UserLoadStateAdapter
import app.evsavo.filter.OnlineStatus
import app.storage.AppPreferences
import app.ui.binding.BaseRecyclerBinding
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.main.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

internal class DuelFriendSeeAllSheet : BottomSheetDialogFragment()
{
    private var binding: BaseRecyclerBinding? = null

    /**
     * Scoped to the parent fragment, so the sheet must be shown as a child fragment; otherwise
     * requireParentFragment throws IllegalStateException when the value is first read.
     */
    private val viewModelDelegate = viewModels<OneOnOneReadyChallengeViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * This field and analyticsManager are assigned in onCreateView, which runs before
     * onViewCreated reads them; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appPreference: AppPreferences

    private lateinit var analyticsManager: AnalyticsTracker

    private lateinit var duelFriendSeeAllAdapter: CampUserAdapter
    /**
     * Valid only after onViewCreated has built the adapter; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun requireFriendSeeAllAdapter() = duelFriendSeeAllAdapter

    companion object {
        // The list's retry actions (StateRefreshAction) read the adapter through this.
        @JvmStatic fun requireFriendSeeAllAdapter(sheet: DuelFriendSeeAllSheet) = sheet.duelFriendSeeAllAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog fragment's style must be applied before its dialog is
        // created.
        setStyle(STYLE_NO_TITLE, R.style.ThemeBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = BaseRecyclerBinding.inflate(inflater, container, false)
        // Ties data binding to the view's lifecycle, which ends before the fragment's own
        // lifecycle does.
        binding?.lifecycleOwner = viewLifecycleOwner

        requireActivity().apply {

            (application as MainApplication).appComponent.createQuizSubcomponent().create().apply {
                appPreference = appComponent.preferencesProvider.get()
                this@DuelFriendSeeAllSheet.analyticsManager = appComponent.userRepositoryProvider.get()
            }
        }

        //Transparent window background with a white layer starting below the screen height
        dialog?.window?.let { window ->
            val displayMetrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val transparentDrawable = GradientDrawable()
            val whiteDrawable = GradientDrawable()
            whiteDrawable.shape = GradientDrawable.RECTANGLE
            whiteDrawable.setColor(Color.WHITE)
            val layers = arrayOf<Drawable>(transparentDrawable, whiteDrawable)
            val layerDrawable = LayerDrawable(layers)
            // Moves the white layer's top down by the full screen height. For example, on a
            // display 2000 pixels tall the white starts at y = 2000, so only the transparent layer
            // covers the visible window.
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }

        return binding!!.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed; every binding!! call
        // must run while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so a recreated view logs it again.
        analyticsManager.trackEvent(AnalyticsEvent(DuelInitEvent.DUEL_INIT_MY_FRIENDS_SEE_ALL_SHOWN.value, null))

        duelFriendSeeAllAdapter = CampUserAdapter(
            playAction = { friendDetails ->

                (activity as MainActivity).challengeFriend(
                    appPreference.userProfile,
                    friendDetails.toProfile(),
                    UnitSupplier
                )

                analyticsManager.trackEvent(AnalyticsEvent(DuelInitEvent.DUEL_INIT_MY_FRIENDS_SEE_ALL_PLAY.value, null))

                if (friendDetails.status != OnlineStatus.ONLINE.value)
                {
                    analyticsManager.trackEvent(
                        AnalyticsEvent(CampEvsaVoEvent.CAMP_MY_CAMP_PLAY_DUEL_OFFLINE_POPUP.value, null))
                }
            }
        )

        binding!!.run {
            rvDuelFriendSeeAll.setHasFixedSize(true)
            // The header and footer show load states for prepending and appending pages; each
            // retry asks the same adapter to reload the page that failed.
            rvDuelFriendSeeAll.adapter = duelFriendSeeAllAdapter.withLoadStateHeaderAndFooter(
                header = UserLoadStateAdapter { duelFriendSeeAllAdapter.retry() },
                footer = UserLoadStateAdapter { duelFriendSeeAllAdapter.retry() },
            )

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // collectLatest cancels a pending submitData when newer PagingData arrives; the
                // list scrolls to the top first, so a new data set is shown from its first row.
                viewModelDelegate.value.pagingData.collectLatest {
                    binding!!.rvDuelFriendSeeAll.scrollToPosition(0)
                    duelFriendSeeAllAdapter.submitData(it)
                }
            }

            ivCross.setOnClickListener {
                dismiss()
            }
        }
    }
}
