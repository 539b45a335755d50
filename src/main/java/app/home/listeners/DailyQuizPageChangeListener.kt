/*
 * Turns ViewPager2 page changes into week steps in the daily quiz view model, using a shared
 * IntRef that holds the last selected page. A higher position steps one week back and fetches that
 * week. A lower position steps forward only while the shown week is before currentWeek.
 */
package app.home.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment
import kotlin.jvm.internal.Ref

class DailyQuizPageChangeListener(
    private val fragment: DailyQuizFragment,
    private val pageState: Ref.IntRef
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (pageState.element < position) {
            //Previous
            fragment.viewModel.run {
                _weekNumberLiveData.value = _weekNumberLiveData.value?.minus(1)
                fetchPreviousQuizData()
            }
        }
        else if (pageState.element > position) {
            //Next
            fragment.viewModel.run {
                // Example: with currentWeek 10 and week 9 shown, the week becomes 10. At week 10
                // the swipe changes nothing.
                if (currentWeek > _weekNumberLiveData.value!!) {
                    _weekNumberLiveData.value = _weekNumberLiveData.value?.plus(1)
                    fetchNextQuizData()
                }
            }
        }
        pageState.element = position
        fragment.viewModel.run {
            nextEnabledLiveData.value = currentWeek > _weekNumberLiveData.value!!
        }
    }
}
