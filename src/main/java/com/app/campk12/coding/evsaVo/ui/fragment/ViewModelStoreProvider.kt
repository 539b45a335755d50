/*
 * Supplies a ViewModelStore. Kind 0 uses the activity store of a Fragment owner, and kind 1
 * invokes a function owner and uses the store of the ViewModelStoreOwner it returns. The generic
 * cast for kind 1 is unchecked, so a wrong owner type fails only when the returned object is used.
 * Other kinds throw NullPointerException.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val kind: Int,
    private val owner: Any
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = when (kind) {
        0 -> (owner as Fragment).requireActivity().viewModelStore
        1 -> (owner as (() -> ViewModelStoreOwner)).invoke().viewModelStore
        else -> throw NullPointerException()
    }
}
