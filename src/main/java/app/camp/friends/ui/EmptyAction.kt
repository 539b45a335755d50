/*
 * A shared do-nothing callback for places that need a no-argument action.
 */
package app.camp.friends.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
