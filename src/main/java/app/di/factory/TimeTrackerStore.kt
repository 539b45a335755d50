package app.di.factory

import app.analytics.events.AnalyticsTracker
import app.storage.AppPreferences

class TimeTrackerStore (private val appPreference : AppPreferences,
                        private val analyticsManager: AnalyticsTracker)
{
     /**
      * Falls back to a fresh TimerData when no record has been stored yet.
      */
     var timerData: TimerData = appPreference.applicationTimeTrackerData ?: TimerData()
}
