package app.analytics.events

enum class SocialApp(val event: String) {
    INSTAGRAM("com.instagram.android"), WHATSAPP("com.whatsapp")
}
