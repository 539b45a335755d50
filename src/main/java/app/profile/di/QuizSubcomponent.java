package app.profile.di;

import app.di.data.QuizViewModelFactory;

/**
 * A subcomponent of app.di.AppComponent; AppComponentImpl implements it. The profile screens reach
 * the root's preferences (AppPreferences) and tracker (AnalyticsTracker) through it under the names
 * they call (appComponent, createSyncWorkerComponent, provide...), all answered by the root.
 */
public interface QuizSubcomponent {
    interface Factory {
        QuizSubcomponent create();

        default QuizSubcomponent createSyncWorkerComponent() { return create(); }
    }

    QuizViewModelFactory getViewModelFactory();

    /** The root's AppPreferences. */
    Object preferences();

    /** The root's AnalyticsTracker. */
    Object tracker();

    default QuizViewModelFactory getQuizViewModelFactory() { return getViewModelFactory(); }

    default QuizViewModelFactory create() { return getViewModelFactory(); }

    default QuizViewModelFactory createFactory() { return getViewModelFactory(); }

    default QuizSubcomponent createSyncWorkerComponent() { return this; }

    @SuppressWarnings("unchecked")
    default <T> T getPreferences() { return (T) preferences(); }

    default <T> T providePreference() { return getPreferences(); }

    default <T> T providesPrefManager() { return getPreferences(); }

    @SuppressWarnings("unchecked")
    default <T> T getAnalyticsManager() { return (T) tracker(); }

    default <T> T provideAnalyticsManager() { return getAnalyticsManager(); }
}
