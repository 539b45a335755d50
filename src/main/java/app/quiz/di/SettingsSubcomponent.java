package app.quiz.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface SettingsSubcomponent {
    interface Factory {
        SettingsSubcomponent create();
    }
}
