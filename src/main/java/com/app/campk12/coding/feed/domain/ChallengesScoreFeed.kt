/*
 * Parcelable pair of a participant name and an optional score. The name goes through writeString,
 * which also handles null. The score is written as a 1/0 presence flag followed by its value.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class ChallengesScoreFeed(
    val participant: String?,
    var score: Int?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(participant)
        if (score != null) {
            parcel.writeInt(1)
            parcel.writeInt(score!!)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChallengesScoreFeed> {
        override fun createFromParcel(parcel: Parcel): ChallengesScoreFeed {
            // Kotlin evaluates arguments left to right, so the name is read first, then the flag,
            // then the score only if the flag is nonzero, matching the order in writeToParcel.
            return ChallengesScoreFeed(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ChallengesScoreFeed?> {
            return arrayOfNulls(size)
        }
    }
}
