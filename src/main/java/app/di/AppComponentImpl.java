/*
 * Builds and holds the application's object graph and fills the injected fields of activities,
 * fragments, a broadcast receiver and a service. The constructor wires root-level Providers for
 * the Application, preferences, analytics, a shared database with its DAOs, and several timers.
 * Most of them are wrapped by doubleCheck, so each yields one instance for the life of this
 * component. Inner subcomponent classes add per-screen APIs, repositories and ViewModel providers
 * on top of the root providers, reached through AppComponentImpl.this, and every create call
 * builds a fresh set. The inject methods copy preferences, the analytics tracker and a class-keyed
 * QuizViewModelFactory into their targets, so they must run only after the constructor has
 * finished.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.provider.ProviderFactory;
import app.di.provider.AuthConfig;
import app.auth.di.DataSubcomponent;
import app.auth.di.FragmentSubcomponent;
import app.di.provider.OauthProviderFactory;
import app.di.provider.AuthUtils;
import app.auth.model.AuthApi;
import app.auth.api.AuthRepository;
import app.auth.api.StorageFactory;
import app.auth.social.FacebookAuth;
import app.auth.social.FragmentBinder;
import app.auth.social.GoogleSignInViewModel;
import app.auth.social.FragmentFactory;
import app.auth.social.SocialAuthHelper;
import app.auth.social.FragmentInjector;
import app.auth.viewmodels.AuthBaseViewModel;
import app.auth.viewmodels.OtpViewModel;
import app.auth.viewmodels.ApplicationFactory;
import app.camp.dao.FriendDao;
import app.camp.dao.InEvsaVoDao;
import app.camp.dao.EvsaVoDao;
import app.camp.dao.RequestDao;
import app.camp.dao.SearchUserDao;
import app.camp.di.AssignmentSubcomponent;
import app.contacts.model.DataSources;
import app.camp.model.DataSourcesFactory;
import app.contacts.model.FriendsApi;
import app.contacts.repository.AddFriendsRepository;
import app.camp.repository.AddFriendsRepositoryFactory;
import app.contacts.repository.EvsaVoDaoBundle;
import app.camp.repository.EvsaVoDaoBundleFactory;
import app.contacts.repository.EvsaVoRepository;
import app.camp.repository.EvsaVoRepositoryFactory;
import app.contacts.repository.RequestRepository;
import app.camp.repository.RequestRepositoryFactory;
import app.evsavo.request.AddFriendsViewModel;
import app.evsavo.request.InEvsaVoViewModel;
import app.evsavo.request.EvsaVoViewModel;
import app.evsavo.request.RequestViewModelFactory;
import app.evsavo.request.RepositoryFactory;
import app.evsavo.request.RequestViewModel;
import app.evsavo.request.UserListViewModelFactory;
import app.evsavo.request.ViewModelFactory;
import app.di.data.QuizViewModelFactory;
import app.di.data.db.MasterSocketRepository;
import app.di.data.db.DatabaseFactory;
import app.di.data.db.SocketClient;
import app.di.data.db.friend.RequestStore;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;
import app.preferences.PreferencesFactory;
import app.preferences.ProfileStore;
import app.user.module.SquadServiceFactory;
import app.duel.di.ClassSubcomponent;
import app.user.module.PlaceholderHolder;
import app.user.module.AnalyticsFactory;
import app.challenge.game.observer.ChallengesViewModel;
import app.challenge.game.observer.ModuleFactory;
import app.game.factory.ChallengesRepository;
import app.game.factory.GameRepositoryFactory;
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.challenges.socket.ChallengeApi;
import app.challenges.socket.SocketEvents;
import app.duel.state.ChoiceHolder;
import app.duel.state.ProgressHolder;
import app.duel.state.ResultHolder;
import app.duel.state.SelectionHolder;
import app.duel.state.TimerHolder;
import app.di.ui.ResourceHelperFactory;
import app.di.ui.ViewModelDependencyProvider;
import app.lesson.di.ReportSubcomponent;
import app.feed.model.FeedApi;
import app.di.ui.viewmodel.FeedRepository;
import app.di.config.ConfigFactory;
import app.di.ui.state.FeedViewModel;
import app.di.ui.state.StateFactory;
import app.model.ApiService;
import app.di.session2.UserSessionProvider;
import app.di.session2.Placeholder;
import app.notification.di.SyncSubcomponent;
import app.di.quiz.CallbackDependencies;
import app.di.quiz.QuizStoreFactory;
import app.home.viewmodel.NotificationViewModel;
import app.di.quizlist.QuizViewModel;
import app.profile.api.ProfileApi;
import app.di.cache.FriendsApiFactory;
import app.profile.di.LessonSubcomponent;
import app.di.cache.ProfileApiFactory;
import app.di.cache.ProfileConstants;
import app.profile.di.QuizSubcomponent;
import app.profile.repository.ProfileRepository;
import app.profile.repository.BundleFactory;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.HolderFactory;
import app.profile.viewmodel.ProfilePagingViewModel;
import app.profile.viewmodel.ProfilePagingViewModelFactory;
import app.profile.viewmodel.ProfileViewModel;
import app.profile.viewmodel.ProfileViewModelFactory;
import app.profile.viewmodel.UserProfileViewModel;
import app.profile.viewmodel.UserProfileViewModelFactory;
import app.di.core.ServiceProvider;
import app.quiz.di.SettingsSubcomponent;
import app.quiz.api.QuizApi;
import app.di.session.OneOnOneReadyChallengeViewModel;
import app.di.session.SessionFactory;
import app.di.config.HomeRepository;
import app.di.quizlist.QuizRepositoryFactory;
import app.home.viewmodel.DailyQuizViewModel;
import app.home.viewmodel.SyncRepositoryFactory;
import app.home.viewmodel.SettingsRepositoryFactory;
import app.home.viewmodel.HomeViewModel;
import app.home.viewmodel.BookFreeClassViewModel;
import app.home.viewmodel.CacheRepositoryFactory;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.CacheDirectories;
import app.di.factory.BackupManagerFactory;
import app.di.factory.CacheCleanerFactory;
import app.di.factory.DuelsGameTimer;
import app.di.factory.DuelsRecentGameTimer;
import app.di.factory.DuelsResultTimer;
import app.di.factory.FeedTimer;
import app.di.factory.HomeTimer;
import app.di.factory.LeaderTimer;
import app.di.factory.NotificationHelperFactory;
import app.di.factory.OtpRepositoryFactory;
import app.di.factory.ProfileRepositoryFactory;
import app.di.factory.QuizGameTimer;
import app.di.factory.QuizHomeTimer;
import app.di.factory.ReminderSchedulerFactory;
import app.di.factory.SessionTrackerFactory;
import app.di.factory.SyncWorkerFactory;
import app.di.factory.ThemeStoreFactory;
import app.di.factory.TimeTrackerStore;
import com.app.campk12.coding.notifications.AlarmBroadCastReceiver;
import com.app.campk12.coding.notifications.AppFirebaseService;
import com.app.campk12.coding.roomDataBase.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.app.campk12.coding.MainApplication;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Implements AppComponent with public provider fields. The two switch providers are set by their
 * field initializers, and every other provider field is assigned exactly once in the constructor.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Field initializers run before the constructor body, so the ObjectSwitch receives this
     * component while all the provider fields below are still null. It serves as the
     * AlarmBroadCastReceiver entry of the injector map built in inject(MainApplication).
     */
    public Provider objectProvider = new ObjectSwitch(this);

    /**
     * Built the same way as objectProvider, on a partly built component, and used as the
     * AppFirebaseService entry of the same injector map.
     */
    public Provider objectsProvider = new ObjectsSwitch(this);

    /**
     * Returns the Application passed to the constructor on every get(). The context provider and
     * several view-model and subcomponent factories are built on top of it.
     */
    public Provider<Application> applicationProvider;

    public Provider<AppPreferences> preferencesProvider;

    /**
     * Not wrapped in doubleCheck, so each get() goes back to ContextModule rather than to a cached
     * value.
     */
    public Provider<Context> contextProvider;

    public Provider<FirebaseAnalytics> analyticsProvider;

    /**
     * Holds the AnalyticsTracker despite the field name. Nearly every inject method reads it, and
     * because it is cached they all receive the same tracker.
     */
    public Provider<AnalyticsTracker> userRepositoryProvider;

    /**
     * Cached TimeTrackerStore. Both inject(MainApplication) and getTimeTrackerStore read it, so
     * they return the same instance.
     */
    public Provider<TimeTrackerStore> sessionRepositoryProvider;

    /**
     * Left unwrapped, so repeated get() calls are not cached by this component.
     */
    public Provider<ProjectApi> networkModuleProvider;

    public Provider<SocketClient> localDataProvider;

    /**
     * Cached so that every DAO and state-holder provider built from it below works against one
     * database object.
     */
    public Provider<AppDatabase> databaseProvider;

    public Provider<RequestStore> databaseDaoProvider;

    public Provider<InEvsaVoDao> courseDaoProvider;

    public Provider<SearchUserDao> lessonDaoProvider;

    public Provider<RequestDao> quizDaoProvider;

    /**
     * A single cached LiveData instance. It is handed to both the feed StateFactory and
     * MainViewModelFactory, so both receive the same loading flag.
     */
    public Provider<androidx.lifecycle.MutableLiveData<Boolean>> loadingStateProvider;

    /**
     * The timer providers from here on each combine preferences with the tracker and are cached
     * for the component. This one is read by SettingsSubcomponentImpl.getHomeTimer.
     */
    public Provider<HomeTimer> profileRepositoryProvider;

    public Provider<QuizHomeTimer> progressRepositoryProvider;

    public Provider<DuelsRecentGameTimer> syncRepositoryProvider;

    public Provider<QuizGameTimer> reminderRepositoryProvider;

    public Provider<FeedTimer> notificationRepositoryProvider;

    public Provider<ProfileStore> workerProvider;

    public Provider<LeaderTimer> settingsRepositoryProvider;

    public Provider<SelectionHolder> classRoomProvider;

    public Provider<ProgressHolder> gradeProvider;

    public Provider<TimerHolder> attendanceProvider;

    public Provider<ChoiceHolder> assignmentProvider;

    public Provider<ResultHolder> examProvider;

    public Provider<DuelsGameTimer> chatRepositoryProvider;

    /**
     * Read by the scoreboard fragment injection in ClassSubcomponentImpl.
     */
    public Provider<DuelsResultTimer> mediaRepositoryProvider;

    public Provider<FriendDao> teacherDaoProvider;

    public Provider<EvsaVoDao> parentDaoProvider;

    /**
     * Field order matters: a provider captures the dependency providers as they are when it is
     * built. For example, if the DatabaseDaoModule line ran before databaseProvider was assigned,
     * it would capture null and fail on its first get(). reservedStub goes to the preference,
     * analytics, network and loading modules, and reservedMarker goes to the database and DAO
     * modules.
     */
    public AppComponentImpl(ReservedStub reservedStub, ReservedMarker reservedMarker,
                            Application applicationParam) {

        // InstanceFactory.create rejects a null instance, so a null Application fails here, at
        // construction time.
        this.applicationProvider = InstanceFactory.create(applicationParam);

        // Assigned first after the Application, because almost every later provider takes
        // preferencesProvider as an input.
        this.preferencesProvider =
        doubleCheck(
        new PreferencesModule(reservedStub, applicationProvider));

        this.contextProvider = new ContextModule(reservedStub, applicationProvider);

        // Depends on contextProvider, which must already be set on the line above.
        this.analyticsProvider = doubleCheck(new AnalyticsModule(reservedStub, contextProvider));

        // Needs both analyticsProvider and preferencesProvider, so it must follow both of them.
        this.userRepositoryProvider =
        doubleCheck(
        new UserRepositoryModule(reservedStub, analyticsProvider, preferencesProvider));

        // The first of several stores built from the same preferences and tracker pair. Each of
        // them is cached separately.
        this.sessionRepositoryProvider =
        doubleCheck(
        new ProfileRepositoryFactory(preferencesProvider, userRepositoryProvider));

        this.networkModuleProvider = new NetworkModule(reservedStub);

        this.localDataProvider =
        doubleCheck(
        new LocalDataModule(reservedStub));

        // Every DAO and holder provider below reads databaseProvider, so this assignment must come
        // before all of them.
        this.databaseProvider =
        doubleCheck(
        new DatabaseModule(reservedMarker, applicationProvider));

        // Reordering trace: with this line moved above the database assignment, DatabaseDaoModule
        // would receive null, and the first DAO lookup would throw.
        this.databaseDaoProvider =
        doubleCheck(
        new DatabaseDaoModule(reservedMarker, databaseProvider));

        this.courseDaoProvider =
        doubleCheck(
        new CourseDaoModule(reservedMarker, databaseProvider));

        this.lessonDaoProvider =
        doubleCheck(
        new LessonDaoModule(reservedMarker, databaseProvider));

        this.quizDaoProvider =
        doubleCheck(
        new QuizDaoModule(reservedMarker, databaseProvider));

        this.loadingStateProvider =
        doubleCheck(
        new LoadingStateModule(reservedStub));

        // This group of seven store and timer providers differ only in their factory class. Each
        // one caches its own instance, built from the shared preferences and tracker.
        this.profileRepositoryProvider =
        doubleCheck(
        new BackupManagerFactory(preferencesProvider, userRepositoryProvider));

        this.progressRepositoryProvider =
        doubleCheck(
        new SessionTrackerFactory(preferencesProvider, userRepositoryProvider));

        this.syncRepositoryProvider =
        doubleCheck(
        new ThemeStoreFactory(preferencesProvider, userRepositoryProvider));

        this.reminderRepositoryProvider =
        doubleCheck(
        new NotificationHelperFactory(preferencesProvider, userRepositoryProvider));

        this.notificationRepositoryProvider =
        doubleCheck(
        new ReminderSchedulerFactory(preferencesProvider, userRepositoryProvider));

        this.workerProvider =
        doubleCheck(
        new PreferencesFactory(contextProvider, preferencesProvider));

        this.settingsRepositoryProvider =
        doubleCheck(
        new CacheCleanerFactory(preferencesProvider, userRepositoryProvider));

        // These five holders come from the same database and are passed together into
        // GameRepositoryFactory in ClassSubcomponentImpl.
        this.classRoomProvider =
        doubleCheck(
        new ClassRoomModule(reservedMarker, databaseProvider));

        this.gradeProvider =
        doubleCheck(
        new GradeModule(reservedMarker, databaseProvider));

        this.attendanceProvider =
        doubleCheck(
        new AttendanceModule(reservedMarker, databaseProvider));

        this.assignmentProvider =
        doubleCheck(
        new AssignmentModule(reservedMarker, databaseProvider));

        this.examProvider =
        doubleCheck(
        new ExamModule(reservedMarker, databaseProvider));

        this.chatRepositoryProvider =
        doubleCheck(
        new OtpRepositoryFactory(preferencesProvider, userRepositoryProvider));

        this.mediaRepositoryProvider =
        doubleCheck(
        new SyncWorkerFactory(preferencesProvider, userRepositoryProvider));

        // The teacher and parent DAOs are assigned last. They are safe to read from subcomponents
        // because subcomponents are only built after the constructor returns.
        this.teacherDaoProvider =
        doubleCheck(
        new TeacherDaoModule(reservedMarker, databaseProvider));

        this.parentDaoProvider =
        doubleCheck(
        new ParentDaoModule(reservedMarker, databaseProvider));
    }

    // Wraps a provider in a caching one, unless it already caches.
    private static Provider doubleCheck(Provider provider) {
        // DoubleCheck.provider caches the first get() result with double-checked locking. The
        // instanceof test makes doubleCheck(doubleCheck(p)) return the same object as
        // doubleCheck(p), with no second cache layer.
        return provider instanceof DoubleCheck ? provider : DoubleCheck.provider(provider);
    }

    /** Fills MainApplication's injected fields: the Android injector and the app time tracker. */
    public void inject(MainApplication application) {
        // DispatchingAndroidInjector picks a factory provider by the runtime class of the object
        // it injects, and the string-keyed map is empty. Only AlarmBroadCastReceiver and
        // AppFirebaseService have entries, so objects of any other class find none. The raw Map
        // cast satisfies the generic parameter type.
        application.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                (Map) ImmutableMap.of(AlarmBroadCastReceiver.class, objectProvider, AppFirebaseService.class, objectsProvider),
                Collections.emptyMap());
        // Comes from the cached provider, so this is the same store that getTimeTrackerStore
        // returns.
        application.appTimeTrackerLog = sessionRepositoryProvider.get();
    }

    public AnalyticsTracker provideAnalyticsManager() {
        return userRepositoryProvider.get();
    }

    @Override
    public void inject(com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment fragment) {
        fragment.appPreference = preferencesProvider.get();
        fragment.analyticsManager = userRepositoryProvider.get();
        // createReportSubcomponent returns an AssignmentSubcomponentFactory, and create() builds a
        // new AssignmentSubcomponentImpl on each call. Its cached friends API and repositories
        // therefore belong to this one injection, while preferences and the tracker stay shared.
        fragment.factory = createReportSubcomponent().create().getViewModelFactory();
    }

    public TimeTrackerStore getTimeTrackerStore() {
        return sessionRepositoryProvider.get();
    }

    /** Names the profile, certificate and quiz screens read the root's providers and profile component under. */
    public Provider<AppPreferences> getPreferenceHelperProvider() { return preferencesProvider; }

    /**
     * The getters and provide methods here all read the same two cached root providers, so
     * whichever name a caller uses yields identical instances.
     */
    public Provider<AnalyticsTracker> getAnalyticsManagerProvider() { return userRepositoryProvider; }

    /**
     * Delegates to createSyncSubcomponent, so each call returns a new QuizSubcomponentFactory.
     */
    public QuizSubcomponentFactory getSyncComponent() { return createSyncSubcomponent(); }

    public AppPreferences providePreference() { return preferencesProvider.get(); }

    public AppPreferences providesPrefManager() { return preferencesProvider.get(); }

    @Override
    public AppPreferences getPreferences() {
        return preferencesProvider.get();
    }

    @Override
    public DataSubcomponent.Factory createDataSubcomponent() {
        // Each create method returns a new, stateless factory and passes null for the unused
        // switch argument. The subcomponent itself is only built when the factory's create is
        // called.
        return new DataSubcomponentFactory(null);
    }

    @Override
    public ClassSubcomponentFactory createHomeSubcomponent() {
        return new ClassSubcomponentFactory(null);
    }

    @Override
    public ReportSubcomponent.Factory createLessonSubcomponent() {
        return new ReportSubcomponentFactory(null);
    }

    @Override
    public SettingsSubcomponentFactory createQuizSubcomponent() {
        return new SettingsSubcomponentFactory(null);
    }

    /**
     * Returns the factory for AssignmentSubcomponentImpl. It is used by inject(EvsaVoFragment)
     * above.
     */
    @Override
    public AssignmentSubcomponentFactory createReportSubcomponent() {
        return new AssignmentSubcomponentFactory(null);
    }

    @Override
    public QuizSubcomponentFactory createSyncSubcomponent() {
        return new QuizSubcomponentFactory(null);
    }

    @Override
    public SyncSubcomponent.Factory createNotificationSubcomponent() {
        return new SyncSubcomponentFactory(null);
    }

    @Override
    public FragmentSubcomponent.Factory createSettingsSubcomponent() {
        return new FragmentSubcomponentFactory(null);
    }

    @Override
    public LessonSubcomponentFactory createProfileSubcomponent() {
        return new LessonSubcomponentFactory(null);
    }

    /**
     * Ignores its constructor argument. inject casts the object it is given, so passing anything
     * other than an AlarmBroadCastReceiver throws ClassCastException.
     */
    public final class AlarmReceiverInjectorImpl implements AndroidInjector {

        public AlarmReceiverInjectorImpl(AlarmBroadCastReceiver instance) {
        }

        @Override
        public void inject(Object instance) {
            ((AlarmBroadCastReceiver) instance).appPreference = AppComponentImpl.this.preferencesProvider.get();
        }
    }

    /**
     * create casts before building the injector, so a wrong instance type fails here rather than
     * later in inject.
     */
    public final class AlarmReceiverInjectorFactory implements AndroidInjector.Factory {

        public AlarmReceiverInjectorFactory(ObjectSwitch objectSwitch) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AlarmBroadCastReceiver receiver = (AlarmBroadCastReceiver) instance;
            return new AlarmReceiverInjectorImpl(receiver);
        }
    }

    /**
     * Works like the alarm receiver injector: it sets only appPreference, from the root's cached
     * preferences provider.
     */
    public final class FirebaseServiceInjectorImpl implements AndroidInjector {

        public FirebaseServiceInjectorImpl(AppFirebaseService instance) {
        }

        @Override
        public void inject(Object instance) {
            ((AppFirebaseService) instance).appPreference = AppComponentImpl.this.preferencesProvider.get();
        }
    }

    /**
     * Casts to AppFirebaseService in create, so a wrong type fails at creation time.
     */
    public final class FirebaseServiceInjectorFactory implements AndroidInjector.Factory {

        public FirebaseServiceInjectorFactory(ObjectSwitch objectSwitch) {
        }

        @Override
        public AndroidInjector create(Object instance) {
            AppFirebaseService service = (AppFirebaseService) instance;
            return new FirebaseServiceInjectorImpl(service);
        }
    }

    /**
     * Friends and request screens scope: the repository and API providers are cached per instance
     * of this class, while the ViewModel providers are not cached.
     */
    public final class AssignmentSubcomponentImpl implements AssignmentSubcomponent {

        public Provider<FriendsApi> friendsApiProvider;

        public Provider<DataSources> dataSourcesProvider;

        public Provider<EvsaVoRepository> evsaVoRepositoryProvider;

        public Provider<EvsaVoViewModel> addFriendsViewModelProvider;

        public Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider;

        public Provider<InEvsaVoViewModel> inEvsaVoViewModelProvider;

        public Provider<RequestRepository> requestRepositoryProvider;

        public Provider<RequestViewModel> requestViewModelProvider;

        public Provider<AddFriendsRepository> addFriendsRepositoryProvider;

        public Provider<AddFriendsViewModel> repositoryFactoryProvider;

        public AssignmentSubcomponentImpl(ObjectSwitch objectSwitch) {

            // Uses its own new ProfileConstants, so this friends API is separate from the ones in
            // the profile subcomponents.
            this.friendsApiProvider =
            doubleCheck(new FriendsApiFactory(new ProfileConstants()));

            // Each get() returns the one DataSources cached for this subcomponent, so all four
            // repositories below share it.
            this.dataSourcesProvider =
            doubleCheck(
            new DataSourcesFactory(friendsApiProvider));

            // Combines context, preferences, data sources, the friends API and four root DAOs.
            // Every root provider it receives must already be assigned, which holds because the
            // root constructor has completed.
            this.evsaVoRepositoryProvider =
            doubleCheck(
            new EvsaVoRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.preferencesProvider,
            dataSourcesProvider,
            friendsApiProvider,
            AppComponentImpl.this.teacherDaoProvider,
            AppComponentImpl.this.parentDaoProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.lessonDaoProvider));

            // Unwrapped, so every get() goes to RequestViewModelFactory.
            this.addFriendsViewModelProvider =
               new RequestViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoRepositoryProvider, friendsApiProvider);

            // Built from the same data sources and friends API as the repository above, plus the
            // course and database DAOs.
            this.evsaVoDaoBundleProvider =
            doubleCheck(
            new EvsaVoDaoBundleFactory(
            dataSourcesProvider,
            AppComponentImpl.this.courseDaoProvider,
            AppComponentImpl.this.databaseDaoProvider,
            friendsApiProvider));

            // Not cached, and it reads the bundle through the cached evsaVoDaoBundleProvider.
            this.inEvsaVoViewModelProvider = new ViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoDaoBundleProvider);

            // Cached request repository built from data sources, the lesson DAO and the friends
            // API.
            this.requestRepositoryProvider =
                    doubleCheck(
                            new RequestRepositoryFactory(dataSourcesProvider, AppComponentImpl.this.lessonDaoProvider, friendsApiProvider));

            // Provider for RequestViewModel; each get() goes to UserListViewModelFactory.
            this.requestViewModelProvider = new UserListViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, requestRepositoryProvider);

            // Takes the parent and teacher DAOs in the reverse order from EvsaVoRepositoryFactory,
            // so when editing, follow each factory's own parameter order.
            this.addFriendsRepositoryProvider =
            doubleCheck(
            new AddFriendsRepositoryFactory(dataSourcesProvider, AppComponentImpl.this.parentDaoProvider, AppComponentImpl.this.teacherDaoProvider));

            // Yields AddFriendsViewModel from the tracker and the add-friends repository. It does
            // not take preferences.
            this.repositoryFactoryProvider = new RepositoryFactory(AppComponentImpl.this.userRepositoryProvider, addFriendsRepositoryProvider);

        }

        /**
         * This builds a new map and factory on every call. The map keys are the class literals,
         * not the field names: addFriendsViewModelProvider serves EvsaVoViewModel and
         * repositoryFactoryProvider serves AddFriendsViewModel, so pair entries by type.
         */
        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            Objects.requireNonNull(addFriendsViewModelProvider, "EvsaVoViewModel");
            // The fields are public and only set in the constructor, so these checks fail only if
            // outside code has set one of them to null. The string becomes the
            // NullPointerException message.
            Objects.requireNonNull(inEvsaVoViewModelProvider, "InEvsaVoViewModel");
            Objects.requireNonNull(requestViewModelProvider, "RequestViewModel");
            Objects.requireNonNull(repositoryFactoryProvider, "AddFriendsViewModel");
            // Guava's ImmutableMap.of rejects duplicate keys and null values, so a repeated class
            // literal throws IllegalArgumentException here.
            Map viewModels = ImmutableMap.of(EvsaVoViewModel.class, addFriendsViewModelProvider, InEvsaVoViewModel.class, inEvsaVoViewModelProvider,
                    RequestViewModel.class, requestViewModelProvider, AddFriendsViewModel.class, repositoryFactoryProvider);
            return new QuizViewModelFactory(viewModels);
        }

        /**
         * The inner class declares no preferences or tracker provider, so these names resolve to
         * the root component's cached fields.
         */
        public void inject(com.app.campk12.coding.evsaVo.ui.fragment.RequestsFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
            fragment.factory = getViewModelFactory();
        }

        public void inject(com.app.campk12.coding.evsaVo.ui.fragment.AddFriendsFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
            fragment.factory = getViewModelFactory();
        }

        /**
         * Sets only preferences and the tracker. A BaseFragment injected through this overload
         * gets no view-model factory.
         */
        public void inject(app.ui.BaseFragment fragment) {
            fragment.appPreference = AppComponentImpl.this.preferencesProvider.get();
            fragment.analyticsManager = AppComponentImpl.this.userRepositoryProvider.get();
        }
    }

    public final class AssignmentSubcomponentFactory implements AssignmentSubcomponent.Factory {

        public AssignmentSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public AssignmentSubcomponentImpl create() {
            // Ignores its switch argument, and each call builds a separate subcomponent with its
            // own cached providers.
            return new AssignmentSubcomponentImpl(null);
        }
    }

    /**
     * Challenge and scoreboard scope. Its API and socket events are cached per instance, while the
     * repositories are not.
     */
    public final class ClassSubcomponentImpl implements ClassSubcomponent {

        public Provider<ChallengeApi> challengeApiProvider;

        public Provider<SocketEvents> socketEventsProvider;

        public Provider<ChallengesRepository> challengesRepositoryProvider;

        public Provider<MasterSocketRepository> masterSocketRepositoryProvider;

        public Provider<ChallengesViewModel> challengesViewModelProvider;

        public Provider<ChallengeScoreBoardViewModel> scoreBoardViewModelProvider;

        public ClassSubcomponentImpl(PlaceholderHolder duelModule, ObjectSwitch objectSwitch) {

            // Both module providers take the same PlaceholderHolder, which comes new from the
            // factory's create call.
            this.challengeApiProvider = doubleCheck(new SquadServiceFactory(duelModule));

            this.socketEventsProvider = doubleCheck(new AnalyticsFactory(duelModule));

            // Left unwrapped, so ModuleFactory and the scoreboard factory each call
            // GameRepositoryFactory for their own get() results, and this subcomponent does not
            // cache the repository.
            this.challengesRepositoryProvider =
            new GameRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            socketEventsProvider,
            challengeApiProvider,
            AppComponentImpl.this.localDataProvider,
            AppComponentImpl.this.classRoomProvider,
            AppComponentImpl.this.gradeProvider,
            AppComponentImpl.this.attendanceProvider,
            AppComponentImpl.this.assignmentProvider,
            AppComponentImpl.this.examProvider,
            AppComponentImpl.this.preferencesProvider);

            // Unwrapped here, while SettingsSubcomponentImpl caches a DatabaseFactory built from
            // the same six inputs. The two are separate providers.
            this.masterSocketRepositoryProvider =
            new DatabaseFactory(
            AppComponentImpl.this.localDataProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider,
            AppComponentImpl.this.lessonDaoProvider,
            AppComponentImpl.this.quizDaoProvider,
            AppComponentImpl.this.preferencesProvider);

            this.challengesViewModelProvider =
            new ModuleFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.userRepositoryProvider,
            challengesRepositoryProvider,
            masterSocketRepositoryProvider,
            AppComponentImpl.this.preferencesProvider);

            // Fully qualified because another RepositoryFactory class is imported under the same
            // simple name.
            this.scoreBoardViewModelProvider =
            new app.challenge.scoreboard.viewmodel.RepositoryFactory(challengesRepositoryProvider, AppComponentImpl.this.preferencesProvider);
        }

        public AppComponentImpl getAppComponent() { return AppComponentImpl.this; }

        public AnalyticsTracker getAnalyticsManager() { return userRepositoryProvider.get(); }

        public void inject(app.ui.BaseFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
        }

        /**
         * Calls the BaseFragment overload first for preferences and tracker, then adds a one-entry
         * factory and the cached DuelsResultTimer from the root.
         */
        public void inject(com.app.campk12.coding.challenges.ui.challenge_scoreboard.ChallengeScoreBoardFragment fragment) {
            inject((app.ui.BaseFragment) fragment);
            fragment.factory = new QuizViewModelFactory((Map) ImmutableMap.of(ChallengeScoreBoardViewModel.class, scoreBoardViewModelProvider));
            fragment.dualResultTimeTrackerLog = mediaRepositoryProvider.get();
        }
    }

    public final class ClassSubcomponentFactory implements ClassSubcomponent.Factory {

        public ClassSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public ClassSubcomponentImpl create() {
            // A new PlaceholderHolder per create means each subcomponent has its own challenge API
            // and socket events.
            return new ClassSubcomponentImpl(new PlaceholderHolder(), null);
        }
    }

    /**
     * Bound to one fragment, view model and listener, given at creation. The cached auth helpers
     * built from them belong to that fragment alone.
     */
    public final class FragmentSubcomponentImpl implements FragmentSubcomponent {

        public Provider<Fragment> fragmentProvider;

        public Provider<AuthBaseViewModel> viewModelProvider;

        public Provider<SocialAuthHelper.AuthenticationListener> googleSignInHelperProvider;

        public Provider<AuthApi> authApiProvider;

        public Provider<FacebookAuth> facebookAuthProvider;

        public Provider<GoogleSignInViewModel> googleAuthProvider;

        public Provider<SocialAuthHelper> socialAuthHelperProvider;

        public FragmentSubcomponentImpl(AuthUtils socialAuthModule, Fragment fragment, AuthBaseViewModel viewModel,
                                        SocialAuthHelper.AuthenticationListener googleSignInHelper, ObjectSwitch objectSwitch) {

            this.fragmentProvider = InstanceFactory.create(fragment);

            this.viewModelProvider = InstanceFactory.create(viewModel);

            this.googleSignInHelperProvider = InstanceFactory.create(googleSignInHelper);

            // Cached, so the Google view-model factory below and any later reader share one
            // AuthApi.
            this.authApiProvider = doubleCheck(new OauthProviderFactory(socialAuthModule));

            this.facebookAuthProvider = doubleCheck(new FragmentBinder(fragmentProvider));

            this.googleAuthProvider = doubleCheck(new FragmentFactory(fragmentProvider, authApiProvider));

            // Must come last, since it takes the fragment, view model and listener instance
            // providers plus both cached social auth providers.
            this.socialAuthHelperProvider =
            doubleCheck(
            new FragmentInjector(fragmentProvider, viewModelProvider, googleSignInHelperProvider, googleAuthProvider, facebookAuthProvider));
        }

        public AppComponentImpl getAppComponent() { return AppComponentImpl.this; }
    }

    public final class FragmentSubcomponentFactory implements FragmentSubcomponent.Factory {

        public FragmentSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public FragmentSubcomponent create(Fragment fragment, AuthBaseViewModel viewModel, SocialAuthHelper.AuthenticationListener googleSignInHelper) {
            // Only the view model is checked here with an unlabelled NullPointerException. A null
            // fragment or listener is rejected later by InstanceFactory.create in the constructor.
            Objects.requireNonNull(viewModel);
            return new FragmentSubcomponentImpl(new AuthUtils(), fragment, viewModel, googleSignInHelper, null);
        }
    }

    /**
     * Profile screens for one user: the id given to create is wrapped as an instance provider and
     * fed into every UserProfileViewModel built here.
     */
    public final class LessonSubcomponentImpl implements LessonSubcomponent {

        public Provider<String> userIdProvider;

        public Provider<ProfileApi> profileApiProvider;

        public Provider<FriendsApi> friendsApiProvider;

        public Provider<DataSources> dataSourcesProvider;

        public Provider<ProfileRepository> userProfileRepositoryProvider;

        public Provider<UserProfileViewModel> userProfileViewModelProvider;

        public LessonSubcomponentImpl(ProfileConstants profileModule, String userId, ObjectSwitch objectSwitch) {

            this.userIdProvider = InstanceFactory.create(userId);

            // Both APIs use the one ProfileConstants passed in by the factory, so they share
            // configuration within this instance only.
            this.profileApiProvider = doubleCheck(new ProfileApiFactory(profileModule));

            this.friendsApiProvider = doubleCheck(new FriendsApiFactory(profileModule));

            this.dataSourcesProvider = doubleCheck(new DataSourcesFactory(friendsApiProvider));

            // BundleFactory.create is a static factory. The result is cached, so all
            // UserProfileViewModels from this subcomponent share one repository.
            this.userProfileRepositoryProvider =
            doubleCheck(
            BundleFactory.create(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            profileApiProvider,
            AppComponentImpl.this.preferencesProvider,
            dataSourcesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            // Not cached, so each get() goes to UserProfileViewModelFactory with the same user id.
            this.userProfileViewModelProvider =
            new UserProfileViewModelFactory(userIdProvider, userProfileRepositoryProvider, AppComponentImpl.this.preferencesProvider);
        }

        public final QuizViewModelFactory getViewModelFactory() {
            // A new one-entry map and factory on each call.
            return new QuizViewModelFactory((Map) ImmutableMap.of(UserProfileViewModel.class, userProfileViewModelProvider));
        }

        /**
         * Preferences and tracker resolve to the root's providers. The factory comes from this
         * subcomponent, so the view model it builds belongs to this user id.
         */
        public void inject(com.app.campk12.coding.profile.ui.fragment.tabs.ProjectFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
            fragment.factory = getViewModelFactory();
        }

        public void inject(com.app.campk12.coding.profile.ui.fragment.tabs.SkillsFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
            fragment.factory = getViewModelFactory();
        }
    }

    public final class LessonSubcomponentFactory implements LessonSubcomponent.Factory {

        public LessonSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public LessonSubcomponentImpl create(String userId) {
            // Each user id gets a separate subcomponent with its own cached APIs and repository.
            return new LessonSubcomponentImpl(new ProfileConstants(), userId, null);
        }
    }

    /**
     * The same repository wiring as LessonSubcomponentImpl but without a user id. It has separate
     * instances, so profile data cached in one is not shared with the other.
     */
    public final class QuizSubcomponentImpl implements QuizSubcomponent {

        public Provider<ProfileApi> profileApiProvider;

        public Provider<FriendsApi> friendsApiProvider;

        public Provider<DataSources> dataSourcesProvider;

        public Provider<ProfileRepository> userProfileRepositoryProvider;

        public Provider<ProfileViewModel> profileViewModelProvider;

        public Provider<ProfilePagingViewModel> profilePagingViewModelProvider;

        public Provider<EvsaVoDaoBundle> evsaVoDaoBundleProvider;

        public Provider<ProfileEditViewModel> profileEditViewModelProvider;

        public QuizSubcomponentImpl(ProfileConstants profileModule, ObjectSwitch objectSwitch) {

            this.profileApiProvider = doubleCheck(new ProfileApiFactory(profileModule));

            this.friendsApiProvider = doubleCheck(new FriendsApiFactory(profileModule));

            this.dataSourcesProvider = doubleCheck(new DataSourcesFactory(friendsApiProvider));

            this.userProfileRepositoryProvider =
            doubleCheck(
            BundleFactory.create(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            profileApiProvider,
            AppComponentImpl.this.preferencesProvider,
            dataSourcesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            // The profile view model takes the cached repository, the tracker, preferences and the
            // profile API. Each get() goes to ProfileViewModelFactory.
            this.profileViewModelProvider =
            new ProfileViewModelFactory(userProfileRepositoryProvider, AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.preferencesProvider, profileApiProvider);

            this.profileEditViewModelProvider =
            new HolderFactory(userProfileRepositoryProvider, AppComponentImpl.this.preferencesProvider);

            // Cached per subcomponent. It is a different instance from the bundle cached in
            // AssignmentSubcomponentImpl, even though the factory inputs look the same.
            this.evsaVoDaoBundleProvider =
            doubleCheck(
            new EvsaVoDaoBundleFactory(dataSourcesProvider, AppComponentImpl.this.courseDaoProvider, AppComponentImpl.this.databaseDaoProvider, friendsApiProvider));

            // The paging view model reads the cached bundle and the cached profile API.
            this.profilePagingViewModelProvider =
            new ProfilePagingViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoDaoBundleProvider, profileApiProvider);
        }

        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            Objects.requireNonNull(profileViewModelProvider, "ProfileViewModel");
            Objects.requireNonNull(profilePagingViewModelProvider, "ProfilePagingViewModel");
            Objects.requireNonNull(profileEditViewModelProvider, "ProfileEditViewModel");
            Map viewModels = ImmutableMap.of(ProfileViewModel.class, profileViewModelProvider, ProfilePagingViewModel.class, profilePagingViewModelProvider,
                    ProfileEditViewModel.class, profileEditViewModelProvider);
            return new QuizViewModelFactory(viewModels);
        }

        public AppComponentImpl getAppComponent() { return AppComponentImpl.this; }

        /**
         * Both accessors return the root's cached preferences and tracker, typed as Object.
         */
        public Object preferences() { return preferencesProvider.get(); }

        public Object tracker() { return userRepositoryProvider.get(); }
    }

    public final class QuizSubcomponentFactory implements QuizSubcomponent.Factory {

        public QuizSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public QuizSubcomponentImpl create() {
            return new QuizSubcomponentImpl(new ProfileConstants(), null);
        }

        /**
         * Delegates to create, so it also builds a new subcomponent.
         */
        public QuizSubcomponentImpl createSyncWorkerComponent() { return create(); }
    }

    /**
     * Feed scope: the cache directories, feed API and repository are cached per instance, while
     * the view-model provider is not.
     */
    public final class ReportSubcomponentImpl implements ReportSubcomponent {

        public Provider<CacheDirectories> cacheDirectoriesProvider;

        public Provider<FeedApi> lessonApiProvider;

        public Provider<FeedRepository> lessonRepositoryProvider;

        public Provider<FeedViewModel> lessonViewModelProvider;

        public ReportSubcomponentImpl(ObjectSwitch objectSwitch) {

            this.cacheDirectoriesProvider = doubleCheck(new ResourceHelperFactory(AppComponentImpl.this.contextProvider));

            // Wraps a shared holder instance in doubleCheck, so the first get() result is cached
            // per subcomponent.
            this.lessonApiProvider = doubleCheck(ViewModelDependencyProvider.Holder.INSTANCE);

            // Fully qualified to avoid clashing with the imported evsavo ViewModelFactory. It
            // combines context, network, cache directories, the feed API and preferences.
            this.lessonRepositoryProvider =
            doubleCheck(
            new app.di.ui.viewmodel.ViewModelFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            cacheDirectoriesProvider,
            lessonApiProvider,
            AppComponentImpl.this.preferencesProvider));

            // Receives the root's single loading LiveData, the same instance MainViewModelFactory
            // gets.
            this.lessonViewModelProvider =
            new StateFactory(lessonRepositoryProvider, AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.loadingStateProvider);
        }

        public AnalyticsTracker analyticsManager() { return AppComponentImpl.this.userRepositoryProvider.get(); }

        public AppPreferences preferenceManager() { return AppComponentImpl.this.preferencesProvider.get(); }

        /**
         * Builds a new one-entry factory on each call, mapping FeedViewModel to the unwrapped
         * provider.
         */
        public QuizViewModelFactory viewModelFactory() { return new QuizViewModelFactory((Map) ImmutableMap.of(FeedViewModel.class, lessonViewModelProvider)); }
    }

    public final class ReportSubcomponentFactory implements ReportSubcomponent.Factory {

        public ReportSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public ReportSubcomponent create() {
            // Each call builds a separate feed scope with its own cached repository.
            return new ReportSubcomponentImpl(null);
        }
    }

    /**
     * Chain from a new Placeholder module to the QuizApi, then to a cached CallbackDependencies
     * store, then to an uncached QuizViewModel provider.
     */
    public final class SyncSubcomponentImpl implements SyncSubcomponent {

        public Provider<QuizApi> apiProvider;

        public Provider<CallbackDependencies> repositoryProvider;

        public Provider<QuizViewModel> viewModelProvider;

        public SyncSubcomponentImpl(Placeholder notificationModule, ObjectSwitch objectSwitch) {

            this.apiProvider = doubleCheck(new UserSessionProvider(notificationModule));

            this.repositoryProvider =
            doubleCheck(
            new QuizStoreFactory(AppComponentImpl.this.contextProvider, apiProvider, AppComponentImpl.this.preferencesProvider));

            // Unwrapped, so each get() builds through QuizRepositoryFactory over the one cached
            // store.
            this.viewModelProvider = new QuizRepositoryFactory(repositoryProvider, AppComponentImpl.this.userRepositoryProvider);
        }
    }

    public final class SyncSubcomponentFactory implements SyncSubcomponent.Factory {

        public SyncSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public SyncSubcomponent create() {
            return new SyncSubcomponentImpl(new Placeholder(), null);
        }
    }

    /**
     * Home, notification and main-screen scope. The API and home repository are cached per
     * instance, while the seven view-model providers are not.
     */
    public final class SettingsSubcomponentImpl implements SettingsSubcomponent {

        public Provider<ApiService> quizApiProvider;

        public Provider<HomeRepository> quizRepositoryProvider;

        public Provider<HomeViewModel> quizListViewModelProvider;

        public Provider<DailyQuizViewModel> quizGameViewModelProvider;

        public Provider<OneOnOneReadyChallengeViewModel> quizPlayViewModelProvider;

        public Provider<BookFreeClassViewModel> quizResultViewModelProvider;

        public Provider<NotificationViewModel> quizLeaderboardViewModelProvider;

        public Provider<app.di.main.MainViewModel> mainViewModelProvider;

        public Provider<app.home.viewmodel.SettingsViewModel> settingsViewModelProvider;

        public SettingsSubcomponentImpl(ObjectSwitch objectSwitch) {

            // Caches the first value from the shared ServiceProvider holder for this subcomponent.
            this.quizApiProvider = doubleCheck(ServiceProvider.Holder.INSTANCE);

            // Every view-model provider below takes this cached HomeRepository, so they all share
            // one repository within the subcomponent.
            this.quizRepositoryProvider =
            doubleCheck(
            new ConfigFactory(
            AppComponentImpl.this.contextProvider,
            quizApiProvider,
            AppComponentImpl.this.preferencesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            // Despite the field names, these five providers yield HomeViewModel,
            // DailyQuizViewModel, OneOnOneReadyChallengeViewModel, BookFreeClassViewModel and
            // NotificationViewModel, in that order. Map entries must be paired by type.
            this.quizListViewModelProvider =
            new app.home.viewmodel.ProfileRepositoryFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider);

            this.quizGameViewModelProvider =
            new SyncRepositoryFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider);

            this.quizPlayViewModelProvider =
            new SessionFactory(quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.preferencesProvider, quizApiProvider);

            this.quizResultViewModelProvider =
            new CacheRepositoryFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider);

            this.quizLeaderboardViewModelProvider =
            new SettingsRepositoryFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, quizRepositoryProvider);

            // The inner class reads the root fields directly. The prefs store is left unwrapped,
            // while this subcomponent caches its own DatabaseFactory, separate from the one in
            // ClassSubcomponentImpl.
            this.mainViewModelProvider = new app.di.main.MainViewModelFactory(applicationProvider,
                    new app.di.prefs.PrefsStoreFactory(contextProvider, networkModuleProvider, preferencesProvider),
                    doubleCheck(new DatabaseFactory(localDataProvider, databaseDaoProvider, courseDaoProvider, lessonDaoProvider, quizDaoProvider, preferencesProvider)),
                    preferencesProvider, loadingStateProvider, userRepositoryProvider);

            // The config SessionFactory is given by its full name because another SessionFactory
            // is imported. It is passed unwrapped.
            this.settingsViewModelProvider = new app.home.viewmodel.AppStoreFactory(applicationProvider, preferencesProvider, userRepositoryProvider,
                    new app.di.config.SessionFactory(contextProvider, networkModuleProvider, preferencesProvider));
        }

        public AppComponentImpl getAppComponent() { return AppComponentImpl.this; }

        /**
         * These accessors all end in the root's cached tracker or preferences, or in a new
         * view-model factory on each call.
         */
        public AnalyticsTracker provideAnalyticsTracker() { return userRepositoryProvider.get(); }

        public AnalyticsTracker getAnalyticsManager() { return provideAnalyticsTracker(); }

        public QuizViewModelFactory getQuizViewModelFactory() { return getViewModelFactory(); }

        public QuizViewModelFactory viewModelFactory() { return getViewModelFactory(); }

        public AppPreferences getUserRepository() { return preferencesProvider.get(); }

        /**
         * Returns the root's cached HomeTimer.
         */
        public HomeTimer getHomeTimer() { return profileRepositoryProvider.get(); }

        /**
         * AppUpdateHelper is built here with the activity itself, so each injection creates a new
         * helper tied to that activity.
         */
        public void inject(com.app.campk12.coding.main.ui.MainActivity activity) {
            activity.appPreference = getUserRepository();
            activity.analyticsManager = provideAnalyticsTracker();
            activity.factory = getViewModelFactory();
            activity.inAppUpdateManager = new app.di.data.AppUpdateHelper(activity, getUserRepository());
        }

        public void inject(com.app.campk12.coding.home.ui.fragment.NotificationFragment fragment) {
            fragment.appPreference = getUserRepository();
            fragment.analyticsManager = provideAnalyticsTracker();
            fragment.factory = getViewModelFactory();
        }

        /**
         * Called by getQuizViewModelFactory, viewModelFactory and both inject methods, so each of
         * them gets a new map and factory.
         */
        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            Objects.requireNonNull(quizListViewModelProvider, "QuizListViewModel");
            Objects.requireNonNull(quizGameViewModelProvider, "QuizGameViewModel");
            Objects.requireNonNull(quizPlayViewModelProvider, "QuizPlayViewModel");
            Objects.requireNonNull(quizResultViewModelProvider, "QuizResultViewModel");
            Objects.requireNonNull(quizLeaderboardViewModelProvider, "QuizLeaderboardViewModel");
            // There are seven pairs here, so the count, the array and the checks above must change
            // together.
            Map viewModels = ImmutableMap.of(HomeViewModel.class, quizListViewModelProvider, DailyQuizViewModel.class, quizGameViewModelProvider,
                    OneOnOneReadyChallengeViewModel.class, quizPlayViewModelProvider, BookFreeClassViewModel.class, quizResultViewModelProvider,
                    NotificationViewModel.class, quizLeaderboardViewModelProvider, app.di.main.MainViewModel.class, mainViewModelProvider,
                    app.home.viewmodel.SettingsViewModel.class, settingsViewModelProvider);
            // The factory receives the immutable class-keyed map, so the set of ViewModels it can
            // serve is fixed when it is built.
            return new QuizViewModelFactory(viewModels);
        }
    }

    public final class SettingsSubcomponentFactory implements SettingsSubcomponent.Factory {

        public SettingsSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public SettingsSubcomponentImpl create() {
            // Each call builds a separate home scope with its own cached repository.
            return new SettingsSubcomponentImpl(null);
        }
    }

    /**
     * Auth scope: the uncached AuthApi feeds a cached AuthRepository, which feeds the OtpViewModel
     * provider.
     */
    public final class DataSubcomponentImpl implements DataSubcomponent {

        public Provider<AuthApi> authApiProvider;

        public Provider<AuthRepository> authRepositoryProvider;

        public Provider<OtpViewModel> authViewModelProvider;

        public DataSubcomponentImpl(AuthConfig authModule, ObjectSwitch objectSwitch) {

            // Unwrapped, so StorageFactory reaches ProviderFactory on each get(). The repository
            // built from it is cached, though.
            this.authApiProvider = new ProviderFactory(authModule);

            this.authRepositoryProvider =
            doubleCheck(
            new StorageFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            authApiProvider,
            AppComponentImpl.this.preferencesProvider));

            // Takes the root Application, preferences and the cached auth repository.
            this.authViewModelProvider =
            new ApplicationFactory(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.preferencesProvider, authRepositoryProvider);
        }

        public AppComponentImpl getAppComponent() { return AppComponentImpl.this; }

        public void inject(app.ui.BaseFragment fragment) {
            fragment.appPreference = preferencesProvider.get();
            fragment.analyticsManager = userRepositoryProvider.get();
        }

        public void inject(com.app.campk12.coding.auth.ui.AuthActivity activity) {
            activity.appPreference = preferencesProvider.get();
            activity.analyticsManager = userRepositoryProvider.get();
            // Collections.singletonMap gives an immutable single-entry map, so this factory serves
            // only OtpViewModel.
            activity.factory = new app.di.data.QuizViewModelFactory((Map) Collections.singletonMap(OtpViewModel.class, authViewModelProvider));
        }
    }

    public final class DataSubcomponentFactory implements DataSubcomponent.Factory {

        public DataSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public DataSubcomponent create() {
            // A new AuthConfig per create means each auth scope builds its API from its own module
            // object.
            return new DataSubcomponentImpl(new AuthConfig(), null);
        }
    }
}
