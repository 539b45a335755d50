/*
 * Parcelable post with text, media, hashtags and like, view and pin state. Strings go through
 * writeString, media as a count followed by each Media, and hashtags as a string list. Each
 * nullable number or boolean is written as a 1/0 flag followed by its value, and booleans are
 * stored as 1 for true and 0 for false. createFromParcel reads everything back in the same order
 * as writeToParcel.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedBasicPost(
    @JvmField val title: String?,
    val text: String?,
    val media: List<Media>,
    @JvmField val hashTags: List<String>,
    val views: Int?,
    var likes: Int?,
    @JvmField var isLiked: Boolean?,
    val cta: Boolean?,
    val activityId: String?,
    val postedAt: String?,
    @JvmField var isPinned: Boolean?,
    @JvmField var totalLikes: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        // The size goes first; the reader counts down from it, creating one Media per pass.
        parcel.writeInt(media.size)
        media.forEach { it.writeToParcel(parcel, 0) }

        // Read back with createStringArrayList plus !!, which holds because hashTags is non-null
        // and so a list is always written here.
        parcel.writeStringList(hashTags)
        if (views != null) {
            parcel.writeInt(1)
            parcel.writeInt(views)
        } else {
            parcel.writeInt(0)
        }
        if (likes != null) {
            parcel.writeInt(1)
            parcel.writeInt(likes!!)
        } else {
            parcel.writeInt(0)
        }

        if (isLiked != null) {
            parcel.writeInt(1)
            // A present false writes 1 and then 0, while null writes only 0, so the two stay
            // distinct when read.
            parcel.writeInt(if (isLiked!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (cta != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cta) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(activityId)
        parcel.writeString(postedAt)
        if (isPinned != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPinned!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalLikes != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalLikes!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedBasicPost> {
        override fun createFromParcel(parcel: Parcel): FeedBasicPost {
            val title = parcel.readString()
            val text = parcel.readString()
            var mediaSize = parcel.readInt()
            val media = arrayListOf<Media>()
            while (mediaSize != 0) {
                media.add(Media.CREATOR.createFromParcel(parcel))
                mediaSize--
            }
            // Arguments run left to right, so each flag is read just before its value in the order
            // writeToParcel wrote them; booleans read back as true for any nonzero int, and
            // reordering these arguments would misalign every later read.
            return FeedBasicPost(
                title,
                text,
                media,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<FeedBasicPost?> {
            return arrayOfNulls(size)
        }
    }
}
