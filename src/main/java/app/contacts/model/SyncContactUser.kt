/*
 * Models one synced contact as Gson maps it from the server, with profile numbers, texts and four
 * mutable Boolean flags. Equality, hashing and the debug string all use every one of the twelve
 * fields.
 */
package app.contacts.model

import com.google.gson.annotations.SerializedName

class SyncContactUser(

	@SerializedName("coins")
	val coins: Int,

	@SerializedName("id")
	val id: String,

	@SerializedName("level")
	val level: Int,

	@SerializedName("name")
	val name: String?,

	@SerializedName("grade")
	val grade: Int,

	@SerializedName("totalSkills")
	val totalSkills: Int,

	@SerializedName("picture")
	val picture: String,

	@SerializedName("username")
	val username: String,

	@SerializedName("loading")
	var loading: Boolean,

	@SerializedName("addToCamp")
	var addToCamp: Boolean,

	@SerializedName("requestSent")
	var requestSent: Boolean,

	@SerializedName("attachment_type")
	var attachmentType: Boolean
) {


	/**
	 * The four var flags take part in the comparison, so changing loading, addToCamp, requestSent
	 * or attachmentType after an object is placed in a hashed collection changes its equality and
	 * hash.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other is SyncContactUser) {
			return coins==other.coins && id==other.id && level==other.level && name==other.name && grade==other.grade && totalSkills==other.totalSkills && picture==other.picture && username==other.username && loading==other.loading && addToCamp==other.addToCamp && requestSent==other.requestSent && attachmentType==other.attachmentType
		}
		return false
	}

	// Booleans count as 1 or 0
	override fun hashCode() =
			((((((((((((coins * 31 + id.hashCode()) * 31 + level) * 31 + name.hashCode()) * 31 + grade) * 31) + totalSkills) * 31)
					+ picture.hashCode()) * 31 + username.hashCode()) * 31 + (if (loading) 1 else 0)) * 31 + (if (addToCamp) 1 else 0)) * 31
					+ (if (requestSent) 1 else 0)) * 31 + (if (attachmentType) 1 else 0)

	/**
	 * A null name is concatenated as the text null rather than failing.
	 */
	override fun toString() =
		"SyncContactUser(" +
		"coins=" + coins +
		", id=" + id+
		", level=" + level +
		", name=" + name +
		", grade=" + grade +
		", totalSkills=" + totalSkills+
		", picture=" + picture +
		", username=" + username +
		", loading=" + loading +
		", addToCamp=" + addToCamp +
		", requestSent=" + requestSent +
		", attachmentType=" + attachmentType +
		")"
}
