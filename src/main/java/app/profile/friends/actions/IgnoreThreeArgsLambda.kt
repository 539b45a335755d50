/*
 * Callback for (String, Int, Boolean) parameters that ignores all three arguments.
 */
package app.profile.friends.actions

val IgnoreThreeArgsLambda: (String, Int, Boolean) -> Unit = { _, _, _ -> }
