/*
 * Holds one player's profile and scores: Gson fills it from JSON keys, and it is also passed
 * between components as a Parcel. The Parcel layout is three strings, then the nested
 * ProfilePicture written inline, then coins, skills and score. The Parcel constructor reads them
 * back in that same order.
 */
package com.app.campk12.coding.challenges.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlayerInfo(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("username")
    val username: String,
    @field:SerializedName("profile")
    val profilePic: ProfilePicture,
    @field:SerializedName("coins")
    val coins: Int,
    @field:SerializedName("skills")
    val skills: Int,
    @field:SerializedName("score")
    var score: Int
) : Parcelable {
    /**
     * A null string from the Parcel makes its !! throw.
     */
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readString()!!,
        p.readString()!!,
        ProfilePicture.CREATOR.createFromParcel(p),
        p.readInt(),
        p.readInt(),
        p.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel?, i: Int) {
        dest!!.writeString(id)
        dest.writeString(name)
        dest.writeString(username)
        // The picture is written inline with no presence marker, so it is read back by
        // ProfilePicture.CREATOR at exactly this position.
        profilePic.writeToParcel(dest,0)
        dest.writeInt(coins)
        dest.writeInt(skills)
        dest.writeInt(score)
    }

    class PlayerInfoCreator : Parcelable.Creator<PlayerInfo> {
        override fun createFromParcel(p: Parcel): PlayerInfo = PlayerInfo(p)
        override fun newArray(size: Int): Array<PlayerInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PlayerInfo> = PlayerInfoCreator()
    }
}
