package app.di;

import javax.inject.Provider;

/** Hands the alarm receiver's injector factory to the application's Android injector. */
public final class ObjectSwitch implements Provider<Object> {
    private final AppComponentImpl component;

    public ObjectSwitch(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new AlarmReceiverInjectorFactory(this);
    }
}
