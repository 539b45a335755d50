/*
 * Holds a quiz's id, title, skill and coin rewards, plus its mutable completion and earned totals.
 * It is hand-written as Parcelable so it can be carried in a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.app.campk12.coding.quiz.domain

import android.os.Parcel
import android.os.Parcelable

data class Quiz (
    val id: String,
    val title: String,
    val skills: Int,
    val coins: Int,
    var isCompleted: Boolean,
    var skillsEarned: Int,
    var coinsEarned: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(skills)
        parcel.writeInt(coins)
        // The boolean is stored as an int and read back with != 0.
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(skillsEarned)
        parcel.writeInt(coinsEarned)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            // A null string read here throws. This cannot happen for parcels written by
            // writeToParcel, because id and title are non-null.
            return Quiz(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}
