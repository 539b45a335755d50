/*
 * Carries a feed user's profile fields through an Android Parcel as five strings followed by the
 * skills and coins ints. UserCreator reads them back positionally in the order writeToParcel
 * writes them.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedUser(
    val id: String,
    val userName: String,
    @JvmField val name: String,
    val gender: String,
    @JvmField val profilePicUrl: String,
    @JvmField val skills: Int,
    @JvmField val coins: Int
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = UserCreator()
    }

    class UserCreator : Parcelable.Creator<FeedUser> {
        override fun createFromParcel(parcel: Parcel): FeedUser {
            return FeedUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedUser?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(profilePicUrl)
        parcel.writeInt(skills)
        parcel.writeInt(coins)
    }
}
