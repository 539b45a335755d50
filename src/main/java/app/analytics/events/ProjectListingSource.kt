/*
 * Maps project listing sources to strings; PROJECT_DETAILS sends project_listing.
 */
package app.analytics.events

enum class ProjectListingSource(val value:String) {
    PROJECT_DETAILS("project_listing"),
    PROJECT_LISTING("profile_projects"),
    FEED("feed")
}
