/*
 * Supplies the ViewModelStore for createViewModelLazy: kind 0 uses the host activity's store, so
 * the models are shared with it; kind 1 asks the given provider for its owner's store; other kinds
 * throw.
 */
package com.app.campk12.coding.quiz.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(
    val kind: Int,
    val owner: Any,
) : () -> ViewModelStore{

    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> (owner as Fragment).requireActivity().viewModelStore
            1 -> (owner as (() -> ViewModelStoreOwner)).invoke().viewModelStore
            else -> throw NullPointerException()
        }
    }

}
