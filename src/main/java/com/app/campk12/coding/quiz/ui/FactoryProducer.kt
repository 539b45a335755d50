/*
 * Supplies the ViewModel factory for createViewModelLazy: kind 0 gives the host activity's default
 * factory, kind 1 gives the fragment's injected factory, and other kinds throw.
 */
package com.app.campk12.coding.quiz.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FactoryProducer(
    val kind: Int,
    val owner: Any

) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> (owner as Fragment).requireActivity().defaultViewModelProviderFactory
            1 -> (owner as QuestionFragment).factory
            else -> throw NullPointerException()
        }
    }

}
