/*
 * Holds two image strings, read by Gson from the "original" and "cropped" keys and carried through
 * a Parcel as two strings in that order.
 */
package com.app.campk12.coding.challenges.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfilePicture (
        @field:SerializedName("original")
        val original: String,
        @field:SerializedName("cropped")
        val cropped: String
                          ) : Parcelable {
    /**
     * Both strings must be present, since a null read makes its !! throw.
     */
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readString()!!
    )

    override fun describeContents()=0
    /**
     * No marker is written, because PlayerInfo embeds this layout directly in its own Parcel.
     */
    override fun writeToParcel(dest: Parcel?, i: Int) {
        dest!!.writeString(original)
        dest.writeString(cropped)
    }

    class ProfilePictureCreator : Parcelable.Creator<ProfilePicture> {
        override fun createFromParcel(p: Parcel): ProfilePicture = ProfilePicture(p)
        override fun newArray(size: Int): Array<ProfilePicture?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProfilePicture> = ProfilePictureCreator()
    }

}
