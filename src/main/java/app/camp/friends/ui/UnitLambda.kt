/*
 * A shared no-op callback for places that require a () -> Unit.
 */
package app.camp.friends.ui

object UnitLambda : ()-> Unit {
    override fun invoke() {
    }
}
