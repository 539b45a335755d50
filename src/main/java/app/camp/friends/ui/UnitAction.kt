/*
 * Another do-nothing no-argument callback that behaves the same as EmptyAction.
 */
package app.camp.friends.ui

object UnitAction:()-> Unit {
    override fun invoke() {

    }
}
