package app.analytics.events

/**
 * A callback/job which can be executed.
 */
fun interface Callback {

    fun execute()
}
