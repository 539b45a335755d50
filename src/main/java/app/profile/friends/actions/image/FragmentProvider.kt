/*
 * Wraps a fragment as a no-argument function that returns it, typed as Any.
 */
package app.profile.friends.actions.image

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment
}
