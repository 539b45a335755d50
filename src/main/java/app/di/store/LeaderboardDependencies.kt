package app.di.store

import android.content.Context
import app.leaderboard.api.LeaderBoardApi

/**
 * Context only supplies localized error strings to LeaderboardCallback.
 */
class LeaderboardDependencies(val context: Context, val apiService: LeaderBoardApi)
