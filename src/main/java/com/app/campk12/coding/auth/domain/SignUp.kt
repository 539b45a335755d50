/*
 * Holds the fields of a sign-up request, which Gson serializes under their SerializedName keys
 * even though the properties are private; for example, accessToken is written as "access_token".
 * It also implements Parcelable by hand so it can travel in Bundles and Intents. writeToParcel
 * writes the eleven strings in declaration order, the secondary constructor reads them back in
 * that same order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.app.campk12.coding.auth.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// request signup data model class
data class SignUp(
    @SerializedName("email")
    private val email: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("picture")
    private val picture: String,
    @SerializedName("fullName")
    private val fullName: String?,
    @SerializedName("parentName")
    private val parentName: String?,
    @SerializedName("parentPhoneNo")
    private val parentPhoneNo: String?,
    @SerializedName("childGrade")
    private val childGrade: String?,
    @SerializedName("gender")
    private val gender: String?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("id")
    private val id: String?,
    @SerializedName("access_token")
    private val accessToken: String?

) : Parcelable
{
    // Reads must follow writeToParcel's order exactly; email, password and picture are asserted
    // non-null and throw a NullPointerException if a null was written.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    // Adding or reordering a field needs the same change in the parcel constructor, or values
    // shift into the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(picture)
        parcel.writeString(fullName)
        parcel.writeString(parentName)
        parcel.writeString(parentPhoneNo)
        parcel.writeString(childGrade)
        parcel.writeString(gender)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(accessToken)
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
    // up when unparceling.
    companion object CREATOR : Parcelable.Creator<SignUp> {
        override fun createFromParcel(parcel: Parcel): SignUp {
            return SignUp(parcel)
        }

        override fun newArray(size: Int): Array<SignUp?> {
            return arrayOfNulls(size)
        }
    }
}
