package app.profile.di;

import app.analytics.events.AnalyticsTracker;
import app.di.AppComponentImpl;
import app.di.data.QuizViewModelFactory;
import app.storage.AppPreferences;
import javax.inject.Provider;

/**
 * A subcomponent of app.di.AppComponent; AppComponentImpl implements it. The profile screens reach
 * the root's preferences and tracker through it under the names they call (appComponent,
 * createSyncWorkerComponent, provide...), all answered by the one root component.
 */
public interface QuizSubcomponent {
    interface Factory {
        QuizSubcomponent create();

        default QuizSubcomponent createSyncWorkerComponent() { return create(); }
    }

    QuizViewModelFactory getViewModelFactory();

    AppComponentImpl root();

    default QuizViewModelFactory getQuizViewModelFactory() { return getViewModelFactory(); }

    default QuizViewModelFactory create() { return getViewModelFactory(); }

    default QuizSubcomponent getAppComponent() { return this; }

    default QuizSubcomponent createSyncWorkerComponent() { return this; }

    default Provider<AppPreferences> getPreferencesProvider() { return root().preferencesProvider; }

    default AppPreferences getPreferences() { return root().preferencesProvider.get(); }

    default AppPreferences providePreference() { return getPreferences(); }

    default AppPreferences providesPrefManager() { return getPreferences(); }

    default AnalyticsTracker getAnalyticsManager() { return root().userRepositoryProvider.get(); }

    default AnalyticsTracker provideAnalyticsManager() { return getAnalyticsManager(); }
}
