/*
 * Declares Callback with one nested, memberless Listener interface.
 */
package app.invite.callback

interface Callback {
    interface Listener
}
