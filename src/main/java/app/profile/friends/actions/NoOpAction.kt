/*
 * A no-argument callback whose invoke does nothing.
 */
package app.profile.friends.actions

class NoOpAction: () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
