/*
 * Carries one course card's fields through an Android Parcel. writeToParcel lays them out in a
 * fixed order, and CourseCreator.createFromParcel reads them back in that same order. The two must
 * change together: a field added or moved on only one side shifts every later read.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedCourse(
    val id: String,
    @JvmField val name: String,
    @JvmField val courseImage: String,
    @JvmField val courseTopic: String,
    @JvmField val courseTopicIconUrl: String,
    val courseDescription: String,
    val certificateUrl: String?,
    val skills: Int?,
    val coins: Int?,
    @JvmField val personCount: Int
): Parcelable {

    companion object{
        @JvmField
        val CREATOR = CourseCreator()
    }

    class CourseCreator: Parcelable.Creator<FeedCourse>{
        override fun createFromParcel(parcel: Parcel): FeedCourse {
            // Required strings are read with !!, so a null at any of those positions throws
            // instead of building a course.
            return FeedCourse(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                courseImage = parcel.readString()!!,
                courseTopic = parcel.readString()!!,
                courseTopicIconUrl = parcel.readString()!!,
                courseDescription = parcel.readString()!!,
                certificateUrl = parcel.readString(),
                skills = if (parcel.readInt() != 0) parcel.readInt() else null,
                coins = if (parcel.readInt() != 0) parcel.readInt() else null,
                personCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedCourse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(courseImage)
        parcel.writeString(courseTopic)
        parcel.writeString(courseTopicIconUrl)
        parcel.writeString(courseDescription)
        parcel.writeString(certificateUrl)

        // Nullable Ints carry a presence flag. For example, skills = 5 writes 1 then 5, while null
        // writes only 0, and the reader checks the flag before reading a value.
        if (skills != null) {
            parcel.writeInt(1)
            parcel.writeInt(skills)
        } else {
            parcel.writeInt(0)
        }
        if (coins != null) {
            parcel.writeInt(1)
            parcel.writeInt(coins)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(personCount)
    }
}
