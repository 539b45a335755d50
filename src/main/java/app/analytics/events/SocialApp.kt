/*
 * Maps each social app to its Android package name, returned by getEvent.
 */
package app.analytics.events

enum class SocialApp(private val event: String) {
    INSTAGRAM("com.instagram.android"), WHATSAPP("com.whatsapp");

    fun getEvent() = event
}
