/*
 * Holds the app-wide time record in preferences. Each setter reads the stored record, or a new one
 * when none is stored, changes one field, keeps the result in timerData and saves it back.
 */
package app.di.factory

import app.analytics.events.AnalyticsTracker
import app.storage.AppPreferences

class TimeTrackerStore (private val appPreference : AppPreferences,
                        private val analyticsManager: AnalyticsTracker)
{
     /**
      * A missing stored record yields an empty one here, but nothing is saved until a setter runs.
      */
     var timerData: TimerData = appPreference.applicationTimeTrackerData ?: TimerData()

     fun getApplicationTimeTrackerData(): TimerData? = appPreference.applicationTimeTrackerData

     fun saveApplicationTimeTrackerData(data: TimerData?) {
          appPreference.applicationTimeTrackerData = data
     }

     fun getAnalyticManager() = analyticsManager

     fun setStartTime(time: Long) = update { startTime = time }

     fun setDated(date: String) = update { this.date = date }

     fun setEndTime(time: Long) = update { endTime = time }

     /** Changes the stored record (a new one after the last was posted) and saves it. */
     private fun update(change: TimerData.() -> Unit) {
          timerData = (getApplicationTimeTrackerData() ?: TimerData()).apply(change)
          saveApplicationTimeTrackerData(timerData)
     }
}
