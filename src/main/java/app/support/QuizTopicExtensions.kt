package app.support

import android.os.Bundle
import app.analytics.events.AnalyticsEvent
import app.analytics.events.QuizTopic

/** The event named eventName with the topic's value under key. */
fun QuizTopic.putValueAndWrap(key: String, eventName: String) = AnalyticsEvent(eventName, Bundle().apply { putString(key, value) })
