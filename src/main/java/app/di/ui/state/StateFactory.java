/*
 * Constructs a FeedViewModel on each get() from a FeedRepository, app preferences and a
 * MutableLiveData<Boolean> flag, each pulled from its own provider at call time.
 */
package app.di.ui.state;

import app.di.ui.viewmodel.FeedRepository;
import app.storage.AppPreferences;

import androidx.lifecycle.MutableLiveData;

/**
 * Raw Provider: get() returns Object, so the caller casts the result to FeedViewModel.
 */
public final class StateFactory implements javax.inject.Provider {

    public final javax.inject.Provider<FeedRepository> viewModelProvider;

    public final javax.inject.Provider<AppPreferences> settingsProvider;

    public final javax.inject.Provider<MutableLiveData<Boolean>> flagProvider;

    public StateFactory(javax.inject.Provider<FeedRepository> viewModelProvider,
                                             javax.inject.Provider<AppPreferences> settingsProvider,
                                             javax.inject.Provider<MutableLiveData<Boolean>> flagProvider) {

        this.viewModelProvider = viewModelProvider;
        this.settingsProvider = settingsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public Object get() {
        // The FeedRepository from viewModelProvider goes first, and the preferences, held in a
        // local named applicationContext, go second.
        FeedRepository viewModel = viewModelProvider.get();
        AppPreferences applicationContext = settingsProvider.get();
        MutableLiveData<Boolean> updateFlow = flagProvider.get();
        // The MutableLiveData<Boolean> from flagProvider goes in third, passed through unchanged.
        return new FeedViewModel(viewModel, applicationContext, updateFlow);
    }
}
