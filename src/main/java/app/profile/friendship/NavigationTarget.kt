package app.profile.friendship

/** The profile's three tabs, in their order on the tab bar. */
enum class NavigationTarget(val index: Int) {
    SKILLS(0),
    COURSES(1),
    PROJECTS(2)
}
