/*
 * Holds one user's account, contact and progress values in mutable fields, and lets Android pass
 * them between components as a Parcelable. writeToParcel and the Parcel constructor work as a pair
 * and must list the fields in the same order. Each nullable Int or Boolean travels as a presence
 * flag followed by its value. A few read-only aliases expose fields under other names, and copy
 * builds an independent instance. equals and hashCode both cover all 23 fields, so changing any
 * field of a Profile kept in a hash-based collection changes its hash.
 */
package com.app.campk12.coding.common.user

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults cover only the counters and optional fields, so id, name, bio, grade, email, userName,
 * parentName, parentPhone and profileImage must always be supplied.
 */
class Profile (
    var id: String,
    var name: String,
    var bio:String,
    var skill: Int = 0,
    var coin: Int = 0,
    var streak: Int = 0,
    var rank: Int = 0,
    var coinMultiplier: Int = 0,
    
    var grade: Int,
    var school: String? = null,
    var hobbies: String? = null,
    
    var email: String,
    var userName: String,
    
    var parentName: String,
    var parentPhone: String,
    
    var profileImage: String,
    var showBookTrail: Boolean = false,
    var hasLaptop: String? = null,
    var relation: String? = null,
    var userType: String? = null,
    
    var notificationsCount: Int? = null,
    var isEnrolledInAtLeastOneCourse: Boolean? = null,
    var dailyQuizProgressTracker: Int? = null
) : Parcelable {
    /**
     * Read-only alias of id, computed again on each read, so it follows later changes to id.
     */
    val userId: String get() = id
    /** The display name as the profile screens and the editor name it. */
    var fullName: String
        get() = name
        set(value) { name = value }
    /**
     * Read-only alias of coin, computed again on each read.
     */
    val coins: Int get() = coin
    /** The duel result's take-me-home gate reads the book-trial flag under this name. */
    val isPremium: Boolean get() = showBookTrail

    /**
     * Passes every field by position to the primary constructor, so the copy compares equal to
     * this one. Every field holds an immutable value, so later changes to either object leave the
     * other unchanged.
     */
    fun copy() = Profile(id, name, bio, skill, coin, streak, rank, coinMultiplier, grade, school, hobbies, email,
        userName, parentName, parentPhone, profileImage, showBookTrail, hasLaptop, relation, userType,
        notificationsCount, isEnrolledInAtLeastOneCourse, dailyQuizProgressTracker)

    /**
     * Reads values back in exactly the order writeToParcel wrote them, and each !! turns a null
     * string into a NullPointerException. For the last three fields, a leading 0 means null and no
     * value follows. A leading 1 means the next int is the value, with the Boolean stored as 1 or
     * 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(bio)
        parcel.writeInt(skill)
        parcel.writeInt(coin)
        parcel.writeInt(streak)
        parcel.writeInt(rank)
        parcel.writeInt(coinMultiplier)
        parcel.writeInt(grade)
        parcel.writeString(school)
        parcel.writeString(hobbies)
        parcel.writeString(email)
        parcel.writeString(userName)
        parcel.writeString(parentName)
        parcel.writeString(parentPhone)
        parcel.writeString(profileImage)
        // The flag is written as 1 or 0 and read back with != 0.
        parcel.writeInt(if (showBookTrail) 1 else 0)
        parcel.writeString(hasLaptop)
        parcel.writeString(relation)
        parcel.writeString(userType)
        // Presence flag first: for notificationsCount = 5 this writes 1 then 5, and for null it
        // writes only 0, matching the constructor's conditional read.
        if (notificationsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(notificationsCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (isEnrolledInAtLeastOneCourse != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEnrolledInAtLeastOneCourse!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (dailyQuizProgressTracker != null) {
            parcel.writeInt(1)
            parcel.writeInt(dailyQuizProgressTracker!!)
        } else {
            parcel.writeInt(0)
        }
    }
    
    /**
     * Compares field by field in declaration order and returns at the first difference; nullable
     * fields use Kotlin's null-aware !=, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Profile) return false
        
        if (id != other.id) return false
        if (name != other.name) return false
        if (bio != other.bio) return false
        if (skill != other.skill) return false
        if (coin != other.coin) return false
        if (streak != other.streak) return false
        if (rank != other.rank) return false
        if (coinMultiplier != other.coinMultiplier) return false
        if (grade != other.grade) return false
        if (school != other.school) return false
        if (hobbies != other.hobbies) return false
        if (email != other.email) return false
        if (userName != other.userName) return false
        if (parentName != other.parentName) return false
        if (parentPhone != other.parentPhone) return false
        if (profileImage != other.profileImage) return false
        if (showBookTrail != other.showBookTrail) return false
        if (hasLaptop != other.hasLaptop) return false
        if (relation != other.relation) return false
        if (userType != other.userType) return false
        if (notificationsCount != other.notificationsCount) return false
        if (isEnrolledInAtLeastOneCourse != other.isEnrolledInAtLeastOneCourse) return false
        if (dailyQuizProgressTracker != other.dailyQuizProgressTracker) return false
        
        return true
    }
    
    /**
     * Combines the same fields that equals compares, so equal profiles get equal hashes. Null
     * fields add 0 and showBookTrail adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + bio.hashCode()
        result = 31 * result + skill
        result = 31 * result + coin
        result = 31 * result + streak
        result = 31 * result + rank
        result = 31 * result + coinMultiplier
        result = 31 * result + grade
        result = 31 * result + (school?.hashCode() ?: 0)
        result = 31 * result + (hobbies?.hashCode() ?: 0)
        result = 31 * result + email.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + parentName.hashCode()
        result = 31 * result + parentPhone.hashCode()
        result = 31 * result + profileImage.hashCode()
        result = 31 * result + (if (showBookTrail) 1 else 0)
        result = 31 * result + (hasLaptop?.hashCode() ?: 0)
        result = 31 * result + (relation?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (notificationsCount?.hashCode() ?: 0)
        result = 31 * result + (isEnrolledInAtLeastOneCourse?.hashCode() ?: 0)
        result = 31 * result + (dailyQuizProgressTracker?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field by name in declaration order, printing nulls as null.
     */
    override fun toString(): String {
        return "Profile(" +
                "id=$id, " +
                "name=$name, " +
                "bio=$bio, " +
                "skill=$skill, " +
                "coin=$coin, " +
                "streak=$streak, " +
                "rank=$rank, " +
                "coinMultiplier=$coinMultiplier, " +
                "grade=$grade, " +
                "school=$school, " +
                "hobbies=$hobbies, " +
                "email=$email, " +
                "userName=$userName, " +
                "parentName=$parentName, " +
                "parentPhone=$parentPhone, " +
                "profileImage=$profileImage, " +
                "showBookTrail=$showBookTrail, " +
                "hasLaptop=$hasLaptop, " +
                "relation=$relation, " +
                "userType=$userType, " +
                "notificationsCount=$notificationsCount, " +
                "isEnrolledInAtLeastOneCourse=$isEnrolledInAtLeastOneCourse, " +
                "dailyQuizProgressTracker=$dailyQuizProgressTracker" +
                ")"
    }
    
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * to rebuild Profile instances.
     */
    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }
        /**
         * Returns an all-null array of the requested size, for reading arrays of profiles.
         */
        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }
}
