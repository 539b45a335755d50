package app.support

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.QuizTopic

/** The analytics topic of a quiz title; a title that names no topic counts as TECH, as the quiz screen's icon does. */
fun String.toQuizTopic(): QuizTopic = QuizTopic.values().firstOrNull { it.value.equals(this, ignoreCase = true) } ?: QuizTopic.TECH

/** The event named eventName with the topic's value under key. */
fun QuizTopic.putValueAndWrap(key: String, eventName: String) = AnalyticsEvent(eventName, Bundle().apply { putString(key, value) })
