/*
 * Converts server replies into the app's profile, history, payload and analytics models.
 * convertToProfile and toUserProfile write into a Profile the caller passes instead of building a
 * new one, so successive replies layer over the same profile. The other mappers each return a new
 * object.
 */
package app.support

import app.analytics.events.QuizTopic
import app.data.model.PayloadInfo
import app.model.PayloadInfoData
import app.model.QuizHistoryResponse
import app.network.model.ProfileBody
import app.profile.api.UpdateDataResponse
import com.app.campk12.coding.common.user.Profile
import com.app.campk12.coding.home.domain.DailyQuizHistory
import com.app.campk12.coding.home.domain.HistoryData

/** Copies the server's current-user fields into the stored profile (missing fields keep theirs). */
fun ProfileBody.convertToProfile(profile: Profile) {
    // Each field is copied only when non-null, so a partial reply keeps earlier values; for
    // example, a reply carrying only coins changes coin and nothing else.
    id?.let { profile.id = it }
    name?.let { profile.name = it }
    about?.let { profile.bio = it }
    username?.let { profile.userName = it }
    grade?.let { profile.grade = it }
    school?.let { profile.school = it }
    hobbies?.let { profile.hobbies = it }
    skills?.let { profile.skill = it }
    coins?.let { profile.coin = it }
    rank?.let { profile.rank = it }
    streak?.let { profile.streak = it }
    coinMultiplier?.let { profile.coinMultiplier = it }
    profilePicCropped?.let { profile.profileImage = it }
    showBookTrial?.let { profile.showBookTrail = it }
    hasLaptop?.let { profile.hasLaptop = it }
    userType?.let { profile.userType = it }
    relation?.let { profile.relation = it }
    // guardian is nested, so a missing guardian or a missing name leaves parentName as it was.
    guardian?.name?.let { profile.parentName = it }
    guardian?.phoneNumber?.let { profile.parentPhone = it }
    notificationsCount?.let { profile.notificationsCount = it }
    isEnrolledInAtLeastOneCourse?.let { profile.isEnrolledInAtLeastOneCourse = it }
    dailyQuizProgressTracker?.let { profile.dailyQuizProgressTracker = it }
}

/** The given profile with the fields of a profile-update reply written over it. */
fun UpdateDataResponse.toUserProfile(profile: Profile): Profile = profile.apply {
    // A reply without result returns the profile untouched. This copies fewer fields than
    // convertToProfile: id, username, rank and streak are not written here.
    result?.let { user ->
        user.name?.let { name = it }
        user.about?.let { bio = it }
        user.grade?.let { grade = it }
        user.school?.let { school = it }
        user.hobbies?.let { hobbies = it }
        user.coins?.let { coin = it }
        user.profilePicCropped?.let { profileImage = it }
        user.hasLaptop?.let { hasLaptop = it }
        user.userType?.let { userType = it }
        user.showBookTrial?.let { showBookTrail = it }
    }
}

/**
 * A history entry without a date gets an empty string, and a missing history list stays null
 * rather than empty.
 */
fun QuizHistoryResponse.toDailyQuizHistory() = DailyQuizHistory(
    total_questions,
    history?.map { HistoryData(it.total_attempted, it.correct, it.date ?: "") }
)

fun PayloadInfoData.toPayloadInfo() =
    PayloadInfo(_id, name, username, profile_picture, coins, total_skills, grade)

/** The analytics topic whose value starts the quiz title ("Math quiz" -> MATH); coding otherwise. */
fun String.toQuizTopic(): QuizTopic =
    QuizTopic.values().firstOrNull { lowercase().startsWith(it.value) } ?: QuizTopic.CODING
