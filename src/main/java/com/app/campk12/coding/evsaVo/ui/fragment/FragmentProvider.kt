/*
 * A function object that returns the same fragment it was built with on every call.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
