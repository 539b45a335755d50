/*
 * Optional notification details, including sender and receiver PayloadInfo; several fields are
 * mutable.
 */
package app.data.model

data class AppNotificationPayload(
    var username: String?,
    var projectId: String?,
    val projectUrlSlug: String?,
    val profilePic: String?,
    var feedId: String?,
    var deepLink: String?,
    var senderDetails: PayloadInfo?,
    var receiverDetails: PayloadInfo?
) {
    /**
     * Builds a payload with every field null.
     */
    constructor(): this(null,null,null,null,null,null,null,null)
}
