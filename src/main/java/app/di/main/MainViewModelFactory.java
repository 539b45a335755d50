/*
 * Builds a new MainViewModel on every get() call from six dependencies, each fetched from its own
 * Provider at that moment: an Application, a DuelViewModel, a MasterSocketRepository, an
 * AppPreferences, a MutableLiveData<Boolean> and an AnalyticsTracker. Nothing is cached, so
 * repeated calls yield separate view models, and the providers alone decide whether the parts are
 * shared between them.
 */
package app.di.main;

import android.app.Application;

import app.analytics.events.AnalyticsTracker;
import app.di.data.db.MasterSocketRepository;
import app.di.prefs.DuelViewModel;
import app.storage.AppPreferences;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Provider;

public final class MainViewModelFactory implements Provider {
    public final Provider<Application> appProvider;
    public final Provider<DuelViewModel> prefsProvider;
    public final Provider<MasterSocketRepository> authProvider;
    public final Provider<AppPreferences> loggerProvider;
    public final Provider<MutableLiveData<Boolean>> flagProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public MainViewModelFactory(Provider<Application> appProvider,
                                Provider<DuelViewModel> prefsProvider,
                                Provider<MasterSocketRepository> authProvider,
                                Provider<AppPreferences> loggerProvider,
                                Provider<MutableLiveData<Boolean>> flagProvider,
                                Provider<AnalyticsTracker> schedulerProvider) {
        this.appProvider = appProvider;
        this.prefsProvider = prefsProvider;
        this.authProvider = authProvider;
        this.loggerProvider = loggerProvider;
        this.flagProvider = flagProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are never queried. Callers must cast the Object result, since the class
        // implements the raw Provider type.
        return new MainViewModel(
                appProvider.get(),
                prefsProvider.get(),
                authProvider.get(),
                loggerProvider.get(),
                flagProvider.get(),
                schedulerProvider.get());
    }
}
