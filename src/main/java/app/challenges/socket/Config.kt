/*
 * Gson model of a game's round and timing settings. Several JSON keys map to different property
 * names: start_interval becomes startTime, time_diff_between_rounds becomes delayBetweenRounds and
 * max_time_allowed becomes maxQuestionTime.
 */
package app.challenges.socket

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("total_rounds")
    val totalRounds: Int,
    @SerializedName("total_questions_in_round")
    val questionsPerRound: Int,
    @SerializedName("max_participants")
    val maxParticipants: Int,
    @SerializedName("initial_time")
    val initialTime: Long,
    @SerializedName("start_interval")
    val startTime: Long,
    @SerializedName("time_diff_between_rounds")
    val delayBetweenRounds: Long,
    @SerializedName("time_diff_between_questions")
    val delayBetweenQuestions: Long,
    @SerializedName("max_time_allowed")
    val maxQuestionTime: Long
)
