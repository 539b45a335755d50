/*
 * Groups events-and-banners with top-performer leaderboard profiles; both fields are nullable and
 * reassignable.
 */
package app.data.model

import app.leaderboard.entity.LeaderBoardProfile

data class HomeContainer(
    var eventAndBanner: EventAndBanner?,
    var topPerformers: List<LeaderBoardProfile>?,
)
