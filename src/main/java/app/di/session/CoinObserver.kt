/*
 * Shows a new coin count on the ready-challenge screen and refreshes the profile; null values are
 * ignored, so nothing refreshes or changes.
 */
package app.di.session

import androidx.lifecycle.Observer
import com.app.campk12.coding.home.ui.one_on_one.OneOnOneReadyChallengeFragment

class CoinObserver<T : Any?>(private val fragment: OneOnOneReadyChallengeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val l: Long? = value as Long?
        if (l != null) {
            fragment.viewModel.refreshProfile()
            fragment.binding!!.coin.text = l.toString()
            timber.log.Timber.d(" coinData $l")
        }
    }
}
