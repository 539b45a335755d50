/*
 * Returns the store of whatever the producer yields, asking it on each call; a
 * non-ViewModelStoreOwner throws ClassCastException.
 */
package app.profile.friends.actions.image

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return (owner as ViewModelStoreOwner).viewModelStore
    }
}
