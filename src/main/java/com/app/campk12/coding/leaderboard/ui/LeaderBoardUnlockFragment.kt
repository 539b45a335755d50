/*
 * Shows a simple card full screen and times how long it stays visible. The timer starts in onStart
 * and its event fires in onStop, so each visible period is measured separately. Full screen is
 * entered when the view is created and left when it is destroyed.
 */
package com.app.campk12.coding.leaderboard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.view.ext.enterFullScreen
import app.common.view.ext.exitFullScreen
import app.ui.BaseFragment
import app.ui.binding.SimpleCardBinding
import app.di.AppComponentImpl
import com.app.campk12.coding.MainApplication

class LeaderBoardUnlockFragment : BaseFragment() {

    private var binding: SimpleCardBinding? = null
    /**
     * Lazy, so this is resolved in onStart, when requireActivity is valid; the cast throws if the
     * component is not AppComponentImpl.
     */
    private val leaderTimeTrackerLog by lazy { ((requireActivity().application as MainApplication).appComponent as AppComponentImpl).settingsRepositoryProvider.get() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SimpleCardBinding.inflate(inflater, container, false)
        // The safe calls make this a no-op if the fragment has no activity.
        activity?.window?.enterFullScreen()
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        leaderTimeTrackerLog.startTimer()
    }

    override fun onStop() {
        super.onStop()
        // This also fires when the app goes to the background, closing that visible period.
        leaderTimeTrackerLog.triggerTimerEvent()
    }

    override fun onDestroyView() {
        binding = null
        // The window leaves full screen before super runs, while the activity is still reachable.
        activity?.window?.exitFullScreen()
        super.onDestroyView()
    }
}
