/*
 * Carries a quiz's name, skills and coins through an Android Parcel as one string followed by two
 * ints in that order. Swapping the two int reads would silently exchange skills and coins.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class FeedQuiz(
    @JvmField val name: String,
    @JvmField val skills: Int,
    @JvmField val coins: Int
) : Parcelable {

    companion object{
        @JvmField
        val CREATOR = QuizCreator()
    }

    class QuizCreator : Parcelable.Creator<FeedQuiz> {
        override fun createFromParcel(parcel: Parcel): FeedQuiz {
            return FeedQuiz(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedQuiz?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(skills)
        parcel.writeInt(coins)
    }
}
