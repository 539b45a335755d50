/*
 * Holds one feedback card; only info is required, others may be null.
 */
package app.data.model

data class BookFreeClassFeedback(
    val imageUrl: String?,
    val name: String?,
    val country: String?,
    val info: String,
    val desc: String?
)
