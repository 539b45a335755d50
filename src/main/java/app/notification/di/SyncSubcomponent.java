package app.notification.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface SyncSubcomponent {
    interface Factory {
        SyncSubcomponent create();
    }
}
