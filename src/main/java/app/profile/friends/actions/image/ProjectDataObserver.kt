/*
 * Renders a fetched project into the details sheet and records a view. On success it fills the
 * binding, rebuilds the tag chips, sizes and feeds the tools grid, and sets up the image pager,
 * adding indicator dots and a fresh page listener when there is more than one image. On failure it
 * hides the content and shows the error message. After any non-null result it checks the slug's
 * cache file and, when that file is missing or older than four hours, enqueues a view-count
 * increment. The pager listener is kept between calls so each new result replaces the previous
 * one.
 */
package app.profile.friends.actions.image

import androidx.lifecycle.Observer
import app.analytics.events.TimeAgoFormatter
import app.net.body.ApiResult
import app.profile.model.Project
import e.a.a.a.b.a.profile.ToolAdapter
import app.project.CacheTouchCallback
import common.ui.view.ext.dpToPx
import app.support.hideContent
import app.support.showContent
import app.support.showError
import app.ui.binding.TagsItemChipBinding
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.app.campk12.coding.R
import java.util.Calendar

class ProjectDataObserver(
    private val urlSlug: String,
    private val fragment: ProjectDetailsFragment
) : Observer<ApiResult<Project>?> {
    /**
     * The listener registered by the last result with several images; kept so it can be
     * unregistered before a new one is added.
     */
    private var pageChangeCallback: GalleryPageChangeListener? = null

    override fun onChanged(result: ApiResult<Project>?) {
        when (result) {
            is ApiResult.Success -> {
                val project = result.value
                // Clears the spinner the fragment turned on before fetching, even when the project
                // value is null.
                fragment.viewModel.loading.value = false
                project?.apply {
                    fragment.binding!!.contentContainer.showContent()
                    fragment.binding!!.project = project
                    // Likes can be toggled only while isSelfProject is true, matching what
                    // onCreateView set.
                    fragment.binding!!.likesText.isEnabled = fragment.isSelfProject

                    fragment.binding!!.publishedAt.text =
                        if (publishedAt.isNotEmpty())
                            // Only parsed when non-empty; an empty publishedAt leaves the text
                            // blank.
                            String.format(
                                fragment.binding!!.root.context.resources.getString(R.string.project_publish_at),
                                TimeAgoFormatter.formatRelative(TimeAgoFormatter.parseIsoDate(publishedAt)!!)
                            ) else ""
                    val tags = projectTags
                    if (!tags.isNullOrEmpty()) {
                        // Cleared first so a repeated result does not append a second set of
                        // chips.
                        fragment.binding!!.tagGroup.removeAllViews()
                        for (tag in tags) {
                            // Inflated without a parent, then added to the tag group by hand.
                            val chipBinding = TagsItemChipBinding.inflate(
                                LayoutInflater.from(
                                    fragment.binding!!.root.context
                                ), null, false
                            )
                            val chip = chipBinding.endChip
                            chip.text = tag
                            chip.isAllCaps = true
                            fragment.binding!!.tagGroup.addView(chip)
                        }
                    } else {
                        fragment.binding!!.tagGroup.removeAllViews()
                    }

                    val tools = toolsAndTechs

                    fragment.binding!!.techGroup.let { recyclerView ->
                        val screenWidth = recyclerView.width
                        val itemWidth =
                            dpToPx(40f, fragment.requireContext().resources.displayMetrics)
                                .toInt()
                        // Integer division, e.g. a 360px-wide grid with 40dp items at density 2
                        // (80px) gives 4 spans.
                        val spanCount = screenWidth / itemWidth
                        val layoutManager = fragment.binding!!.techGroup.layoutManager as GridLayoutManager
                        // Not laid out yet (width 0): the layout's spanCount stays.
                        if (spanCount > 0) layoutManager.spanCount = spanCount
                    }

                    fragment.binding!!.techGroup.let {
                        val adapter = it.adapter
                        // The first result creates the adapter; later ones swap its list and
                        // redraw it in place.
                        if (adapter == null)
                            it.adapter = ToolAdapter(tools)
                        else {
                            (adapter as ToolAdapter).run {
                                this.tools = tools
                                notifyDataSetChanged()
                            }
                        }
                    }

                    // Fall back to the project image when there is no gallery
                    if (gallery.isNullOrEmpty()) {
                        // Only an empty, non-null list gets the project image; a null gallery
                        // skips the pager setup below and leaves its adapter unchanged.
                        gallery?.add(projectImageUrl)
                    }

                    gallery?.let { images ->
                        if (images.size > 1) { // add page indicator
                            val margin = dpToPx(4f, fragment.requireActivity().resources.displayMetrics)
                                .toInt()

                            val defaultSize = dpToPx(
                                8f,
                                fragment.requireActivity().resources.displayMetrics
                            )
                                .toInt()

                            // Add multiple indicator points dynamically
                            fragment.binding!!.pageIndicator.removeAllViews()
                            // One dot per image, so indexes match page positions for
                            // GalleryPageChangeListener.
                            repeat(images.size) {
                                val dot = View(fragment.requireContext())
                                val params =
                                    LinearLayout.LayoutParams(defaultSize, defaultSize)
                                params.setMargins(margin, margin, margin, margin)
                                dot.layoutParams = params
                                dot.background = fragment.requireContext().getDrawable(R.drawable.gallery_indicator_dot)
                                fragment.binding!!.pageIndicator.addView(dot)
                            }
                            // set current selected item
                            fragment.binding!!.pageIndicator.tag = 1
                            // ViewPager Page Change Listener
                            pageChangeCallback?.let {
                                // Without this, each repeated result would stack another listener
                                // and every page change would be handled several times.
                                fragment.binding!!.galleryViewPager.unregisterOnPageChangeCallback(it)
                            }
                            val callback = GalleryPageChangeListener(fragment, images)
                            pageChangeCallback = callback
                            fragment.binding!!.galleryViewPager.registerOnPageChangeCallback(
                                callback
                            )
                        }

                        // Set even for a single image, which then has no dots and no page
                        // listener.
                        val galleryPagerAdapter = ImagePreviewFragment.ImagePagerAdapter(images, fragment)
                        fragment.binding!!.galleryViewPager.adapter = galleryPagerAdapter
                    }
                }
            }
            is ApiResult.Failure -> {
                fragment.viewModel.loading.value = false
                fragment.binding!!.contentContainer.hideContent()
                val errorText = result.message
                fragment.view?.showError(errorText)
            }
            else -> Unit
        }

        // Runs for every non-null result, success or failure alike.
        if(result != null) {
            val file = fragment.viewModel.cacheManager.getCacheFile(urlSlug)
            if (file.exists()) {
                val lastModifiedMillis = file.lastModified()
                val fourHoursAgo = Calendar.getInstance();
                fourHoursAgo.add(Calendar.HOUR_OF_DAY, -4);

                // Example: a file last modified five hours ago is older than the cutoff, so the
                // increment is sent; one modified an hour ago is not.
                if (fourHoursAgo.timeInMillis > lastModifiedMillis) {
                    fragment.viewModel.repository.apiService.incrementProjectViews(urlSlug).enqueue(
                        CacheTouchCallback(
                            fragment.viewModel.repository,
                            urlSlug
                        )
                    )
                }
            } else {
                // No cache file for this slug, so the increment is always sent.
                fragment.viewModel.repository.apiService.incrementProjectViews(urlSlug).enqueue(
                    CacheTouchCallback(fragment.viewModel.repository, urlSlug)
                )
            }
        }
    }
}
