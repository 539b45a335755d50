/*
 * Parcelable feed item: a timestamp, an item type and a set of optional payloads. writeToParcel
 * writes the fields in a fixed order and createFromParcel reads them back in exactly that order,
 * so adding or moving a field means changing both methods. Each nullable field is preceded by a
 * 1/0 flag. Nullable lists write the flag, then their size, then each element. The type travels as
 * its enum name and is rebuilt with valueOf.
 */
package com.app.campk12.coding.feed.domain

import android.os.Parcel
import android.os.Parcelable
import feed.ui.adapters.FeedAdapter.FeedItemType

data class Feed(
    @JvmField val timeStamp : Long,
    val type: FeedItemType,
    @JvmField val user : FeedUser?,
    val streak: Int?,
    @JvmField val quizzes: List<FeedQuiz>?,
    @JvmField val course: FeedCourse?,
    @JvmField val basicPost : FeedBasicPost?,
    val eventPost: FeedEventPost?,
    val challenges: List<ChallengesFeed>?,
    @JvmField val totalCoins: Int?,
    @JvmField val project: FeedProject?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        // valueOf throws IllegalArgumentException on read if no FeedItemType constant has this
        // name.
        parcel.writeString(type.name)
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (streak != null) {
            parcel.writeInt(1)
            parcel.writeInt(streak)
        } else {
            parcel.writeInt(0)
        }

        // A null list writes only the 0 flag; an empty list writes 1 and then a size of 0, so null
        // and empty stay distinct after reading.
        if (quizzes != null) {
            parcel.writeInt(1)
            parcel.writeInt(quizzes.size)
            quizzes.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        if (course != null) {
            parcel.writeInt(1)
            course.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (basicPost != null) {
            parcel.writeInt(1)
            basicPost.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (eventPost != null) {
            parcel.writeInt(1)
            eventPost.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (challenges != null) {
            parcel.writeInt(1)
            parcel.writeInt(challenges.size)
            challenges.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }

        if (totalCoins != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCoins)
        } else {
            parcel.writeInt(0)
        }

        if (project != null) {
            parcel.writeInt(1)
            project.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            // Declared here and assigned exactly once in each branch of the flag check below.
            val quizzes: ArrayList<FeedQuiz>?
            val timeStamp = parcel.readLong()
            // The !! throws if a null string is read here; writeToParcel always writes a name at
            // this position.
            val type = FeedItemType.valueOf(parcel.readString()!!)
            val user: FeedUser?
            val isUserNotNull = parcel.readInt()
            user = if (isUserNotNull != 0) FeedUser.CREATOR.createFromParcel(parcel) else null
            val streak: Int?
            val isStreakNotNull = parcel.readInt()
            streak = if (isStreakNotNull != 0) parcel.readInt() else null
            val isQuizzesNonNull = parcel.readInt()
            if (isQuizzesNonNull != 0){
                val quizzesLoad = parcel.readInt()
                quizzes = arrayListOf()
                // quizzesLoad downTo 1 runs quizzesLoad times, so 3 gives i = 3, 2, 1; 0 gives no
                // passes and leaves an empty list.
                for (i in quizzesLoad downTo 1){
                    quizzes.add(FeedQuiz.CREATOR.createFromParcel(parcel))
                }

            }else{
                quizzes = null
            }

            val course: FeedCourse?
            val isCourseNotNull = parcel.readInt()
            course = if (isCourseNotNull != 0) FeedCourse.CREATOR.createFromParcel(parcel) else null

            val basicPost: FeedBasicPost?
            val isBasicPostNotNull = parcel.readInt()
            // The companion is named CREATOR, so calling createFromParcel on FeedBasicPost
            // directly does the same as going through FeedBasicPost.CREATOR.
            basicPost = if (isBasicPostNotNull != 0) FeedBasicPost.createFromParcel(parcel) else null

            val eventPost: FeedEventPost?
            val isEventPostNotNull = parcel.readInt()
            eventPost = if (isEventPostNotNull != 0) FeedEventPost.CREATOR.createFromParcel(parcel) else null

            val challenges: ArrayList<ChallengesFeed>?
            val isChallengesNonNull = parcel.readInt()
            if (isChallengesNonNull != 0){
                val challengesLoad = parcel.readInt()
                challenges = arrayListOf()
                // Same counted loop as for quizzes; each ChallengesFeed reads its own nested
                // fields and scores before the next one starts.
                for (i in challengesLoad downTo 1){
                    challenges.add(ChallengesFeed.createFromParcel(parcel))
                }
            }else{
                challenges = null
            }

            val totalCoins: Int?
            val isTotalCoinsNonNull = parcel.readInt()
            totalCoins = if (isTotalCoinsNonNull != 0) parcel.readInt() else null

            val project: FeedProject?
            val isProjectNotNull = parcel.readInt()
            project = if (isProjectNotNull != 0) FeedProject.CREATOR.createFromParcel(parcel) else null

            // Named arguments bind each value to its property whatever the constructor order; the
            // order inside the parcel is fixed only by the reads above.
            return Feed(
                timeStamp = timeStamp,
                type = type,
                user = user,
                streak = streak,
                quizzes = quizzes,
                course = course,
                basicPost = basicPost,
                eventPost = eventPost,
                challenges = challenges,
                totalCoins = totalCoins,
                project = project
            )
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }


}
