/*
 * Two feed kinds, each tied to the string held in value.
 */
package app.feed.kind

enum class FeedKind(val value: String) {

    NOTIFICATION("notification"),
    OTHER("other");

}
