/*
 * Declares an empty Feedback interface containing an empty nested Marker interface.
 */
package app.di.session2

interface Feedback {
    interface Marker
}
