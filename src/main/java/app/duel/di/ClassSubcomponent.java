package app.duel.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface ClassSubcomponent {
    interface Factory {
        ClassSubcomponent create();
    }
}
