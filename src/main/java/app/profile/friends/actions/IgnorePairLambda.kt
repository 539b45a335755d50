/*
 * Callback for (FriendDetails, Int) parameters that ignores both arguments.
 */
package app.profile.friends.actions

import app.profile.api.FriendDetails

val IgnorePairLambda: (FriendDetails, Int) -> Unit = { _, _ -> }
