package app.auth.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface DataSubcomponent {
    interface Factory {
        DataSubcomponent create();
    }
}
