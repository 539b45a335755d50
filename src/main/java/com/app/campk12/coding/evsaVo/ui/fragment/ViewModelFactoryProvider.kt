package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Kind 0 uses the activity's default factory. Kind 1 needs the owner to be a EvsaVoFragment.
 */
class ViewModelFactoryProvider(
    private val kind: Int,
    private val owner: Fragment
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        0 -> owner.requireActivity().defaultViewModelProviderFactory
        1 -> (owner as EvsaVoFragment).factory
        else -> throw NullPointerException()
    }
}
