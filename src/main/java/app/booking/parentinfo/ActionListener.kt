/*
 * Callback that receives an action string, such as a tapped banner image's action.
 */
package app.booking.parentinfo

interface ActionListener {
    fun onAction(action: String)
}
