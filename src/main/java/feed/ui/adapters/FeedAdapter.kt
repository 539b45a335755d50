package feed.ui.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.campk12.coding.R
import app.ui.binding.FeedPostBinding
import app.ui.binding.FeedAdminEventItemBinding
import app.ui.binding.FeedItemBindingImpl2
import app.ui.binding.FeedFragmentBinding2
import app.ui.binding.FeedItemBinding2
import app.ui.binding.FeedUserBinding
import app.ui.binding.FeedMultipleQuizItemBinding
import app.ui.binding.FeedItemBinding3
import app.ui.binding.FeedQuizItemBinding
import app.ui.binding.FeedBinding
import app.ui.binding.FeedBinding2
import app.ui.binding.VisibilityBinding
import app.ui.binding.TagsItemChipBinding
import com.app.campk12.coding.feed.domain.Feed
import com.app.campk12.coding.feed.domain.FeedQuiz
import app.customui.listeners.ImageLoadListener
import app.customui.listeners.ImageLoadRequest
import app.customui.listeners.ImageLoadRequestBuilder
import common.ui.view.ext.dpToPx
import app.util.getQuizIconRes
import app.util.hide as hideLoader
import app.util.setCount
import app.util.setEllipsizedText
import app.util.setLikedState
import app.util.show as showLoader
import app.feed.model.FeedActionRequestBody
import app.feed.model.FeedLikeAction
import feed.media.ui.ChallengeFeedFragment.ChallengePagerAdapter
import feed.media.ui.MediaFeedFragment.MediaPagerAdapter
import app.di.ui.state.FeedViewModel
import app.di.ui.state.FeedViewModel.FeedCardType
import app.storage.AppPreferences
import app.analytics.events.UrlOpener
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * Shows a list of Feed items followed by one footer row that is always present. Each row's layout
 * resource id doubles as its view type, and FeedViewHolder binds the row according to the feed's
 * type. Clicks are forwarded to LiveData fields on viewModel, and only when
 * viewModel.isClickAllowed() returns true. lifecycleOwner observes certificate images, fragment is
 * passed to the pager adapters, and appPreference is passed to UrlOpener.
 */
class FeedAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FeedViewModel,
    private val fragment: Fragment,
    private val appPreference: AppPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows. Positions 0 to size-1 map to feeds, and position size is the
     * footer row. Only addFeeds changes this list.
     */
    private var feeds = ArrayList<Feed>()

    /** Appends a loaded page; a first page replaces the list. */
    fun addFeeds(page: List<Feed>, firstPage: Boolean) {
        // With 20 rows loaded, a first page of 10 leaves 10 rows, while a later page of 10 gives
        // 30 rows.
        if (firstPage) feeds.clear()
        feeds.addAll(page)
        // A full refresh rebinds every row, including the footer, because that row's position
        // moves whenever the list grows or shrinks.
        notifyDataSetChanged()
    }

    /**
     * Returns null rather than throwing for any position outside the list, including the footer
     * position equal to feeds.size.
     */
    fun getFeed(position: Int): Feed? = feeds.getOrNull(position)

    /**
     * One holder class serves every row type. Each bind method casts binding to the concrete class
     * that onCreateViewHolder inflated for the same view type. A mismatched cast throws
     * ClassCastException, which onBindViewHolder catches.
     */
    inner class FeedViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Taken from the inflated root view. showPinnedTooltip casts this context to Activity.
        val context: Context = binding.root.context

        // The page-change callback this holder last registered on its media pager. Holders are
        // recycled across feeds, so each rebind unregisters the stored callback before adding a
        // new one; otherwise callbacks would pile up on the same ViewPager2.
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        // Posts the card type to viewModel.eventFeeds when isLiked is true and to
        // viewModel.basicFeeds when it is false. Either write is skipped while isClickAllowed()
        // returns false.
        private fun notifyFeedType(feedType: FeedCardType, isLiked: Boolean) {
            if (isLiked) {
                if (viewModel.isClickAllowed()) {
                    viewModel.eventFeeds.value = feedType
                }
            } else {
                if (viewModel.isClickAllowed()) {
                    viewModel.basicFeeds.value = feedType
                }
            }
        }

        // Sets feed and presenter first. The nested list and the totals are filled only when
        // quizzes is non-null; otherwise the views keep whatever they showed before.
        fun bindMultipleQuizItem(c: Feed) {
            with(binding as FeedMultipleQuizItemBinding) {
                feed = c
                presenter = viewModel


                c.quizzes?.let { quizzes ->
                    // Set adapter for quiz topics
                    // Create adapter if null, else update dataset
                    if (recyclerView.adapter == null) {
                        // The first bind creates the nested adapter. Later binds of a recycled
                        // holder reuse it, swap in the new quizzes list and refresh it.
                        recyclerView.adapter = QuizTopicAdapter(quizzes)
                    } else {
                        (recyclerView.adapter as QuizTopicAdapter).apply {
                            this.quizzes = quizzes
                            notifyDataSetChanged()
                        }
                    }

                    // Calculate totals
                    val totalSkills = quizzes.sumOf { it.skills }
                    // Totals sum over every quiz. For example, skills 3 and 5 with coins 10 and 20
                    // show 8 and 30.
                    val totalCoins = quizzes.sumOf { it.coins }

                    // Update UI values
                    this.totalSkills.text = totalSkills.toString()
                    this.totalCoins.text = totalCoins.toString()
                }
            }
        }


        // The bare cast on the next line checks the type and also smart-casts the val binding, so
        // the following lines can call FeedItemBinding3 members directly.
        fun bindProjectItem(g: Feed) {
            binding as FeedItemBinding3
            binding.setFeed(g)
            binding.setPresenter(viewModel)
            g.project?.let { feedProject ->
                val author = if (feedProject.category.isNullOrEmpty()) {
                    binding.getRoot().getContext().getString(R.string.fallback_creator)
                } else {
                    feedProject.category!!
                }
                val template = binding.getRoot().getContext()
                    .getString(R.string.feed_project)
                // The result is the feed_project template followed by the author in accent colour
                // and bold (see buildHighlightedText).
                val highlighted = buildHighlightedText(template, author)
                binding.description.setText(highlighted)
            }
            // Fill chips dynamically
            val tags: MutableList<String> = g.project?.tags?.toMutableList() ?: mutableListOf()
            // Without this clear, a recycled holder would keep the chips from the feed it showed
            // before.
            binding.chipGroup.removeAllViews() // clear previous views

            if (!tags.isNullOrEmpty()) {
                for (tag in tags) {
                    // Each chip is inflated with no parent, and its endChip view is then added
                    // straight to chipGroup.
                    val chipBinding = TagsItemChipBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        null,
                        false
                    )
                    val chip = chipBinding.endChip
                    chip.text = tag
                    chip.isAllCaps = true
                    binding.chipGroup.addView(chip)
                }
            }

            // Likes are disabled on the current user's own project
            binding.dateView.setEnabled(!viewModel.isCurrentUser(g.user?.id))
            // The root view sends action code 0 (item click) and dateView sends action code 1
            // (like click). FeedActionClickListener reads the position when the click happens, not
            // when the row is bound.
            binding.getRoot()
                .setOnClickListener(FeedActionClickListener(0, this@FeedViewHolder))
            binding.dateView.setOnClickListener(
                FeedActionClickListener(
                    1,
                    this@FeedViewHolder
                )
            )
        }

        // Builds the feed_streak text followed by the streak icon and number. When streak is null,
        // description is left as it was.
        fun bindStreakItem(c: Feed) {
            with(binding as FeedBinding2) {
                setFeed(c)
                setDetailModel(viewModel)
                c.streak?.toInt()?.let { num ->
                    val sb = SpannableStringBuilder(context.getString(R.string.feed_streak))
                    // The leading space is a placeholder. With num 7 the highlight is " 7" (length
                    // 2). Colour and bold cover indices 0 to 2, then the ImageSpan over index 0
                    // alone draws the icon in place of the space, giving text, icon, "7".
                    val highlight = SpannableStringBuilder(" $num")
                    highlight.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.colorAccent, null)), 0, highlight.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    highlight.setSpan(
                        TextAppearanceSpan(context, R.style.BoldTextAppearance),
                        0,
                        highlight.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Icon replaces the leading space
                    highlight.setSpan(
                        ImageSpan(context, R.drawable.ic_streak),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    sb.append(highlight)
                    description.text = sb
                }
            }
        }

        // Appends " $highlighted\t " to the template, with accent colour and bold over the whole
        // appended part. For example, "Maths" appends 8 characters (space, 5 letters, tab, space),
        // all spanned. A null highlighted becomes the literal text "null" through the string
        // template.
        private fun buildHighlightedText(template: String, highlighted: String?): SpannableStringBuilder {
            val spannableString = SpannableStringBuilder(template)
            val spannableStringHighlight = SpannableStringBuilder(" $highlighted\t ")
            // Set the highlight color
            spannableStringHighlight.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorAccent, null)), 0, spannableStringHighlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringHighlight.setSpan(
                TextAppearanceSpan(context, R.style.BoldTextAppearance),
                0,
                spannableStringHighlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Returns the mutable builder, so callers such as bindCertificateItem can append more
            // text after the highlight.
            spannableString.append(spannableStringHighlight)
            return spannableString
        }

        // Works like buildHighlightedText but uses DateTextAppearance and no trailing tab. With an
        // empty prefix the result starts with the space before the date.
        private fun buildDateText(prefix: String, dateStr: String): SpannableStringBuilder {
            val builder = SpannableStringBuilder("$prefix")
            val highlighted = SpannableStringBuilder(" $dateStr")
            highlighted.setSpan(
                ForegroundColorSpan(
                    context.resources.getColor(
                        R.color.colorAccent,
                        null
                    )
                ), 0, highlighted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            highlighted.setSpan(
                TextAppearanceSpan(context, R.style.DateTextAppearance),
                0,
                highlighted.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(highlighted)
            return builder
        }


        // Builds an ImageLoadRequest with id "pinned_post" that holds the target view weakly. It
        // launches at once if the view already has a size; otherwise it waits for layout. The cast
        // to Activity throws if the holder's context is not an Activity, and onBindViewHolder
        // swallows that exception.
        private fun showPinnedTooltip(view: ImageView) {
            val act = context as Activity
            val b = ImageLoadRequestBuilder(act)
            b.loadOnClimbOver = true
            b.targetView = WeakReference(view)
            b.id = "pinned_post"
            // fadeIn and crossFade are set to true only while they are still null, so any value
            // the builder already set is kept.
            if (b.fadeIn == null) {
                b.fadeIn = true
            }
            if (b.crossFade == null) {
                b.crossFade = true
            }

            val r = ImageLoadRequest(b)
            val target = b.targetView
            if (target != null) {
                // The weak reference was created a few lines above from the view parameter, which
                // is still strongly held, so get() returns that view here.
                val targetView = target.get()!!
                // A zero width or height means the view has not been laid out yet, so the launch
                // is deferred to a global layout listener.
                if (targetView.height != 0 && targetView.width != 0) {
                    r.launch()
                } else {
                    // Wait for the target view to be laid out
                    val listener = ImageLoadListener(b, r, targetView)
                    // The listener is also stored on the builder, as well as being registered on
                    // the view tree observer.
                    b.layoutListener = listener
                    targetView.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            } else {
                r.launch()
            }
        }

        // Binds an admin basic post: the media pager with page dots, the feed and actions
        // variables, the ellipsized text, the like toggle and the pinned tooltip.
        fun bindBasicItem(g: Feed) {
            with(binding as FeedPostBinding) {
                // Drops the callback left over from the previous feed this recycled holder showed,
                // before any new one is registered.
                pageCallback?.let { mediaViewpager.unregisterOnPageChangeCallback(it) }
                pageCallback = null
                g.basicPost?.media?.let { mediaList ->
                    if (mediaList.size > 1) {
                        // This lambda takes one Float and calls the imported two-argument dpToPx
                        // with the display metrics, then converts the result to Int. The local
                        // name is not in scope inside its own initializer, so the inner call
                        // resolves to the import.
                        val dpToPx = { dp: Float ->
                            val r = context.resources
                            dpToPx(dp, r.displayMetrics).toInt()
                        }

                        // Configuration
                        val sizeDot = dpToPx(6f).toInt()
                        val spacing = dpToPx(4f).toInt()

                        // Clear previous views if any
                        this.pageIndicator.removeAllViews()

                        // Add dots
                        for (i in mediaList.indices) {
                            val dot = View(context).apply {
                                val params = LinearLayout.LayoutParams(sizeDot, sizeDot).apply {
                                    setMargins(spacing, spacing, spacing, spacing)
                                }
                                layoutParams = params
                                background = context.getDrawable(R.drawable.circle_indicator)
                            }
                            this.pageIndicator.addView(dot)
                        }

                        // Track the active dot index
                        this.pageIndicator.tag = 1

                        // Update indicator when user scrolls
                        this.mediaViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            // Resets the previous dot to inactive at scale 1 and marks the
                            // selected dot active at scale 1.1. For example, moving from page 0 to
                            // page 2 updates dot 0, then dot 2, and stores 2 in the tag.
                            override fun onPageSelected(position: Int) {
                                val prevIndex = pageIndicator.tag as Int
                                pageIndicator.getChildAt(prevIndex).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_inactive)
                                    scaleX = 1f
                                    scaleY = 1f
                                }

                                pageIndicator.getChildAt(position).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_active)
                                    scaleX = 1.1f
                                    scaleY = 1.1f
                                }
                                pageIndicator.tag = position
                            }
                        }.also { pageCallback = it })
                    }

                    // Continue with pager adapter setup
                    val adapter = MediaPagerAdapter(mediaList, FeedCardType.BASIC, fragment)
                    mediaViewpager.adapter = adapter
                }




                setFeed(g)
                setActions(viewModel)
                // A null basicPost or null text throws here. onBindViewHolder catches it, and the
                // like listener and tooltip below are then never set up.
                description.text = g.basicPost?.text!!

                // Limits the description to 3 lines, with "...more" as the suffix.
                description.setEllipsizedText(3, "...more", true, false)

                // The like toggle updates the model in place before the request is sent. For
                // example, isLiked false with totalLikes 4 becomes true with 5 and sends LIKE; a
                // second tap returns to false with 4 and sends UN_LIKE. A later rebind of the same
                // Feed shows the updated state.
                countView.setOnClickListener {
                    g.basicPost?.run {
                        isLiked = !isLiked!!
                    }
                    val isLiked = g.basicPost?.isLiked
                    countView.setLikedState(isLiked!!)

                    val likeAction = if (g.basicPost?.isLiked!!) {
                        g.basicPost?.run {
                            totalLikes = totalLikes!! + 1
                        }
                        FeedLikeAction.LIKE.value
                    } else {
                        g.basicPost?.run {
                            totalLikes = totalLikes!! - 1
                        }
                        FeedLikeAction.UN_LIKE.value
                    }
                    countView.setCount(g.basicPost?.totalLikes!!)
                    // The request carries the post's activityId and the action value chosen above.
                    val feedActionRequestBody = FeedActionRequestBody(
                        g.basicPost?.activityId!!, likeAction
                    )
                    // Call API
                    viewModel.sendFeedAction(feedActionRequestBody)
                    // Passes the new liked state, so a like goes to eventFeeds and an unlike goes
                    // to basicFeeds.
                    notifyFeedType(FeedCardType.BASIC, g.basicPost!!.isLiked!!)
                }
                // adapterPosition is read at bind time. The tooltip is anchored on iconView only
                // for a pinned post in the first row.
                if (adapterPosition == 0 && g.basicPost?.isPinned!!) {
                    showPinnedTooltip(this.iconView)
                }
            }
        }

        // Binds an admin event post. The pager, dots and like toggle follow the same steps as
        // bindBasicItem but use eventPost and the EVENT card type; this method also adds the date
        // and time row and the call-to-action link.
        fun bindEventItem(g: Feed) {
            with(binding as FeedAdminEventItemBinding) {
                pageCallback?.let { mediaViewpager.unregisterOnPageChangeCallback(it) }
                pageCallback = null
                g.eventPost?.media?.let { mediaList ->
                    if (mediaList.size > 1) {
                        val dpToPx = { dp: Float ->
                            val r = context.resources
                            dpToPx(dp, r.displayMetrics).toInt()
                        }

                        // Configuration
                        val sizeDot = dpToPx(6f).toInt()
                        val spacing = dpToPx(4f).toInt()

                        // Clear previous views if any
                        this.pageIndicator.removeAllViews()

                        // Add dots
                        for (i in mediaList.indices) {
                            val dot = View(context).apply {
                                val params = LinearLayout.LayoutParams(sizeDot, sizeDot).apply {
                                    setMargins(spacing, spacing, spacing, spacing)
                                }
                                layoutParams = params
                                background = context.getDrawable(R.drawable.circle_indicator)
                            }
                            this.pageIndicator.addView(dot)
                        }

                        // Track the active dot index
                        this.pageIndicator.tag = 1

                        // Update indicator when user scrolls
                        this.mediaViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                val prevIndex = pageIndicator.tag as Int
                                pageIndicator.getChildAt(prevIndex).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_inactive)
                                    scaleX = 1f
                                    scaleY = 1f
                                }

                                pageIndicator.getChildAt(position).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_active)
                                    scaleX = 1.1f
                                    scaleY = 1.1f
                                }
                                pageIndicator.tag = position
                            }
                        }.also { pageCallback = it })
                    }

                    // Continue with pager adapter setup
                    val adapter = MediaPagerAdapter(mediaList, FeedCardType.EVENT, fragment)
                    mediaViewpager.adapter = adapter
                }
                feed = g
                // Qualified with the outer class, so the presenter is the adapter's viewModel.
                presenter = this@FeedAdapter.viewModel
                // Toggles the like in the same way as bindBasicItem, updating isLiked and
                // totalLikes on eventPost in place.
                likes.setOnClickListener {
                    g.eventPost?.run {
                        isLiked = !isLiked!!
                    }
                    val isLiked = g.eventPost?.isLiked
                    likes.setLikedState(isLiked!!)

                    val likeAction = if (g.eventPost?.isLiked!!) {
                        g.eventPost?.run {
                            totalLikes = totalLikes!! + 1
                        }
                        FeedLikeAction.LIKE.value
                    } else {
                        g.eventPost?.run {
                            totalLikes = totalLikes!! - 1
                        }
                        FeedLikeAction.UN_LIKE.value
                    }
                    likes.setCount(g.eventPost?.totalLikes!!)
                    val feedActionRequestBody = FeedActionRequestBody(
                        g.eventPost?.activityId!!, likeAction
                    )
                    // Call API
                    viewModel.sendFeedAction(feedActionRequestBody)
                    notifyFeedType(FeedCardType.EVENT, g.eventPost?.isLiked!!)
                }

                // Date + Time
                if (g.eventPost?.eventStartDatetime != null) {
                    val startDatetime = g.eventPost?.eventStartDatetime
                    // The outer check has already excluded null, so only an empty string gives "".
                    val dateText = if (startDatetime.isNullOrEmpty()) {
                        ""
                    } else {
                        // Parses the string as UTC using the pattern with milliseconds and a
                        // literal Z. A string that does not match makes parse throw
                        // ParseException, which onBindViewHolder catches.
                        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(startDatetime)!!
                        // Formats the date in the device's default time zone and locale as
                        // abbreviated weekday, day without padding and full month name.
                        SimpleDateFormat("EEE, d MMMM", Locale.getDefault()).format(dateTime)
                    }
                    // The prefix is empty, so the text begins with the space that buildDateText
                    // inserts.
                    eventDate.text = buildDateText("", dateText)

                    val timeText = if (startDatetime.isNullOrEmpty()) {
                        ""
                    } else {
                        // The same start string is parsed a second time to get the time.
                        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(startDatetime)!!
                        // Shows the time on a 12-hour clock with an AM/PM marker.
                        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(dateTime)
                    }
                    eventTime.text = buildDateText("", timeText)

                    // Show calendar + time + both texts
                    calenderEmoji.visibility = View.VISIBLE
                    eventDate.visibility = View.VISIBLE
                    timeEmoji.visibility = View.VISIBLE
                    eventTime.visibility = View.VISIBLE
                } else if (g.eventPost?.eventEndDatetime != null) {
                    val endDatetime = g.eventPost?.eventEndDatetime
                    val dateText = if (endDatetime.isNullOrEmpty()) {
                        ""
                    } else {
                        val dateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .parse(endDatetime)!!
                        SimpleDateFormat("EEE, d MMMM", Locale.getDefault()).format(dateTime)
                    }
                    // The date is shown after the "Last date on" prefix, which has no highlight.
                    eventDate.text = buildDateText("Last date on", dateText)
                    calenderEmoji.visibility = View.VISIBLE
                    eventDate.visibility = View.VISIBLE

                    // Hide time only
                    timeEmoji.visibility = View.GONE
                    eventTime.visibility = View.GONE
                } else {
                    // Hide both
                    calenderEmoji.visibility = View.GONE
                    eventDate.visibility = View.GONE

                    timeEmoji.visibility = View.GONE
                    eventTime.visibility = View.GONE
                }

                // ────── Event Description ──────
                contentText.text = g.eventPost?.text
                // Limits the event text to 3 lines, with "...more" as the suffix.
                contentText.setEllipsizedText(3, "...more", true, false)

                // CTA click opens the event link
                tagText.setOnClickListener {
                    // run is called on the nullable ctaUrl, so the isNullOrEmpty check covers both
                    // null and empty. Only a non-empty URL reaches UrlOpener.fillPlaceholders, and
                    // only then is cacheCleared set.
                    g.eventPost?.ctaUrl.run {
                        if(!isNullOrEmpty()) {
                            UrlOpener.fillPlaceholders(
                                context,
                                g.eventPost?.ctaUrl!!,
                                appPreference
                            )
                            if (viewModel.isClickAllowed()) {
                                viewModel.cacheCleared.value = true
                            }
                        }
                    }
                }

                // Pinned post tooltip
                if (adapterPosition == 0 && g.eventPost?.isPinned!!) {
                    // For a pinned event in the first row, the tooltip is anchored on avatarImage.
                    showPinnedTooltip(avatarImage)
                }
            }
        }

        // Binds a challenge card. The page-dot steps match bindBasicItem, but the pager pages over
        // g.challenges, and ChallengePagerAdapter receives the whole Feed.
        fun bindChallengeItem(g: Feed) {
            with(binding as FeedFragmentBinding2) {
                pageCallback?.let { mediaViewpager.unregisterOnPageChangeCallback(it) }
                pageCallback = null
                g.challenges?.let { mediaList ->
                    if (mediaList.size > 1) {
                        val dpToPx = { dp: Float ->
                            val r = context.resources
                            dpToPx(dp, r.displayMetrics).toInt()
                        }

                        // Configuration
                        val sizeDot = dpToPx(6f).toInt()
                        val spacing = dpToPx(4f).toInt()

                        // Clear previous views if any
                        pageIndicator.removeAllViews()

                        // Add dots
                        for (i in mediaList.indices) {
                            val dot = View(context).apply {
                                val params = LinearLayout.LayoutParams(sizeDot, sizeDot).apply {
                                    setMargins(spacing, spacing, spacing, spacing)
                                }
                                layoutParams = params
                                background = context.getDrawable(R.drawable.circle_indicator)
                            }
                            pageIndicator.addView(dot)
                        }

                        // Track the active dot index
                        pageIndicator.tag = 1

                        // Update indicator when user scrolls
                        mediaViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                val prevIndex = pageIndicator.tag as Int
                                pageIndicator.getChildAt(prevIndex).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_inactive)
                                    scaleX = 1f
                                    scaleY = 1f
                                }

                                pageIndicator.getChildAt(position).apply {
                                    background = context.getDrawable(R.drawable.circle_indicator_active)
                                    scaleX = 1.1f
                                    scaleY = 1.1f
                                }
                                pageIndicator.tag = position
                            }
                        }.also { pageCallback = it })
                    }

                    // Continue with pager adapter setup
                    val adapter = ChallengePagerAdapter(g, fragment)
                    mediaViewpager.adapter = adapter
                }
                setFeed(g)
                setHandler(viewModel)
                // A null challenges list throws here. onBindViewHolder catches it, after the pager
                // step above has been skipped.
                val challenges = g.challenges?.size!!
                // Picks singular or plural: 1 gives "Won <b>1</b> duel and earned", and 3 gives
                // "duels". Html.fromHtml renders the <b> tag as bold.
                val countText = if (challenges == 1) {
                    "Won <b>$challenges</b> duel and earned"
                } else {
                    "Won <b>$challenges</b> duels and earned"
                }
                // Update text with HTML
                description.text = Html.fromHtml(countText)
            }
        }

        // Builds the certificate title, fills the skill and coin counts, then loads the
        // certificate image through LiveData while a loader shows.
        fun bindCertificateItem(g: Feed) {
            with(binding as FeedItemBindingImpl2) {
                setFeed(g)
                setViewModel(viewModel)
                g.course?.let { course ->
                    val courseTitleFormat = context.getString(R.string.feed_course_complete_start)
                    val subTitleFormat = context.getString(R.string.feed_course_complete_end)
                    // courseTitleFormat is filled with the user's name and course.personCount; a
                    // null name prints as "null" under %s.
                    val titleStringFormat = String.format(courseTitleFormat, g.user?.name, course.personCount)
                    val spannableString = buildHighlightedText(titleStringFormat, course.name)
                    // append adds the end string to the same builder and returns it.
                    description.text = spannableString.append(subTitleFormat)
                    skillCount.text = course.skills.toString()
                    coinCount.text = course.coins.toString()

                    try {
                        // Clearing the image and showing the loader first stops a recycled row
                        // from showing the previous certificate while the new one loads.
                        imageView.setImageBitmap(null) // reset
                        certificateLoader.showLoader()

                        // When getImageLiveData returns null, nothing is observed and the loader
                        // stays visible.
                        val liveData = viewModel.getImageLiveData(course.certificateUrl)
                        // Removes every observer tied to lifecycleOwner on this LiveData,
                        // including one added by another row bound to the same LiveData, before
                        // adding this row's observer.
                        liveData?.removeObservers(this@FeedAdapter.lifecycleOwner)
                        liveData?.observe(
                            this@FeedAdapter.lifecycleOwner,
                            FeedBitmapObserver(liveData, this)
                        )

                    } catch (e: Exception) {
                        // If any step in the try block throws, the row is left with no image and
                        // the loader hidden.
                        imageView.setImageBitmap(null) // reset
                        certificateLoader.hideLoader()
                    }
                }
            }
        }

        // Sets the icon only when there is exactly one quiz. getItemViewType also routes an empty
        // quiz list here, and that row gets no icon.
        fun bindSingleQuizItem(c: Feed) {
            // Binding for the single quiz item
            val b = (binding as FeedBinding)
            c.quizzes?.let { quizzes ->
                val singleQuiz = if (quizzes.size == 1) quizzes[0] else null
                singleQuiz?.let {
                    b.setIcon(
                        b.root.context.resources.getDrawable(
                            getQuizIconRes(it.name),
                            null
                        )
                    )
                }
            }
            b.setFeed(c)
            b.setAuthor(viewModel)
        }

        // Treats the first non-null value as the certificate Bitmap, hides the loader and then
        // removes all observers that lifecycleOwner has on that LiveData, so each observer runs
        // once. Null values are ignored, and the loader keeps showing.
        inner class FeedBitmapObserver(
            private val liveData: LiveData<*>,
            private val binding: FeedItemBindingImpl2
        ) : Observer<Any?> {

            override fun onChanged(result: Any?) {
                if (result != null) {
                    binding.imageView.setImageBitmap(result as Bitmap?)

                    binding.certificateLoader.hideLoader()

                    // Clean up
                    liveData.removeObservers(lifecycleOwner)
                }
            }
        }

        // Action 0 posts the row position to itemClicks and action 1 posts it to likeClicks, each
        // only while isClickAllowed() returns true. holder is typed Any and is cast back when the
        // click happens.
        inner class FeedActionClickListener(
            private val action: Int, private val holder: Any
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                // Read when the click happens, so the position reflects moves since the row was
                // bound. It can be RecyclerView.NO_POSITION while the row is being removed.
                val pos = (holder as FeedViewHolder).adapterPosition
                when (action) {
                    0 -> {
                        if (viewModel.isClickAllowed()) {
                            viewModel.itemClicks.value = pos
                        }
                    }

                    1 -> {
                        if (viewModel.isClickAllowed()) {
                            viewModel.likeClicks.value = pos
                        }
                    }

                    else -> throw NullPointerException()
                }
            }
        }
    }

    /**
     * Nested adapter for the quiz topics of a multiple-quiz card. bindMultipleQuizItem replaces
     * quizzes and then calls notifyDataSetChanged.
     */
    inner class QuizTopicAdapter(feedQuizzes: List<FeedQuiz>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The empty list is replaced straight away in init by the constructor argument.
         */
        var quizzes: List<FeedQuiz> = ArrayList()

        init {
            quizzes = feedQuizzes
        }

        override fun getItemCount(): Int {
            return quizzes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val b = FeedQuizItemBinding.inflate(inflater, parent, false)
            return QuizTopicViewHolder(b)
        }

        /**
         * Each row gets the icon from getQuizIconRes for the quiz name, plus the quiz itself.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val h = holder as QuizTopicViewHolder
            val quiz = quizzes[position]
            val drawable =
                h.binding.root.context.resources.getDrawable(getQuizIconRes(quiz.name), null)
            h.binding.setIcon(drawable)
            h.binding.setQuiz(quiz)
        }

        inner class QuizTopicViewHolder(val binding: FeedQuizItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }


    /**
     * The extra 1 is the footer row, so an empty feed list still gives a count of 1 and shows only
     * the footer.
     */
    override fun getItemCount(): Int {
        return feeds.size + 1
    }

    /**
     * Returns a layout id as the view type. Position feeds.size is the footer. A QUIZ feed with
     * more than one quiz uses the multiple-quiz layout and any other QUIZ feed uses the single
     * one. The !! requires quizzes to be non-null for QUIZ feeds, and nothing in this method
     * catches the exception it throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == feeds.size) {
            R.layout.no_more_view_layout
        } else {
            when (feeds[position].type) {
                FeedItemType.QUIZ -> {
                    if (feeds[position].quizzes?.size!! > 1) {
                        R.layout.feed_multiple_quiz_item
                    } else {
                        R.layout.feed_single_quiz_item
                    }

                }

                FeedItemType.STREAK -> R.layout.feed_streak_item
                FeedItemType.NEW_ENROLLMENT -> R.layout.feed_course_item
                FeedItemType.COURSE_COMPLETED -> R.layout.feed_certificate_item
                FeedItemType.PROJECT_PUBLISHED -> R.layout.feed_project_item
                FeedItemType.ADMIN_BASIC_POST -> R.layout.feed_admin_basic_item
                FeedItemType.ADMIN_EVENT_POST -> R.layout.feed_admin_event_item
                FeedItemType.CHALLENGE_EVENT -> R.layout.feed_challenge_event_item
            }
        }
    }

    /**
     * Inflates the binding class that matches the layout id from getItemViewType. Any other id
     * falls back to FeedBinding2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        var binding: ViewDataBinding
        when (viewType) {
            R.layout.feed_admin_basic_item -> binding = FeedPostBinding.inflate(inflater, parent, false)
            R.layout.feed_admin_event_item -> binding = FeedAdminEventItemBinding.inflate(inflater, parent, false)
            R.layout.feed_certificate_item -> binding = FeedItemBindingImpl2.inflate(inflater, parent, false)
            R.layout.feed_challenge_event_item -> binding = FeedFragmentBinding2.inflate(inflater, parent, false)
            R.layout.feed_course_item -> binding = FeedItemBinding2.inflate(inflater, parent, false)
            R.layout.feed_duels_card_item -> binding = FeedUserBinding.inflate(inflater, parent, false)
            R.layout.feed_multiple_quiz_item -> binding = FeedMultipleQuizItemBinding.inflate(inflater, parent, false)
            R.layout.feed_project_item -> binding = FeedItemBinding3.inflate(inflater, parent, false)
            R.layout.feed_single_quiz_item -> binding = FeedBinding.inflate(inflater, parent, false)
            R.layout.feed_streak_item -> binding = FeedBinding2.inflate(inflater, parent, false)
            R.layout.no_more_view_layout -> binding = VisibilityBinding.inflate(inflater, parent, false)
            else -> binding = FeedBinding2.inflate(inflater, parent, false)
        }
        return FeedViewHolder(binding)
    }

    /**
     * The footer row gets viewModel and returns before feeds is indexed. Other rows are dispatched
     * on type with the same QUIZ split as getItemViewType, so each cast in the bind methods
     * matches the inflated class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as FeedViewHolder
        if (position == feeds.size) {
            (h.binding as VisibilityBinding).setDetail(this.viewModel)
            return
        }
        val g = feeds[position]
        try {
            when (g.type) {
                FeedItemType.QUIZ -> {
                    if (g.quizzes?.size!! > 1) {
                        h.bindMultipleQuizItem(g)
                    } else {
                        h.bindSingleQuizItem(g)
                    }
                }

                FeedItemType.STREAK -> h.bindStreakItem(g)
                FeedItemType.NEW_ENROLLMENT -> {
                    // A new-enrollment row only needs feed and viewModel set, so it is bound here
                    // without a helper method.
                    val b = h.binding as FeedItemBinding2
                    b.setFeed(g)
                    b.setViewModel(viewModel)
                }

                FeedItemType.COURSE_COMPLETED -> h.bindCertificateItem(g)
                FeedItemType.PROJECT_PUBLISHED -> h.bindProjectItem(g)
                FeedItemType.ADMIN_BASIC_POST -> h.bindBasicItem(g)
                FeedItemType.ADMIN_EVENT_POST -> h.bindEventItem(g)
                FeedItemType.CHALLENGE_EVENT -> h.bindChallengeItem(g)
            }
        } catch (e: Exception) {
            // Any exception thrown while binding is printed and swallowed, leaving the row partly
            // bound. This covers failed casts, !! on missing fields and date parse errors.
            e.printStackTrace()
        }
    }

    /**
     * value holds the string for each feed type. The when blocks in this adapter cover every
     * constant, so adding a constant means adding a layout and a bind branch for it.
     */
    enum class FeedItemType(val value: String) {
        QUIZ("question_completion"),
        STREAK("streak_update"),
        NEW_ENROLLMENT("new_enrollment"),
        COURSE_COMPLETED("course_completion"),
        PROJECT_PUBLISHED("project_upload"),
        ADMIN_BASIC_POST("admin_basic_post"),
        ADMIN_EVENT_POST("admin_event_post"),
        CHALLENGE_EVENT("challenge_event");

        companion object
    }

}
