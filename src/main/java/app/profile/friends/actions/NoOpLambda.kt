/*
 * Zero-argument callback that does nothing when invoked.
 */
package app.profile.friends.actions

val NoOpLambda: () -> Unit = { }
