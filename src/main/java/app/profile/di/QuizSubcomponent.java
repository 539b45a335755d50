package app.profile.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface QuizSubcomponent {
    interface Factory {
        QuizSubcomponent create();
    }
}
