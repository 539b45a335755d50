/*
 * Returns the same fragment on each call, so StoreProducer can reach its store.
 */
package com.app.campk12.coding.quiz.ui

import androidx.fragment.app.Fragment

class OwnerProvider(
    val fragment : Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
