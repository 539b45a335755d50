/*
 * Splits a contact sync result into found users and notFound strings.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

data class SyncContact(
    @SerializedName("found") val found: ArrayList<SyncContactUser>? = null,
    @SerializedName("notFound") val notFound: List<String>? = null
)
