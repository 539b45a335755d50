/*
 * Callback reporting a new checked state together with an item position.
 */
package app.profile.friends.actions.image

interface OnToggleListener {
    fun onToggle(isChecked: Boolean, position: Int)
}
