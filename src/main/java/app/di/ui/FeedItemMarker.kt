/*
 * Declares an empty marker interface with a nested, equally empty tag interface.
 */
package app.di.ui

interface FeedItemMarker {
    interface FeedItemTag
}
