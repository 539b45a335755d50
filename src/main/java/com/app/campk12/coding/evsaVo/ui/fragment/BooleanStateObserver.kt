/*
 * Observes LiveData for an EvsaVoFragment and acts only when the emitted value is true, with kind
 * choosing the action. Kind 0 moves the tab indicator under the selected tab and hides the dialog.
 * Kind 1 loads contacts, watches hasContacts and clears flags on the main view model. Any other
 * kind throws NullPointerException, and the Boolean cast means T must be Boolean at runtime.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.lifecycle.Observer
import app.camp.friends.ui.RefreshResetObserver
import app.di.main.MainViewModel
import timber.log.Timber

class BooleanStateObserver<T>(
    private val kind: Int,
    private val fragment: EvsaVoFragment
) : Observer<T> {
    override fun onChanged(result: T) {
        when (kind) {
            0 -> {
                if (result as Boolean) {
                    val index = fragment.viewModel.selectedTab.ordinal
                    // This logs the previous fromX and toX, because they are recomputed only
                    // below.
                    Timber.d("animateToSelectedTab start ${fragment.fromX} : ${fragment.toX}")
                    // The divider is split into three equal tab slots. If the binding or divider
                    // is null, the width is 0, so both positions become 0.
                    fragment.tabWidth = fragment.binding?.divider?.let {
                        (it.measuredWidth / 3).toFloat()
                    } ?: 0f
                    // For example, a 300 px divider gives a tabWidth of 100, so moving from
                    // previousTab 0 to ordinal 2 gives fromX 0 and toX 200. Both must be set
                    // before moveIndicator runs.
                    fragment.fromX = fragment.previousTab * fragment.tabWidth
                    fragment.toX = index * fragment.tabWidth
                    fragment.moveIndicator(index)
                    fragment.viewModel.dialogVisible.value = false
                }
            }

            1 -> {
                if (result as Boolean) {
                    fragment.viewModel.getContacts(fragment.requireActivity())
                    // The RefreshResetObserver is bound to the view lifecycle, so it is removed
                    // when the fragment's view is destroyed.
                    fragment.viewModel.hasContacts.observe(
                        fragment.viewLifecycleOwner,
                        RefreshResetObserver(fragment)
                    )
                    fragment.mainViewModelLiveData.value.apply {
                        registeredLiveData.value = false
                        dialogVisibility.value = false
                    }
                }
            }

            else -> throw NullPointerException()
        }
    }
}
