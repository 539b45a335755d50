/*
 * Pairs an action's name with its link, both required non-null strings.
 */
package app.data.model

data class Action(
    val actionName: String,
    val actionLink: String,
)
