package app.lesson.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface ReportSubcomponent {
    interface Factory {
        ReportSubcomponent create();
    }
}
