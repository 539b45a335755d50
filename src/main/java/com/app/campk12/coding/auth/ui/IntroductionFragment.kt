/*
 * Hosts the onboarding pager with a row of dot indicators and routes the sign-in and sign-up
 * actions, which arrive as flags on the activity-scoped OtpViewModel. onCreateView builds the
 * binding and gets the analytics and preference objects from a new data subcomponent. It also
 * observes showConfirm and showDialog to navigate, then resets several view model fields.
 * onViewCreated adds the dots, seeds the container tag and attaches IntroPageListener and
 * IntroPagerAdapter, both given this fragment. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.app.campk12.coding.auth.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import app.analytics.events.AnalyticsEvent
import app.auth.ui.IntroPageFragment.IntroPagerAdapter
import app.auth.viewmodels.OtpViewModel
import app.ui.BaseFragment
import app.ui.binding.PagerBinding2
import app.di.AppComponentImpl
import common.ui.view.ext.dpToPx
import app.auth.ui.IntroPageListener

class IntroductionFragment : BaseFragment() {
    /**
     * Nullable so the view hierarchy is not kept after onDestroyView; the !! uses assume a live
     * view.
     */
    var binding: PagerBinding2? = null

    private val viewModel: OtpViewModel by activityViewModels()


    lateinit var unSelectedDotDrawable: Drawable

    lateinit var selectedDotDrawable: Drawable


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Besides wiring the view model, this casts the pager's first child to RecyclerView and
        // turns its overscroll effect off.
        binding = PagerBinding2.inflate(inflater, container, false).apply {
            // The casts to MainApplication, AppComponentImpl and DataSubcomponentImpl throw if the
            // concrete types differ; analyticsManager is set here, so onStart and the observers
            // depend on onCreateView having run first.
            val application = (requireActivity().application as MainApplication).appComponent
            val dataSubcomponent =
                (application as AppComponentImpl).createDataSubcomponent()
                    .create() as AppComponentImpl.DataSubcomponentImpl

            analyticsManager = dataSubcomponent.appComponent.userRepositoryProvider.get()
            appPreference = dataSubcomponent.appComponent.preferencesProvider.get()
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@IntroductionFragment.viewModel)
            (viewPager.getChildAt(DEFAULT_INDEX) as RecyclerView).overScrollMode =
                RecyclerView.OVER_SCROLL_NEVER
        }
        // Each click flag is set back to false after navigating, so the LiveData's retained true
        // value does not navigate again when the view is recreated and re-observes.
        viewModel.showConfirm.observe(viewLifecycleOwner, {
            if (it) {
                analyticsManager.logEvent(AnalyticsEvent("onboarding_signin_click"))
                val navController = findNavController()
                navController.navigate(R.id.action_introductionFragment_to_signInFragment)
                viewModel.showConfirm.setValue(false)
            }
        })
        viewModel.showDialog.observe(viewLifecycleOwner, {
            if (it) {
                analyticsManager.logEvent(AnalyticsEvent("onboarding_signup_click"))
                // Only an explicit true picks the flag-tool sign-up; false or null falls through
                // to the regular sign-up screen.
                if (viewModel.showRetry.value == true) {
                    val navController = findNavController()
                    navController.navigate(R.id.action_introductionFragment_to_signUpFragmentInputFlagTool)
                } else {
                    val navController = findNavController()
                    navController.navigate(R.id.action_introductionFragment_to_signUpFragment)
                }
                viewModel.showDialog.setValue(false)
            }
        })
        // The view model is scoped to the activity and outlives this fragment, so its fields and
        // flags are reset each time this view is created.
        with(viewModel) {
            phoneNumber = ""
            countryCode = 91
            registerDevice()
            isNoInternetVisible.setValue(false)
            hideLoader()
            hideNameError()
            shouldRetry.setValue(false)
        }
        return binding!!.root
    }


    /**
     * The binding is released before the superclass teardown.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to this screen logs it again.
        analyticsManager.logEvent(AnalyticsEvent("onboarding_screen_shown"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! asserts that both indicator drawables resolve.
        selectedDotDrawable = requireContext().getDrawable(R.drawable.rounded_indicator_selected)!!
        unSelectedDotDrawable = requireContext().getDrawable(R.drawable.rounded_indicator)!!

        // The 4 dp margin and 8 dp size are converted to pixels and truncated by toInt.
        val indicatorMargin =
            dpToPx(4f, requireActivity().resources.displayMetrics)
                .toInt()

        val indicatorSize =
            dpToPx(8f, requireActivity().resources.displayMetrics)
                .toInt()
        // Four identical dots are added, all starting with the unselected drawable.
        repeat(4) {
            View(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize).apply {
                    setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin)
                }
                background = unSelectedDotDrawable
                binding!!.container.addView(this)
            }
        }
        binding!!.container.isVisible = true
        // The page listener reads the previously selected dot's position from the container's tag.
        binding!!.container.tag = DEFAULT_INDEX
        binding!!.viewPager.registerOnPageChangeCallback(IntroPageListener(this))
        binding!!.viewPager.adapter = IntroPagerAdapter(this)
    }
}
