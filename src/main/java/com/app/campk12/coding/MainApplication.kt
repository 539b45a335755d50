/*
 * Sets up app-wide services when the process starts and tracks when the whole process enters and
 * leaves the foreground. onCreate builds the dependency component and injects itself. It hands the
 * context and preferences to the shared API and analytics singletons, then adds the previous
 * session's span to the stored total, posts that total as a timer event and clears the store.
 * ON_START schedules a socket connect and records the start time and date; ON_STOP cancels that
 * connect, disconnects and records the end time, and the next launch reads these values back.
 */
package com.app.campk12.coding

import android.app.Application
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.events.AnalyticsTracker
import app.analytics.events.TimerEvent
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.ReservedMarker
import app.di.ReservedStub
import app.di.data.db.SocketClient
import app.di.factory.TimeTrackerStore
import app.di.factory.TimerData
import app.network.ApiClient
import app.support.BindingAdapters
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class MainApplication : Application(), LifecycleObserver, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Assigned at the start of onCreate; every later cast to AppComponentImpl assumes this
     * concrete type.
     */
    lateinit var appComponent: AppComponent

    @Inject
    lateinit var appTimeTrackerLog: TimeTrackerStore
    val inBackground = MutableLiveData<Boolean>()
    /**
     * Keeps the delayed connect reachable so ON_STOP can cancel it before it runs.
     */
    private val connectHandler = Handler()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        // The component must exist before injection and before the observer is added, because the
        // ON_START handler reads it and appTimeTrackerLog.
        appComponent = AppComponentImpl(ReservedStub(), ReservedMarker(), this)
        (appComponent as AppComponentImpl).inject(this)
        ApiClient.appContext = applicationContext
        ApiClient.appPreference = (appComponent as AppComponentImpl).getPreferences()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AnalyticsTracker.factory.getInstance(
            FirebaseAnalytics.getInstance(applicationContext),
            (appComponent as AppComponentImpl).getPreferences()
        )
        // Replaces the injected instance with the one taken directly from the component.
        appTimeTrackerLog = (appComponent as AppComponentImpl).getTimeTrackerStore()
        // calculate total time spent
        val getData = appTimeTrackerLog.timerData
        // endTime and startTime were written by the ON_STOP and ON_START handlers of an earlier
        // process, so their difference is that session's foreground span, passed through
        // elapsedTime before being added.
        getData.totalTime += BindingAdapters.elapsedTime(getData.endTime - getData.startTime)
        appTimeTrackerLog.saveApplicationTimeTrackerData(getData)

        // Posts only when stored data exists and the accumulated total is nonzero; a null read is
        // replaced by an empty TimerData.
        if(appTimeTrackerLog.getApplicationTimeTrackerData() != null && appTimeTrackerLog.timerData.totalTime != 0L) {
            Timber.e("calculateTotalTime -> ${appTimeTrackerLog.getApplicationTimeTrackerData()}")
            appTimeTrackerLog.getAnalyticManager().postTimerEvent(
                TimerEvent.USER_APP_TIME_TRACKER.value,
                appTimeTrackerLog.getApplicationTimeTrackerData() ?: TimerData()
            )
        }

        // Clearing after reporting keeps the same total from being sent again on the next launch.
        appTimeTrackerLog.saveApplicationTimeTrackerData(null)

    }


    /**
     * The socket connects 3000 ms after foregrounding, on the looper of the thread that created the
     * application, which is the main thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForGround() {
        //reconnect web socket connection when app goes to foreground
        connectHandler.postDelayed({
            (appComponent as AppComponentImpl).getPreferences().apply {
                SocketClient.connect(getToken(), getServerDeviceId())
            }
        }, 3000)
        // save opening time into local
        appTimeTrackerLog.setStartTime(System.currentTimeMillis())
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // hyphens.
        appTimeTrackerLog.setDated(
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(System.currentTimeMillis())
        )
    }

    /**
     * Cancelling first stops a connect still waiting out its delay from running after the
     * disconnect, which happens if the app leaves the foreground within that window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppInBackGround() {
        //close web socket connection when app goes to background
        connectHandler.removeCallbacksAndMessages(null)
        SocketClient.disconnect()
        inBackground.value = true
        // save closing time into local
        appTimeTrackerLog.setEndTime(System.currentTimeMillis())
    }
}
