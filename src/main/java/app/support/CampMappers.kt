package app.support

import app.contacts.model.DbUser
import app.profile.api.FriendDetails
import app.profile.friendship.FriendStatus

/** A camper from the search lists as the duel challenge takes them, with their online status. */
fun DbUser.simplify() = FriendDetails(id.orEmpty(), coins.toLong(), grade, name.orEmpty(), username.orEmpty(), profilePicture.orEmpty(),
    totalSkills.toLong(), username.orEmpty(), loading, addToCamp, requestSent, FriendStatus.FRIEND.value, status)
