/*
 * A callback that does nothing; the friends sheet passes it to challengeFriend.
 */
package app.di.session

internal object UnitSupplier : () -> Unit {
    override fun invoke()
    {}
}
