/*
 * Wires the home screens' view models from AppComponentImpl's providers. It scopes a
 * HomeRepository and a MasterSocketRepository once per instance and keys view-model providers by
 * class in a map handed to QuizViewModelFactory. It then fills the fields of MainActivity and
 * NotificationFragment. The top-level extensions at the end route through createQuizSubcomponent()
 * instead of constructing this class.
 */
package app.di.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.AnalyticsTracker
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.config.ConfigFactory
import app.di.config.HomeDataSource
import app.di.config.HomeRepository
import app.di.config.SessionFactory
import app.di.core.ServiceProvider
import app.di.data.AppUpdateHelper
import app.di.data.QuizViewModelFactory
import app.di.data.db.DatabaseFactory
import app.di.data.db.MasterSocketRepository
import app.di.factory.HomeTimer
import app.di.prefs.DuelViewModel
import app.di.prefs.PrefsStoreFactory
import app.home.viewmodel.AppStoreFactory
import app.home.viewmodel.BookFreeClassViewModel
import app.home.viewmodel.CacheRepositoryFactory
import app.home.viewmodel.DailyQuizViewModel
import app.home.viewmodel.HomeViewModel
import app.home.viewmodel.NotificationViewModel
import app.home.viewmodel.ProfileRepositoryFactory
import app.home.viewmodel.SettingsRepositoryFactory
import app.home.viewmodel.SettingsViewModel
import app.home.viewmodel.SyncRepositoryFactory
import app.storage.AppPreferences
import com.app.campk12.coding.home.ui.fragment.NotificationFragment
import com.app.campk12.coding.main.ui.MainActivity
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The home screens' component (main shell, home, notifications, booking, settings): AppComponentImpl
 * has no home subcomponent, so this joins the home factories to the root component's providers.
 * A second copy of AppComponentImpl.SettingsSubcomponentImpl (the same home chain), which
 * getHomeComponent() returns: this class is no longer used.
 */
@Suppress("UNCHECKED_CAST")
class HomeComponent(private val app: AppComponentImpl) {

    class Factory(private val app: AppComponentImpl) {
        /**
         * Every create() makes a new instance with its own DoubleCheck fields, so the repositories
         * are scoped per HomeComponent, not per app.
         */
        fun create() = HomeComponent(app)
    }

    /**
     * DoubleCheck builds the repository on its first get() and returns that instance afterwards;
     * the HomeViewModel, NotificationViewModel, BookFreeClassViewModel and DailyQuizViewModel
     * providers all receive this provider.
     */
    private val homeRepository = DoubleCheck.provider(ConfigFactory(
        app.contextProvider, ServiceProvider.Holder.INSTANCE as Provider<app.model.ApiService>,
        app.preferencesProvider, app.databaseDaoProvider, app.courseDaoProvider
    ) as Provider<HomeRepository>)

    /**
     * Not wrapped in DoubleCheck, so nothing is cached; only the SettingsViewModel provider uses
     * it.
     */
    private val homeDataSource = SessionFactory(app.contextProvider, app.networkModuleProvider, app.preferencesProvider) as Provider<HomeDataSource>

    /**
     * Scoped like homeRepository; only MainViewModel's factory receives it.
     */
    private val masterSocketRepository = DoubleCheck.provider(DatabaseFactory(
        app.localDataProvider, app.databaseDaoProvider, app.courseDaoProvider, app.lessonDaoProvider,
        app.quizDaoProvider, app.preferencesProvider
    ) as Provider<MasterSocketRepository>)

    /**
     * The casts to Provider<ViewModel> and to the map type are unchecked, hence the class-level
     * suppression; each value must build the class it is keyed by.
     */
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>> = mapOf(
        MainViewModel::class.java to MainViewModelFactory(
            app.applicationProvider,
            PrefsStoreFactory(app.contextProvider, app.networkModuleProvider, app.preferencesProvider) as Provider<DuelViewModel>,
            masterSocketRepository, app.preferencesProvider,
            app.loadingStateProvider as Provider<MutableLiveData<Boolean>>, app.userRepositoryProvider
        ),
        HomeViewModel::class.java to ProfileRepositoryFactory(app.preferencesProvider, homeRepository, app.userRepositoryProvider),
        NotificationViewModel::class.java to SettingsRepositoryFactory(app.preferencesProvider, app.userRepositoryProvider, homeRepository),
        BookFreeClassViewModel::class.java to CacheRepositoryFactory(app.preferencesProvider, homeRepository),
        DailyQuizViewModel::class.java to SyncRepositoryFactory(app.preferencesProvider, homeRepository, app.userRepositoryProvider),
        SettingsViewModel::class.java to AppStoreFactory(app.applicationProvider, app.preferencesProvider, app.userRepositoryProvider, homeDataSource)
    ) as Map<Class<out ViewModel>, Provider<ViewModel>>

    fun provideAnalyticsTracker(): AnalyticsTracker = app.userRepositoryProvider.get()

    fun getUserRepository(): AppPreferences = app.preferencesProvider.get()

    /**
     * Read from the root's profileRepositoryProvider; no home-level provider is involved.
     */
    fun getHomeTimer(): HomeTimer = app.profileRepositoryProvider.get()

    /**
     * A new QuizViewModelFactory on each call, all over the same map, so the scoped repositories
     * stay shared among them.
     */
    fun getViewModelFactory() = QuizViewModelFactory(viewModels)

    /** The booking sheets read the component under these names. */
    val analyticsProvider: Provider<AnalyticsTracker> = app.userRepositoryProvider

    fun viewModelFactory() = getViewModelFactory()

    fun getAnalyticsManager() = provideAnalyticsTracker()

    fun getQuizViewModelFactory() = getViewModelFactory()

    /**
     * AppUpdateHelper is built per inject call, and preferencesProvider.get() is called twice
     * here.
     */
    fun inject(activity: MainActivity) {
        activity.appPreference = getUserRepository()
        activity.analyticsManager = provideAnalyticsTracker()
        activity.factory = getViewModelFactory()
        activity.inAppUpdateManager = AppUpdateHelper(activity, getUserRepository())
    }

    /**
     * NotificationFragment gets only the tracker and the view-model factory; preferences are not
     * set here.
     */
    fun inject(fragment: NotificationFragment) {
        fragment.analyticsManager = provideAnalyticsTracker()
        fragment.factory = getViewModelFactory()
    }
}

/**
 * Returns the factory typed AppComponentImpl.SettingsSubcomponentFactory, not
 * HomeComponent.Factory, so the MainActivity injection below runs on whatever that factory
 * creates.
 */
fun AppComponent.getHomeComponent() = createQuizSubcomponent()

fun AppComponent.inject(activity: MainActivity) = getHomeComponent().create().inject(activity)

/**
 * Gives the same factory as getHomeComponent().
 */
fun AppComponent.fragmentComponentFactory() = getHomeComponent()
