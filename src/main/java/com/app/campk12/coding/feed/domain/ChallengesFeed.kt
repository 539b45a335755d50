/*
 * Parcelable data for one challenge: coins, game status, an optional opponent and a list of
 * participant scores. writeToParcel and createFromParcel must use the same field order. Each
 * nullable field is preceded by an int flag, 1 when present and 0 when null. The score list is
 * preceded by its size. The nested FeedUser and ChallengesScoreFeed objects write themselves into
 * the same parcel at their turn.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable

data class ChallengesFeed(
    @JvmField val coins: Int?,
    var gameStatus: Int?,
    @JvmField var opponentUser: FeedUser?,
    val scores: List<ChallengesScoreFeed>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coins != null) {
            // The reader checks this flag against 0 and reads the value only when it is set, so
            // each flag and its value must be written as a pair.
            parcel.writeInt(1)
            parcel.writeInt(coins)
        } else {
            parcel.writeInt(0)
        }
        if (gameStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(gameStatus!!)
        } else {
            parcel.writeInt(0)
        }
        if (opponentUser != null) {
            parcel.writeInt(1)
            opponentUser!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The count comes first and the reader loops exactly that many times; an empty list writes
        // 0 and reads back as empty.
        parcel.writeInt(scores.size)
        scores.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ChallengesFeed> {
        override fun createFromParcel(parcel: Parcel): ChallengesFeed {
            val coins: Int?
            val coinsIsNotNull = parcel.readInt()
            coins = if (coinsIsNotNull != 0) parcel.readInt() else null
            val gameStatus: Int?
            val gameStatusIsNotNull = parcel.readInt()
            gameStatus = if (gameStatusIsNotNull != 0) parcel.readInt() else null
            val opponentUser: FeedUser?
            val opponentUserIsNotNull = parcel.readInt()
            // The opponent is read through FeedUser.CREATOR at the same place in the order where
            // writeToParcel wrote it.
            opponentUser = if (opponentUserIsNotNull != 0) FeedUser.CREATOR.createFromParcel(parcel) else null
            var scoresSize = parcel.readInt()
            val scores = arrayListOf<ChallengesScoreFeed>()
            // Counts down to zero, adding one score per pass; a size of 2 reads two scores.
            while (scoresSize != 0) {
                scores.add(ChallengesScoreFeed.createFromParcel(parcel))
                scoresSize--
            }
            // scores always comes back as a non-null list, even when it is empty.
            return ChallengesFeed(coins, gameStatus, opponentUser, scores)
        }

        override fun newArray(size: Int): Array<ChallengesFeed?> {
            return arrayOfNulls(size)
        }
    }
}
