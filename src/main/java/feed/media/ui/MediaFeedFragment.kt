/*
 * Shows one media item of a feed card as a tappable thumbnail, one page of a ViewPager2. The
 * nested MediaPagerAdapter creates one fragment per media entry. It passes that entry's url, type
 * and thumbnail, plus the card type, through the arguments bundle, which onViewCreated reads back.
 * onCreateView inflates the binding and sets analyticsManager and appPreference from a
 * subcomponent of the application's component. This happens before the view exists, so
 * MediaClickListener can rely on both.
 */
package feed.media.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseFragment
import app.ui.binding.ImageUrlBinding
import app.di.ui.state.FeedViewModel
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.feed.domain.Media

class MediaFeedFragment : BaseFragment() {

    private var binding: ImageUrlBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ImageUrlBinding.inflate(inflater, container, false)
        (requireActivity().application as MainApplication).appComponent
            .createLessonSubcomponent()
            .create()
            .also { subcomponent ->
                analyticsManager = subcomponent.analyticsManager()
                appPreference = subcomponent.preferenceManager()
            }
        return binding!!.root
    }

    /**
     * Dropping the binding stops the fragment from holding the destroyed view, and any binding!!
     * use after this would throw.
     */
    override fun onDestroyView() {
        // Clear the binding
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if feed_type is absent, so the fragment must be created with arguments
        // carrying it, as MediaPagerAdapter does.
        val feedType = arguments?.getSerializable("feed_type") as FeedViewModel.FeedCardType
        val url = arguments?.getString("media_url")
        val thumbnail = arguments?.getString("media_thumbnail")
        val type = arguments?.getString("media_type")

        thumbnail?.let {
            binding!!.url = it
        }

        // With no URL the image gets no click listener, and with no thumbnail the binding's url
        // stays unset.
        url?.let {
            val clickListener = MediaClickListener(
                url = it,
                fragment = this,
                feedType = feedType,
                mediaType = type
            )
            binding!!.image.setOnClickListener(clickListener)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    class MediaPagerAdapter(
        private val mediaList: List<Media>,
        private val feedType: FeedViewModel.FeedCardType,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = mediaList.size

        override fun createFragment(position: Int): Fragment {
            val media: Media? = mediaList[position]
            val bundle = Bundle().apply {
                putString("media_url", media?.url)
                putString("media_type", media?.type)
                putString("media_thumbnail", media?.thumbnail)
                putSerializable("feed_type", feedType)
            }

            // Each page gets a new fragment whose arguments it reads in onViewCreated.
            return MediaFeedFragment().apply {
                arguments = bundle
            }
        }
    }
}
