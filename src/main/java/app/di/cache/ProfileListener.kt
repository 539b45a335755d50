/*
 * Declares an otherwise empty interface whose only member is an empty nested interface.
 */
package app.di.cache

interface ProfileListener {
    interface Callback
}
