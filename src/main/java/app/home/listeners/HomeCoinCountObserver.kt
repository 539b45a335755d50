/*
 * Writes each coin total into the home fragment's coin count view, narrowing Long to Int, and logs
 * the value for debugging.
 */
package app.home.listeners

import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.fragment.HomeFragment

class HomeCoinCountObserver(private val fragment: HomeFragment) : Observer<Long?> {
    override fun onChanged(coinData: Long?) {
        if (coinData != null) {
            // Null values are ignored.
            app.support.BindingAdapters.setIntText(fragment.binding!!.coinsCount, coinData.toInt())
            timber.log.Timber.d(" coinData $coinData")
        }
    }
}
