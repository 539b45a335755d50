package app.support

import app.contacts.model.DbUser
import app.contacts.model.InEvsaVoUser
import app.profile.api.FriendDetails
import app.profile.friendship.FriendStatus

/** A camper from the search lists as the duel challenge takes them, with their online status. */
fun DbUser.simplify() = FriendDetails(id.orEmpty(), coins.toLong(), grade, name.orEmpty(), username.orEmpty(), profilePicture.orEmpty(),
    totalSkills.toLong(), username.orEmpty(), loading, addToCamp, requestSent, FriendStatus.FRIEND.value, status)

/** A friend from the In my camp list as the duel challenge takes them. */
fun InEvsaVoUser.toChallengeUser() = FriendDetails(id, coins, grade, name, username, picture, totalSkills, username, false, false, false,
    FriendStatus.FRIEND.value, status)
