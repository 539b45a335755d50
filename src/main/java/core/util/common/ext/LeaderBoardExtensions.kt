package core.util.common.ext

import app.leaderboard.api.LeaderBoardItem
import app.leaderboard.entity.LeaderBoardProfile

/** Maps one leaderboard row of the API to the screen's profile; a missing name reads as "". */
fun LeaderBoardItem.toProfile() = LeaderBoardProfile(userId, name.orEmpty(), username.orEmpty(), profilePic, rank, skills, coins)

/** A null list maps to null, which LeaderBoard keeps apart from an empty one. */
fun List<LeaderBoardItem>?.toProfiles() = this?.map { it.toProfile() }
