/*
 * Gives holders of this subcomponent the analytics tracker, preferences and view-model factory;
 * its Factory creates one with no arguments.
 */
package app.lesson.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface ReportSubcomponent {
    app.analytics.events.AnalyticsTracker analyticsManager();
    app.storage.AppPreferences preferenceManager();
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory();
    interface Factory {
        ReportSubcomponent create();
    }
}
