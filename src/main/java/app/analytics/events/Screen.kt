package app.analytics.events

/**
 * Values keep their casing as written: "evsaVo" is camel-case, "home" is lowercase.
 */
enum class Screen(val value: String) {
    HOME("home"),
    MY_CAMP("evsaVo")
}
