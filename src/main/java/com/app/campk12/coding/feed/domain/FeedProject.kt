/*
 * Carries a feed project card through an Android Parcel. ProjectCreator reads fields in exactly
 * the order writeToParcel writes them and passes them positionally to the constructor. Only id is
 * required on read; the other strings and the tags list may come back null.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedProject(
    val id: String,
    @JvmField val name: String?,
    val category: String?,
    val projectUrlSlug: String?,
    @JvmField val imageUrl: String?,
    val tags: List<String>?,
    @JvmField val views: Int,
    @JvmField var likes: Int,
    @JvmField var isLiked: Boolean
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = ProjectCreator()
    }

    class ProjectCreator : Parcelable.Creator<FeedProject> {
        override fun createFromParcel(parcel: Parcel): FeedProject {
            return FeedProject(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedProject?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(projectUrlSlug)
        parcel.writeString(imageUrl)
        parcel.writeStringList(tags)
        parcel.writeInt(views)
        parcel.writeInt(likes)
        // isLiked is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt (if (isLiked) 1 else 0)
    }
}
