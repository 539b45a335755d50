package app.profile.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface LessonSubcomponent {
    interface Factory {
        LessonSubcomponent create(String userId);
    }
}
