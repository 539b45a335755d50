/*
 * Shows one challenge from a Feed as a ViewPager2 page. The nested ChallengePagerAdapter creates
 * one fragment per challenge index and passes the whole Feed and that index in the arguments
 * bundle. onViewCreated reads them back, binds the chosen challenge and the feed's user, and
 * splits the scores into two text views. The binding exists only between onCreateView and
 * onDestroyView.
 */
package feed.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseFragment
import app.ui.binding.FeedItemBinding9
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.feed.domain.Feed

class ChallengeFeedFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through !!, so touching it
     * outside that window throws.
     */
    var binding: FeedItemBinding9? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each time a view is created, the analyticsManager and appPreference that BaseFragment
        // holds are taken fresh from a new lesson subcomponent.
        binding = FeedItemBinding9.inflate(inflater, container, false)
        (requireActivity().application as MainApplication).appComponent
            .createLessonSubcomponent()
            .create().also {
                analyticsManager = it.analyticsManager()
                appPreference = it.preferenceManager()
            }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These keys must match the ones written in ChallengePagerAdapter.createFragment; without
        // arguments the !! throws.
        val feed: Feed = arguments?.getParcelable("challenges_feed")!!
        val challengePosition = arguments!!.getInt("feed_challenge_position")
        binding!!.challenge = feed.challenges?.get(challengePosition)
        binding!!.user = feed.user
        // A score whose participant equals the user's id goes to the winner text, and any other
        // score goes to the looser text. For example, with user id 5 and scores [5→3, 8→7], the
        // winner shows 3 and the looser shows 7.
        feed.challenges!![challengePosition]!!.scores!!.forEach { score ->
            if (feed.user?.id == score!!.participant) {
                binding!!.winnerParticipateScore.text = score.score.toString()
            } else {
                binding!!.looserParticipateScore.text = score.score.toString()
            }
        }
    }

    class ChallengePagerAdapter(val feed: Feed, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return ChallengeFeedFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("challenges_feed", feed)
                    putInt("feed_challenge_position", position)
                }
            }
        }

        /**
         * The page count equals the number of challenges, so each position maps to exactly one
         * challenge index.
         */
        override fun getItemCount() = feed.challenges!!.size
    }
}
