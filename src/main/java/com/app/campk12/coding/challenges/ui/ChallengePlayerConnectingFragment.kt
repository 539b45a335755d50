/*
 * Shows the current user's own profile in a header while an opponent is being matched, and moves
 * to the ready screen once more than one player is reported. onCreateView inflates the binding,
 * injects dependencies and sets up the menu icon. onViewCreated then attaches observers to the
 * activity-scoped ChallengesViewModel's round-state, status and loading streams. It starts
 * matchmaking only when the hosting ChallengeActivity holds no ready players. Every observer is
 * bound to viewLifecycleOwner, so none outlives the binding.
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
import app.challenges.socket.GameEvent
import app.challenges.socket.PlayersReady
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.TitleHeaderBinding
import app.ui.BaseFragment
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import util.android.view.ext.setImageUrl

/**
 * Shows the current player while matchmaking runs. While only one player has joined it shows the
 * waiting message, otherwise it moves on to the next screen.
 * @property binding of type [TitleHeaderBinding]
 * @property viewModel of type [ChallengesViewModel]
 */
class ChallengePlayerConnectingFragment : BaseFragment() {

    companion object {
        internal const val zeroIndex = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to the
     * view hierarchy between those calls.
     */
    private var _binding: TitleHeaderBinding? = null
    /**
     * Reading this outside the onCreateView to onDestroyView window throws from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so fragments hosted by the same activity share this instance and its
     * live data.
     */
    private val viewModel: ChallengesViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container. Injection follows right
        // after, before the click listener or the analytics call below can use injected fields.
        _binding = TitleHeaderBinding.inflate(
            inflater,
            container,
            false
        )
        (requireActivity().application as MainApplication).appComponent
            .challengeComponent().create().inject(this)
        binding.iconView.setOnClickListener {
            // Dialog type followed by the title and message string resources
            DuelDialogFragment.newInstance(
                1,
                2131886113,
                2131886112
            )
                .show(childFragmentManager, "ChallengeBottomSheet")
            analyticsManager.logEvent(AnalyticsEvent("duel_finding_player_menu_tap", null))
        }
        // Logged once each time the view is created, separately from the per-tap menu event.
        analyticsManager.logEvent(AnalyticsEvent("duel_finding_player_shown", null))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLoading()
        // Each non-null round-state value is cast to PlayerJoined. With exactly one participant
        // the waiting text is set, and any other size navigates on. For example, a participants
        // list of size 2 leaves for the ready screen.
        viewModel.roundStateLive.observe(viewLifecycleOwner, {
            (it as GameEvent.PlayerJoined?)?.let {
                if (it.participants?.size == 1) {
                    binding.loaderMsg.text = requireContext().getString(2131886728)
                } else {
                    findNavController().navigate(
                        R.id.action_playersConnectingFragment_to_playerReadyFragment
                    )
                }
            }
        })
        // Applies the same one-player rule to PlayersReady from the status stream. Either stream
        // alone can trigger the navigation to the ready screen.
        viewModel.statusInfoLive.observe(viewLifecycleOwner, {
            (it as PlayersReady?)?.let {
                if (it.players.size == 1) {
                    binding.loaderMsg.text = requireContext().getString(2131886728)
                } else {
                    findNavController().navigate(
                        R.id.action_playersConnectingFragment_to_playerReadyFragment
                    )
                }
            }
        })

        // Whenever loading is true, the activity's back alert is given the abort texts, tagged
        // with the CONNECTING stage name.
        viewModel.loadingLive.observe(viewLifecycleOwner, {
            if (it) {
                (activity as ChallengeActivity).showBackAlert(
                    getString(R.string.abort_duel),
                    getString(R.string.you_will_exit_the_duel),
                    getString(R.string.yes),
                    DuelsStage.CONNECTING.name
                )
            }
        })

        // isNullOrEmpty covers both a null and an empty list. Matchmaking therefore starts only
        // when the activity has no ready players yet.
        if ((activity as ChallengeActivity).playersReady.isNullOrEmpty()) {
            viewModel.startMatchMaking()
        }
        // The header always shows the stored profile of the user on this device, not the
        // opponent's.
        binding.header.playerImg.setImageUrl(appPreference.profile?.profileImage)
        binding.header.playerName.text = appPreference.profile?.fullName
        binding.header.playerSkill.text = appPreference.profile?.skill.toString()
        binding.header.playerCoin.text = appPreference.profile?.coin.toString()
    }
}
