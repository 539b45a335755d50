package app.analytics.events

/**
 * The evsaVo value is camelCase, unlike the snake_case values elsewhere.
 */
enum class HomeTab(val value: String) {
    HOME("home"),
    MY_CAMP("evsaVo")
}
