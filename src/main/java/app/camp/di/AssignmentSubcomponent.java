package app.camp.di;

/** A subcomponent of app.di.AppComponent; AppComponentImpl implements it. */
public interface AssignmentSubcomponent {
    interface Factory {
        AssignmentSubcomponent create();
    }
}
