/*
 * Shows each non-null coin value it observes as an integer on the question fragment's coin view
 * and logs it; the fragment's binding must exist when a value arrives.
 */
package app.quiz.navigation

import androidx.lifecycle.Observer
import com.app.campk12.coding.quiz.ui.QuestionFragment

class CoinObserver<T>(val fragment: QuestionFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val coinData = o as Long?
        if (coinData == null) return
        val binding = fragment.binding!!
        app.support.BindingAdapters.setIntText(binding.coin, coinData.toInt())
        timber.log.Timber.d(" coinData $coinData")
    }
}
