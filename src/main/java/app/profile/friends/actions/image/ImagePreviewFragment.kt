/*
 * Shows one full image from an "imageUrl" argument. The nested ImagePagerAdapter builds one such
 * fragment per URL for a ViewPager2, passing the URL in through the fragment's arguments. The
 * binding is created in onCreateView and released in onDestroyView, so it is valid only between
 * those two calls. A missing argument or URL leaves the image view empty rather than failing.
 */
package app.profile.friends.actions.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.util.loadImage
import app.ui.BaseFragment
import app.ui.binding.FrameImageBinding
import com.app.campk12.coding.R

class ImagePreviewFragment : BaseFragment() {
    private var binding: FrameImageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frame_image, container, false)
        binding = FrameImageBinding.bind(view)
        arguments?.let { args ->
            args.getString("imageUrl")?.let { imageUrl ->
                binding!!.imageView.loadImage(imageUrl)
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Set to null before the super call so the destroyed view hierarchy is not kept alive by
        // this fragment.
        binding = null
        super.onDestroyView()
    }

    class ImagePagerAdapter(private val images: List<String>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount() = images.size

        override fun createFragment(position: Int): Fragment {
            // The URL goes through arguments rather than a constructor parameter, so
            // FragmentStateAdapter can recreate the page after state restore and still have its
            // image.
            val args = bundleOf("imageUrl" to images[position])
            val fragment = ImagePreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
