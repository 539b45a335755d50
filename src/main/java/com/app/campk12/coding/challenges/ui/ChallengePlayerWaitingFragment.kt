/*
 * Shows both matched players side by side, then passes the session details from the status stream
 * to the shared ChallengesViewModel to open the game socket. Besides inflating, onCreateView makes
 * the status bar transparent and wires the menu icon. onViewCreated attaches all observers to
 * viewLifecycleOwner. Game info leads to the challenge screen, and an error string leads to the
 * network error screen. A true loading value gives the activity's back alert the forfeit texts.
 */
package com.app.campk12.coding.challenges.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DuelsStage
import app.duel.ui.DuelDialogFragment
import app.challenges.socket.PlayersReady
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.DualItemBinding
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.remote.PlayerInfo
import util.android.view.ext.setImageUrl
import util.android.view.ext.setTransparentStatusBar

/**
 * Shows both players once they are known and opens the game socket connection for the session.
 * @property binding of type [DualItemBinding]
 * @property viewModel of type [ChallengesViewModel]
 */
class ChallengePlayerWaitingFragment : BaseFragment() {

    companion object {
        internal const val zeroIndex = 0
    }

    /**
     * Exists only between onCreateView and onDestroyView, which clears it.
     */
    private var _binding: DualItemBinding? = null
    /**
     * Throws from !! if read after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so it is the same instance the other fragments of this activity use.
     */
    private val viewModel: ChallengesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DualItemBinding.inflate(
            inflater,
            container,
            false
        )
        (requireActivity().application as MainApplication).appComponent
            .challengeComponent().create().inject(this)
        // The safe calls skip this when no activity or window is available.
        activity?.window?.setTransparentStatusBar()
        // Lets LiveData expressions in the data-bound layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.imageView.setOnClickListener {
            // Dialog type followed by the title and message string resources
            DuelDialogFragment.newInstance(
                2,
                2131886362,
                2131886361
            )
                .show(childFragmentManager, "ChallengeBottomSheet")
            analyticsManager.logEvent(AnalyticsEvent("duel_connecting_player_menu_tap", null))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLoading()
        analyticsManager.logEvent(AnalyticsEvent("duel_connecting_player_shown", null))
        viewModel.statusInfoLive.observe(viewLifecycleOwner, {
            (it as PlayersReady?)?.let {
                // Both players are picked before any view is touched. If the list has fewer than
                // two entries, the index read throws before binding, so neither card is filled.
                // Session setup after the catch still runs.
                try {
                    val player1: PlayerInfo
                    val player2: PlayerInfo
                    // When isCurrentUserFirst returns true, players[0] fills leftItem and
                    // players[1] fills player2. Otherwise the indices swap, so [A, B] with a false
                    // result puts B on the left.
                    if (viewModel.isCurrentUserFirst(it.players)) {
                        player1 = it.players[0]
                        player2 = it.players[1]
                    } else {
                        player1 = it.players[1]
                        player2 = it.players[0]
                    }
                    binding.leftItem.playerImg.setImageUrl(player1.profilePic.original)
                    binding.leftItem.playerName.text = player1.name
                    binding.leftItem.playerSkill.text = player1.skills.toString()
                    binding.leftItem.playerCoin.text = player1.coins.toString()
                    binding.player2.playerImg.setImageUrl(player2.profilePic.original)
                    binding.player2.playerName.text = player2.name
                    binding.player2.playerSkill.text = player2.skills.toString()
                    binding.player2.playerCoin.text = player2.coins.toString()
                } catch (e: IndexOutOfBoundsException) {
                    // Not enough players in the list yet
                }
                // Both steps run on every PlayersReady delivery, even after a failed card binding.
                // The sessionId is stored before the socket connection starts.
                viewModel.sessionId = it.sessionId
                viewModel.initGameSocketConnection(
                    it.sessionToken
                )
            }
        })
        // game:ready carries the game's format: the question screen takes over.
        viewModel.challengeInfoLive.observe(viewLifecycleOwner, {
            // Null values are ignored, and any non-null value navigates.
            it?.let { findNavController().navigate(R.id.action_playerWaitingFragment_to_challengeScreenFragment) }
        })
        // A non-null error string triggers navigation, but the message itself is not shown here.
        viewModel.errorLive.observe(viewLifecycleOwner, {
            (it as String?)?.let {
                findNavController().navigate(
                    R.id.action_playerWaitingFragment_to_networkErrorFragment
                )
            }
        })

        // Mirrors the connecting screen's back-alert hook, but with forfeit texts and the FINDING
        // stage name.
        viewModel.loadingLive.observe(viewLifecycleOwner, {
            if (it) {
                (activity as ChallengeActivity).showBackAlert(
                    getString(R.string.forfeit_the_duel),
                    getString(R.string.you_will_not_get_back_the_entry_fee),
                    getString(R.string.yes_forfeit),
                    DuelsStage.FINDING.name
                )
            }
        })

    }
}
