/*
 * Holds an attempted count, a correct count and a date string, written to a parcel as two ints
 * then the string. createFromParcel reads them back in that same order, so the two methods must
 * change together.
 */
package com.app.campk12.coding.home.domain

import android.os.Parcel
import android.os.Parcelable

data class HistoryData(
    val totalAttempted:Int,
    val correct:Int,
    val date:String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<HistoryData> {

        override fun createFromParcel(parcel: Parcel): HistoryData {
            val attempted = parcel.readInt()
            val correct = parcel.readInt()
            val date = parcel.readString()
            // The !! throws if the parcel held a null string at this position, which writeToParcel
            // never writes for the non-null date.
            return HistoryData(attempted,correct,date!!)
        }

        override fun newArray(size: Int): Array<HistoryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.totalAttempted)
            parcel.writeInt(this.correct)
            parcel.writeString(this.date)
    }

    override fun describeContents(): Int {
        return 0
    }
}
