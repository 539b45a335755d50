/*
 * A shared no-op callback, passed where a () -> Unit is required but nothing should happen.
 */
package app.camp.friends.ui

object UnitProvider : () -> Unit {
    override fun invoke() {
    }

}
