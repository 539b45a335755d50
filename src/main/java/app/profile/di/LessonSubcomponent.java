package app.profile.di;

import app.di.data.QuizViewModelFactory;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface LessonSubcomponent {
    interface Factory {
        LessonSubcomponent create(String userId);
    }

    /** The shown user's UserProfileViewModel factory, which the profile tabs are injected with. */
    QuizViewModelFactory getViewModelFactory();
}
