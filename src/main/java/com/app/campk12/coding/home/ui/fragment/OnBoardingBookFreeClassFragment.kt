/*
 * Shows an onboarding page that offers a free coding class, with a personalised header, parent
 * testimonials and a video badge. A second claim bar pinned at the bottom follows the scroll
 * position: it slides in while the top claim bar is not fully on screen and slides out when it is.
 * Touch and scroll listeners share the isTouching flag, and the show and hide paths share
 * pendingHideTask and hideHandler. Skipping, by back press or the description view, logs an event,
 * navigates up and stores a skip flag. Claim clicks log which bar was tapped and then open either
 * grade selection or the booking dialog.
 */
package com.app.campk12.coding.home.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.AnalyticsEvent
import app.analytics.events.BookTrialLandingEvent
import app.analytics.events.EdgePosition
import app.camp.adapters.BookFreeClassFeedbackAdapter
import app.di.AppComponentImpl
import app.di.main.MainViewModel
import app.home.listeners.OnBoardingClaimHideTask
import app.ui.BaseFragment
import app.ui.binding.ChallengeDetailBinding2
import app.data.model.BookFreeClassFeedback
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.common.youtube.YoutubePlayerActivity
import com.app.campk12.coding.main.ui.MainActivity
import ext.android.view.util.showBookFreeClass
import ext.android.view.util.showGradeSelection

class OnBoardingBookFreeClassFragment : BaseFragment() {
    /**
     * The view model is scoped to the activity, so this page shares its state, including
     * navigateUpEvent, with other screens of the same activity.
     */
    private val viewModelDelegate = activityViewModels<MainViewModel>()
    val mainViewModel by viewModelDelegate
    lateinit var binding : ChallengeDetailBinding2
    /**
     * The field outlives the view, so one adapter instance is reused when the view is recreated.
     */
    private val feedbackAdapterDelegate = lazy { BookFreeClassFeedbackAdapter() }

    // Set while the user is touching the scroll view; scroll events are ignored then.
    private var isTouching = false

