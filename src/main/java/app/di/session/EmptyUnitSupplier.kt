/*
 * A callback whose invoke does nothing, for calls that need one.
 */
package app.di.session

internal object EmptyUnitSupplier : () -> Unit {
    override fun invoke()
    {}
}
