/*
 * Builds the app's stored Profile from the user objects that sign-in replies carry, and merges a
 * profile-update reply into an existing Profile. Missing text becomes an empty string, missing
 * numbers zero and a missing book-trial flag false, while school, hobbies, hasLaptop and userType
 * are passed through as they come. The update merge changes the given Profile in place and touches
 * only the fields the reply actually carries.
 */
package app.util

import app.auth.model.SignInUserBody
import app.auth.model.SocialUser
import app.network.model.User
import com.app.campk12.coding.common.user.Profile

// The stored profile built from the users the sign-in replies carry.
fun User.toProfile() = Profile(
    id = id ?: "", name = name ?: "", bio = about ?: "", skill = skills ?: 0, coin = coins ?: 0,
    streak = streak ?: 0, rank = rank ?: 0, coinMultiplier = coinMultiplier ?: 0, grade = grade ?: 0,
    school = school, hobbies = hobbies, email = "", userName = username ?: "",
    parentName = guardian?.name ?: "", parentPhone = guardian?.phoneNumber ?: "",
    profileImage = profilePicCropped ?: "", showBookTrail = showBookTrial ?: false,
    hasLaptop = hasLaptop, userType = userType
)

/**
 * The social reply keeps most fields under common, so a null common leaves all of them at their
 * empty defaults. Rank, showBookTrail, hasLaptop and userType are not passed here, so Profile's
 * own defaults apply to them.
 */
fun SocialUser.toProfile() = Profile(
    id = id ?: "", name = common?.name ?: "", bio = common?.about ?: "", skill = common?.totalSkills ?: 0,
    coin = common?.coins ?: 0, streak = common?.streak ?: 0, coinMultiplier = common?.coinMultiplier ?: 0,
    grade = common?.grade ?: 0, school = common?.school, hobbies = common?.hobbies,
    email = common?.email ?: "", userName = common?.username ?: "",
    parentName = guardian?.name ?: "", parentPhone = guardian?.phoneNumber ?: "",
    profileImage = common?.picture?.croppedImage ?: "",
    dailyQuizProgressTracker = common?.dailyQuizProgressTracker
)

/**
 * Null when the body holds no user, so callers get no profile at all rather than an empty one.
 */
fun SignInUserBody.toProfile() = getUser()?.toProfile()

/** Merges the updated user of a profile-update reply into the stored profile and returns it. */
fun app.profile.api.UpdateDataResponse.updateProfile(profile: Profile): Profile {
    // A null result leaves the profile untouched. Each null field keeps its stored value, so a
    // partial reply never blanks anything: a reply carrying only name "A" changes just the name.
    result?.let { u ->
        u.name?.let { profile.name = it }
        u.about?.let { profile.bio = it }
        u.grade?.let { profile.grade = it }
        u.school?.let { profile.school = it }
        u.hobbies?.let { profile.hobbies = it }
        u.profilePicCropped?.let { profile.profileImage = it }
        u.hasLaptop?.let { profile.hasLaptop = it }
        u.userType?.let { profile.userType = it }
    }
    // The same instance that was passed in, now mutated, not a copy.
    return profile
}

// Leaves the screen's inputs: focus dropped and the keyboard hidden.
fun androidx.fragment.app.Fragment.clearView() {
    // With no view (for example after onDestroyView) only the keyboard step still runs.
    view?.clearFocus()
    hideKeyboard()
}