    /**
     * Runs the delayed hide of the bottom claim bar on the looper of the thread that builds the
     * fragment.
     */
    private val hideHandler = Handler()
    /**
     * Non-null only while a hide is scheduled; setClaimBarVisible uses it to cancel that hide or
     * to avoid scheduling a second one.
     */
    private var pendingHideTask: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so a back press counts as a skip only
        // while the page is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            onSkip()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChallengeDetailBinding2.inflate(inflater, container, false)
        (activity as MainActivity).hideBottomNav()
        // Fills analyticsManager and appPreference here; onViewCreated uses both, so this must run
        // before it.
        val component = (((requireActivity().application as MainApplication)
            .appComponent as AppComponentImpl).createQuizSubcomponent() as AppComponentImpl.SettingsSubcomponentFactory)
            .create() as AppComponentImpl.SettingsSubcomponentImpl
        this.analyticsManager = component.provideAnalyticsTracker()
        this.appPreference = component.getUserRepository()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }



    override fun onDestroyView() {
        // Drops a scheduled hide so it cannot run against the binding of a view that is gone.
        pendingHideTask?.let { hideHandler.removeCallbacks(it) }
        pendingHideTask = null
        super.onDestroyView()
    }

    private fun onSkip() {
        analyticsManager.trackEvent(AnalyticsEvent("book_trial_landing_skip", null))
        findNavController().navigateUp()
        // The skip flag is written with apply, so it is saved in the background after navigation
        // has started.
        appPreference.sharedPreferences.edit().putBoolean(appPreference.isBookFreeClassSkipKey, true).apply()
    }

    private fun trackClick(edge: EdgePosition) {
        // Parent accounts that are enrolled log one event name and every other user logs another,
        // both carrying the tapped bar's edge value under "params".
        if (mainViewModel.isParentAccount() && mainViewModel.isEnrolled()) {
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    BookTrialLandingEvent.P_L_Y_CLICK.value,
                    Bundle().apply {
                        putString("params",edge.value)
                    }
                )
            )
        }

        else {
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    BookTrialLandingEvent.OTHERS_CLICK.value,
                    Bundle().apply {
                        putString("params",edge.value)
                    }
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackEvent(AnalyticsEvent("book_trial_landing_shown", null))
        // A null profile or name becomes an empty string, which leaves two spaces between the two
        // resource strings.
        val headerString = "${getString(R.string.get_free)} ${appPreference.userProfile?.name.orEmpty()} ${getString(R.string.a_class)}"
        val context = requireContext()
        val highlightedText = "free"
        val headerSpannable = SpannableStringBuilder(headerString)
        // The match is case-sensitive and only the first "free" is coloured; a header beginning
        // "Get free" gives start 4 and end 8, and a header without "free" gets no span.
        if (headerString.contains(highlightedText)) {
            val start = headerString.indexOf(highlightedText)
            headerSpannable.setSpan(
                ForegroundColorSpan(context.getColor(R.color.trialHighlightColor)),
                start,
                start + highlightedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.headerText.text = headerSpannable

        binding.bookFreeClassFeedbackRecyclerView.adapter = feedbackAdapterDelegate.value
        // Four fixed testimonials replace the adapter's list, and notifyDataSetChanged then makes
        // the list redraw.
        feedbackAdapterDelegate.value.feedbacks = arrayListOf(
            BookFreeClassFeedback("https://static.example/assets/avatar_1.jpg",
                "Alex",
                getString(R.string.feedback_label_india) + " USA",
                "Father of 7th grader",
                "Bright Coders is an excellent online learning option for kids. Right from onboarding to online class, excellent process, guidance and follow-up by support staff. My son gets up at 5AM CST on his own to attend the online sessions, which shows how interesting the sessions are….🙂"),
            BookFreeClassFeedback("https://static.example/assets/avatar_2.jpg",
                "Maria",
                getString(R.string.feedback_label_us) + " India",
                "Mother of 4th grader",
                "The course is very good, and the instructors are very competent. Kudos to the Bright Coders team for bringing this knowledge to kids at this age. we're definitely continuing to the next level!"),
            BookFreeClassFeedback("https://static.example/assets/avatar_3.jpg",
                "Sam",
                getString(R.string.feedback_label_uk) + " UAE",
                "Father of 1st grader",
                "My child Leo has been coding with Bright Coders for 6 months now. Everyday I see him developing games and applying the logic taught by his mentors. He enjoys the everyday assignments, and the teachers from Bright Coders make the class very exciting. I would like to thank teachers for the great job they are doing!"),
            BookFreeClassFeedback("https://static.example/assets/avatar_4.jpg",
                "Nina",
                getString(R.string.feedback_label_korea) + " SNG",
                "Mother of 9th grader",
                "Bright Coders was a fantastic, constructive experience for Max in which he learned more about coding than he has in the previous three years. The course content was made extremely accessible to people from all around the world.")
        )
        feedbackAdapterDelegate.value.notifyDataSetChanged()
        // Scroll events that arrive during a touch are ignored; the touch listener re-checks
        // visibility once the finger lifts.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!isTouching) {
                setClaimBarVisible(!isViewFullyVisible(binding.scrollView,binding.topClaimFreeCodingClassView.root))
            }
        }

        binding.badgeView.setOnClickListener {
            val intent = Intent(requireContext(), YoutubePlayerActivity::class.java)
            // The extra holds the video id from youtubeUrl, not a full address.
            intent.putExtra("youtube_url", youtubeUrl)
            startActivity(intent)
        }

        binding.descriptionView.setOnClickListener { onSkip() }
        binding.topClaimFreeCodingClassView.footerBg.setOnClickListener {
            trackClick(EdgePosition.TOP)
            showFreeClassDialog()
        }

        binding.bottomClaimFreeCodingClassView.footerBg.setOnClickListener {
            trackClick(EdgePosition.BOTTOM)
            showFreeClassDialog()
        }

        // Any action other than up or cancel marks the scroll view as touched.
        binding.scrollView.setOnTouchListener { view, event ->
            isTouching = when (event.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    setClaimBarVisible(!isViewFullyVisible(binding.scrollView,binding.topClaimFreeCodingClassView.root))
                    false
                }
                else -> true
            }
            // Returning false leaves the event to ScrollView, so normal scrolling still works.
            false
        }

        mainViewModel.navigateUpEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(show: Boolean) {
                if (show) {
                    findNavController().navigateUp()
                    // Resetting to false keeps the event from navigating again when the observer
                    // is attached to a new view.
                    mainViewModel.navigateUpEvent.setValue(false)
                }
            }
        })
    }

    // Sums the offsets of the view and its ancestors up to the scroll view and checks that it lies inside the visible area.
    private fun isViewFullyVisible(s: ScrollView, v: View): Boolean {
        val r = Rect()
        s.getDrawingRect(r)
        var top = 0f
        var currentView: View = v
        while(currentView !is ScrollView) {
            top += currentView.y
            // Each step adds the child's y, which includes its translation, so the sum is v's top
            // in the scroll view's content coordinates, the same frame as the drawing rect.
            currentView = currentView.parent as View
        }
        val bottom = top + v.height
        return r.top < top && r.bottom > bottom
   }

    private fun setClaimBarVisible(visible : Boolean) {
        if (visible) {
            // Read before cancelling, because a cancelled hide leaves the bar visible but mid
            // slide-out, so it must animate back in.
            val hidePending = pendingHideTask != null
            pendingHideTask?.let { hideHandler.removeCallbacks(it) }
            pendingHideTask = null
            if (hidePending || binding.bottomClaimFreeCodingClassView.root.visibility != View.VISIBLE) {
                binding.bottomClaimFreeCodingClassView.root.visibility = View.VISIBLE
                binding.bottomClaimFreeCodingClassView.root.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_to_top))
            }
        } else {
            // The pendingHideTask check stops repeated scroll events from restarting the slide-out
            // or stacking delayed tasks.
            if (binding.bottomClaimFreeCodingClassView.root.visibility == View.VISIBLE && pendingHideTask == null) {
                binding.bottomClaimFreeCodingClassView.root.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_top_to_bottom))
                val task = Runnable {
                    // Cleared first so a later show or hide no longer treats this task as pending.
                    pendingHideTask = null
                    OnBoardingClaimHideTask(this).run()
                }
                pendingHideTask = task
                // The 300 ms delay lets the slide-down animation play before the hide task runs.
                hideHandler.postDelayed(task, 300)
            }
        }
    }

    private fun showFreeClassDialog() {
        // Elvis binds tighter than the comparison, so a missing profile or grade counts as 0 and
        // leads to grade selection.
        if (mainViewModel.appPreference.userProfile?.grade ?: 0 > 0) {
            childFragmentManager.showBookFreeClass()
        } else {
            childFragmentManager.showGradeSelection()
        }
    }

    private val youtubeUrl = "AVqtroOBP58"
}
