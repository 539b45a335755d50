/*
 * Callback that receives the adapter's selected grade when the FriendListDialog title is tapped.
 */
package app.friend.dialog

interface CountListener {
    fun onCountChanged(count: Int)
}
