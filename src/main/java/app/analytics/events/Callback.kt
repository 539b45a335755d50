package app.analytics.events

/**
 * A callback/job which can be executed.
 */
interface Callback {

    fun execute()
}
