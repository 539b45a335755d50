/*
 * Holds one media item's thumbnail, url and type, written as three nullable strings and read back
 * in the same order. FeedEventPost embeds these records inline in its own parcel, so changing this
 * layout also changes how its media list is read.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val thumbnail: String?,
    val url: String?,
    val type: String?
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = MediaCreator()
    }

    class MediaCreator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            return Media(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnail)
        parcel.writeString(url)
        parcel.writeString(type)
    }
}
