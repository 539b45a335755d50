package app.di;

import javax.inject.Provider;

/** Hands the messaging service's injector factory to the application's Android injector. */
public final class ObjectsSwitch implements Provider<Object> {
    private final AppComponentImpl component;

    public ObjectsSwitch(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new FirebaseServiceInjectorFactory(null);
    }
}
