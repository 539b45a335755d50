/*
 * Holds a banner's link and action, either of which may be null.
 */
package app.data.model

data class BookFreeClassBanner(
    val bannerLink: String?,
    val bannerAction: String?,
)
