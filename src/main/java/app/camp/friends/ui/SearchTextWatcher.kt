/*
 * Drives user search from the text field. Clearing the text resets the search at once. Any other
 * change, once the view is started, shows the search icon and searches the current text, but only
 * while search is enabled.
 */
package app.camp.friends.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import app.util.show
import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment
import timber.log.Timber

class SearchTextWatcher(private val fragment: EvsaVoFragment): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as empty. Otherwise each text change launches its own coroutine.
        if ((s?.length ?: 0) == 0) fragment.resetSearch()
        else fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            Timber.d("logSearchResult $s")
            if (fragment.viewModel.isSearchEnabled) {
                fragment.binding?.searchIcon?.show()
                fragment.searchUsers(s.toString())
            }
        }
    }
}
