/*
 * Dispatches LiveData changes for DailyQuizFragment by an action code; both actions cast the value
 * to Boolean and the fragment to DailyQuizFragment. Action 0 reacts to a true reminder flag by
 * opening SetReminderActivity with a custom transition and then setting the flag back to false so
 * it fires once. Action 1 reacts to a true loaded flag by showing the history card, and only while
 * the pager has no adapter it attaches one, keeps three pages offscreen and registers a page
 * listener; it then wires the arrow buttons and observes next visibility.
 */
package com.app.campk12.coding.home.ui.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.app.campk12.coding.R
import com.app.campk12.coding.home.ui.activities.SetReminderActivity
import app.home.listeners.DailyQuizNextVisibilityObserver
import app.home.listeners.DailyQuizPageChangeListener
import kotlin.jvm.internal.Ref

class ObserverHandler<T>(private val action: Int, private val fragment: Fragment) : Observer<T> {
    override fun onChanged(t: T) {
        when (action) {
            0 -> {
                if (t as Boolean) {
                    fragment as DailyQuizFragment
                    fragment.apply {
                        val intent = Intent(fragment.requireActivity(), SetReminderActivity::class.java)
                        fragment.requireActivity().startActivity(intent)
                        fragment.requireActivity().overridePendingTransition(R.anim.anim_still, R.anim.slide_down)
                        fragment.dailyQuizViewModel.reminderLiveData.value = false
                    }
                }
            }
            1 -> {
                if (t as Boolean) {
                    fragment as DailyQuizFragment
                    fragment.binding!!.quizHistoryCard.visibility = View.VISIBLE
                    // A mutable int shared with the page change listener, fresh for each true
                    // value.
                    val pageNumber = Ref.IntRef()
                    if (fragment.binding!!.viewPager.adapter == null) {
                        fragment.binding!!.viewPager.adapter = fragment.pagerAdapter
                        fragment.binding!!.viewPager.offscreenPageLimit= 3
                        fragment.binding!!.viewPager.apply {
                            registerOnPageChangeCallback(DailyQuizPageChangeListener(fragment, pageNumber))
                        }
                    }
                    // Previous moves to the higher page index and next to the lower one.
                    fragment.binding!!.btnPrevious.setOnClickListener {
                        val viewPager = fragment.binding!!.viewPager
                        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                    }
                    fragment.binding!!.btnNext.setOnClickListener {
                        val viewPager = fragment.binding!!.viewPager
                        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                    }
                    // This observer is registered on each true loaded value, not only the first,
                    // and ends with the view's lifecycle.
                    fragment.dailyQuizViewModel.nextVisibilityLiveData.observe(
                        fragment.viewLifecycleOwner,
                        DailyQuizNextVisibilityObserver(fragment)
                    )
                }
            }
        }
    }
}
