/*
 * Carries a challenge's score board between Android components as a Parcel and rebuilds it on the
 * other side. The Parcel constructor reads values in exactly the order writeToParcel writes them:
 * id, the optional player list, the two optional flags, then both coin counts. Each nullable value
 * is preceded by a presence int, 1 for present and 0 for null. Each player is handed to
 * PlayerInfo's own parcel code, so its layout must stay in step with that class.
 */
package com.app.campk12.coding.challenges.domain

import android.os.Parcel
import android.os.Parcelable

import com.app.campk12.coding.challenges.remote.PlayerInfo

data class ChallengeScoreBoard(
    var id: String,
    var players: List<PlayerInfo>?,
    var hasWon: Boolean?,
    var isGameTied: Boolean?,
    var coinsWon: Int,
    var coinsLost : Int
) : Parcelable{
    val boardId: String get() = id

    /**
     * Reads must match writeToParcel step for step, because a single misplaced read shifts every
     * later value; a null id makes the !! throw.
     */
    constructor(parcel: Parcel):this(parcel.readString()!!,
        if (parcel.readInt()!=0){
            /*if parcel.write(1) indicates that the list was not null ,
            * read ArrayList
            * */
            val size = parcel.readInt()
            // Example: marker 1 and size 2 read two players back to back; marker 1 and size 0 give
            // an empty list rather than null.
            val arrayList = ArrayList<PlayerInfo>(size)
            var list = size
            while (list != 0) {
                arrayList.add(PlayerInfo.CREATOR.createFromParcel(parcel))
                --list
            }
            arrayList
        }else{
            null

        },
        if (parcel.readInt()!=0){
            // After a marker of 1, the next int is the flag itself, where any nonzero value means
            // true.
            parcel.readInt()!=0
        }else{
            null
        },

        if (parcel.readInt()!=0){
            parcel.readInt()!=0
        }else{
            null
        }
        ,
        parcel.readInt()!!,
        parcel.readInt()!!
    )

    override fun writeToParcel(dest: Parcel?, flag: Int) {
        dest!!.writeString(id)
        if (players!=null){
            dest.writeInt(1)
            dest.writeInt(players!!.size)
            for (i in this.players!!) {
                i.writeToParcel(dest,0)
            }
        }else{
            dest.writeInt(0)
        }
        // hasWon = false writes 1 then 0, while null writes only 0, so the reader can tell false
        // apart from null.
        if (hasWon!=null){
            dest.writeInt(1)
            dest.writeInt( if(hasWon!!) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        if(isGameTied != null) {
            dest.writeInt(1)
            dest.writeInt(if(isGameTied!!) 1 else 0)
        }else {
            dest.writeInt(0)
        }
        dest.writeInt(coinsWon)
        dest.writeInt(coinsLost)
    }
    class ScoreBoardCreator : Parcelable.Creator<ChallengeScoreBoard> {
        override fun createFromParcel(parcel: Parcel) = ChallengeScoreBoard(parcel)
        override fun newArray(size: Int) : Array<ChallengeScoreBoard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ChallengeScoreBoard> = ScoreBoardCreator()
    }

    override fun describeContents()=0

}
