package app.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseFragment
import app.ui.binding.LinearRowBinding
import com.app.campk12.coding.R

/**
 * Fragment used as page in viewpager for initial screen.
 *
 */
class IntroPageFragment : BaseFragment() {

    /**
     * This is nullable so it can be released when the view is destroyed.
     */
    private var binding: LinearRowBinding? = null

    /**
     * It stays 0 when no arguments are passed, so the first page is shown.
     */
    private var position: Int = 0

    /**
     * These three arrays are parallel: index i is page i. Keep them the same length and order.
     */
    companion object {
        val imageResIds = arrayOf(
            R.drawable.onboard1,
            R.drawable.onboard2,
            R.drawable.onboard3,
            R.drawable.onboard4
        )
        val titleResIds = arrayOf(
            R.string.discover_video_lessons,
            R.string.unlimited_practice_problems,
            R.string.test_yourself_with_mock_quizzes,
            R.string.track_your_progress
        )
        val descriptionResIds = arrayOf(
            R.string.onboarding_desc_1,
            R.string.onboarding_desc_2,
            R.string.onboarding_desc_3,
            R.string.onboarding_desc_4
        )
    }

    /**
     * Builds the view representing the current fragment.
     *
     * @param inflater inflater to build the views
     * @param container container where the view is being added
     * @param savedInstanceState the saved state of the app
     * @return the view representing the current fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is attached by the fragment framework.
        binding = (inflater.inflate(R.layout.fragment_intro_page, container, false) as LinearLayout).let {
            LinearRowBinding(it, it.findViewById(R.id.title), it.findViewById(R.id.icon_view), it.findViewById(R.id.description_text))
        }
        // Extract the position from the passed bundle
        arguments?.let { position = it.getInt("index") }
        // Show the image, title and description of this page
        binding!!.iconView.setImageResource(imageResIds[position])
        binding!!.titleView.text = getString(titleResIds[position])
        binding!!.countView.text = getString(descriptionResIds[position])
        return binding!!.root
    }

    /**
     * Destroys the view hierarchy by releasing the view binding reference
     */
    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, holds no reference to destroyed
        // views.
        binding = null
        super.onDestroyView()
    }

    /**
     * Generates the viewpager adapter for use in the intro screen.
     *
     */
    class IntroPagerAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        /**
         * Creates and associate the given position with a fragment instance.
         *
         */
        override fun createFragment(position: Int) = IntroPageFragment().apply {
            // The "index" key must match the one read in onCreateView.
            arguments = Bundle().apply {
                putInt("index", position)
            }
        }

        override fun getItemCount(): Int {
            // The page count comes from the image array alone. The title and description arrays
            // must be at least as long, or indexing throws.
            return imageResIds.size
        }
    }
}
