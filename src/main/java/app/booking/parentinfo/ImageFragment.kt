package app.booking.parentinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.data.model.BookFreeClassBanner
import app.ui.BaseFragment
import app.ui.binding.FrameImageBinding
import app.util.loadImage
import com.app.campk12.coding.R

/**
 * One page of the banner pager. Tapping the image reports the banner's action string.
 */
class ImageFragment : BaseFragment() {

    companion object {
        // Shared by all pages; set by the adapter when it is built and whenever a page is created.
        lateinit var listener: ActionListener
    }

    /**
     * Entries may be null. Such a page gets no image and reports an empty action.
     */
    class ImagePagerAdapter(val images: List<BookFreeClassBanner?>,
                            parentFragment: Fragment,
                            private val imageSizeListener: ActionListener
    ) :
        FragmentStateAdapter(parentFragment) {
        init {
            // Pages restored from saved state are not built by createFragment, so they use
            // the listener of the adapter that now hosts them.
            listener = imageSizeListener
        }

        override fun getItemCount(): Int = images.size

        override fun createFragment(position: Int): Fragment {
            val image = images[position]
            // Each new page overwrites the shared listener, so every page reports to the last
            // adapter that was built or built a page.
            listener = imageSizeListener
            val bundle = Bundle().apply {
                putString("imageUrl", image?.bannerLink)
                putString("action", image?.bannerAction)
            }
            val fragment = ImageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FrameImageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.frame_image, container, false)
        binding = FrameImageBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageView.setOnClickListener {
            // A page with no action still reports, with an empty string.
            listener.onAction(arguments?.getString("action") ?: "")
        }
        arguments?.getString("imageUrl")?.let {
            binding!!.imageView.loadImage(it)
        }
    }

}
