/*
 * Holds a feed event post and moves it through an Android Parcel. writeToParcel and
 * EventPostCreator.createFromParcel must agree field by field, because the reader passes values
 * positionally to the constructor in declaration order. Every field is nullable. Strings and the
 * hashtag list rely on Parcel's own null handling, while Ints, Booleans and the media list are
 * preceded by a 1/0 presence flag. likes, isLiked, isPinned and totalLikes are var, so a post can
 * be changed in place, and writeToParcel captures whatever values they hold at the time it runs.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedEventPost(
    val title: String?,
    val text: String?,
    val media: List<Media>?,
    val hashTags: List<String>?,
    val eventTitle: String?,
    val eventStartDatetime: String?,
    val eventEndDatetime: String?,
    val eventRegistrationLasDatetime: String?,
    val views: Int?,
    var likes: Int?,
    var isLiked: Boolean?,
    val cta: Boolean?,
    val ctaUrl: String?,
    val ctaBtnTxt: String?,
    val activityId: String?,
    val postedAt: String?,
    var isPinned: Boolean?,
    var totalLikes: Int?
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = EventPostCreator()
    }

    class EventPostCreator : Parcelable.Creator<FeedEventPost> {
        override fun createFromParcel(parcel: Parcel): FeedEventPost {
            // Each read below feeds the constructor parameter in the same slot. Booleans read a
            // flag, then treat any nonzero int as true.
            return FeedEventPost(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // A nonzero flag means a media list follows, stored as a count plus that many
                    // Media records.
                    arrayList(parcel)
                } else {
                    null
                },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FeedEventPost?> = arrayOfNulls(size)

        // Reads a size-prefixed list of Media written by writeToParcel
        private fun arrayList(parcel: Parcel): List<Media> {
            // The count comes from writeToParcel, and the ArrayList is presized to it. A count of
            // 0 gives an empty list, which differs from a null list: a null list has flag 0 and no
            // count.
            var count = parcel.readInt()
            val list = ArrayList<Media>(count)
            while (count != 0) {
                // Media entries are written inline without a class name, so they are read through
                // Media.CREATOR directly rather than through readParcelable.
                list.add(Media.CREATOR.createFromParcel(parcel))
                count--
            }
            return list
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        if (media != null) {
            parcel.writeInt(1)
            // Example: two items write 1, then 2, then three strings per Media, six strings in
            // all.
            parcel.writeInt(media.size)
            media.forEach {
                val mediaDump = it as Media
                mediaDump.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // A null hashTags list round-trips as null through writeStringList and
        // createStringArrayList.
        parcel.writeStringList(hashTags)
        parcel.writeString(eventTitle)
        parcel.writeString(eventStartDatetime)
        parcel.writeString(eventEndDatetime)
        parcel.writeString(eventRegistrationLasDatetime)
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
        // Booleans take two ints when present. isLiked = false writes 1 then 0, which reads back
        // as false, while null writes only 0.
        if (isLiked != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isLiked == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (cta != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cta == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(ctaUrl)
        parcel.writeString(ctaBtnTxt)
        parcel.writeString(activityId)
        parcel.writeString(postedAt)
        if (isPinned != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isPinned == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // totalLikes is last in the layout, matching the final constructor argument in
        // createFromParcel.
        if (totalLikes != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalLikes!!)
        } else {
            parcel.writeInt(0)
        }
    }
}
