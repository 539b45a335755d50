/*
 * A callback that asks the holder's fragment to remove the profile's user, passing an empty id
 * when profile is null.
 */
package app.profile.friends.actions

import com.app.campk12.coding.profile.ui.fragment.SelectedProfileFragment

class RemoveFriendAction(private val holder: SelectedProfileFragment.RemoveHolder): () -> Unit {
    override fun invoke() {
        holder.fragment.removeFriend(holder.profile?.userId ?: "")
    }
}
