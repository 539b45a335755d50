/*
 * Shows each non-null coin value in the daily quiz fragment's coin view, narrowing Long to Int,
 * and logs the value for debugging.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.fragment.DailyQuizFragment

class DailyQuizCoinObserver(private val fragment: DailyQuizFragment) : Observer<Long?> {
    override fun onChanged(coinData: Long?) {
        if (coinData != null) {
            app.support.BindingAdapters.setIntText(fragment.binding!!.coin, coinData.toInt())
            timber.log.Timber.d(" coinData $coinData")
        }
    }
}
