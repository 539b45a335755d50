/*
 * Carries a total question count and an optional list of HistoryData entries across Android
 * parcels. writeToParcel writes the count, a 0/1 presence flag, then the list size and each entry.
 * createFromParcel must read these fields in the same order, handing each entry to HistoryData's
 * creator so both classes share one stream.
 */
package com.app.campk12.coding.home.domain

import android.os.Parcel
import android.os.Parcelable

data class DailyQuizHistory(
    val totalQuestions:Int,
    val history:List<HistoryData>?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<DailyQuizHistory> {


        override fun createFromParcel(parcel: Parcel): DailyQuizHistory {

            val totalQuestion = parcel.readInt()
            // A flag of 0 restores history as null, so a null list and an empty list stay distinct
            // after a round trip.
            val value = parcel.readInt()!=0
            val history =  if(value) {
                val size = parcel.readInt()
                val list = ArrayList<HistoryData>(size)
                for (i in 0 until size) {
                    list.add(HistoryData.createFromParcel(parcel))
                }
                list
            }else{
                null
            }

            return DailyQuizHistory(totalQuestion,history)
        }

        override fun newArray(size: Int): Array<DailyQuizHistory?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.totalQuestions)
        if(this.history==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(this.history.size)
            this.history.forEach {
                it.writeToParcel(parcel,0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
