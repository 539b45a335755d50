package app.di;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.auth.di.AuthApiFactory;
import app.auth.di.AuthModule;
import app.auth.di.DataSubcomponent;
import app.auth.di.FragmentSubcomponent;
import app.auth.di.SocialAuthApiFactory;
import app.auth.di.SocialAuthModule;
import app.auth.model.AuthApi;
import app.auth.api.AuthRepository;
import app.auth.repository.AuthRepositoryFactory;
import app.auth.social.FacebookAuth;
import app.auth.social.FacebookAuthFactory;
import app.auth.social.GoogleAuth;
import app.auth.social.GoogleAuthFactory;
import app.auth.social.SocialAuthHelper;
import app.auth.social.SocialAuthHelperFactory;
import app.auth.social.google.GoogleSignInHelper;
import app.auth.viewmodels.AuthBaseViewModel;
import app.auth.viewmodel.AuthViewModel;
import app.auth.viewmodel.AuthViewModelFactory;
import app.camp.dao.FriendDao;
import app.camp.dao.InEvsaVoDao;
import app.camp.dao.EvsaVoDao;
import app.camp.dao.RequestDao;
import app.camp.dao.SearchUserDao;
import app.camp.di.AssignmentSubcomponent;
import app.camp.di.FriendsApiProviders;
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
import app.camp.viewmodel.EvsaVoViewModelFactory;
import app.camp.viewmodel.RepositoryFactory;
import app.evsavo.request.RequestViewModel;
import app.evsavo.request.UserListViewModelFactory;
import app.camp.viewmodel.ViewModelFactory;
import app.di.data.QuizViewModelFactory;
import app.di.data.db.MasterSocketRepository;
import app.data.db.MasterSocketRepositoryFactory;
import app.di.data.db.SocketClient;
import app.di.data.db.friend.RequestStore;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;
import app.preferences.PreferencesFactory;
import app.preferences.ProfileStore;
import app.duel.di.ChallengeApiFactory;
import app.duel.di.ClassSubcomponent;
import app.duel.di.DuelModule;
import app.duel.di.SocketEventsFactory;
import app.challenge.game.observer.ChallengesViewModel;
import app.duel.game.ChallengesViewModelFactory;
import app.game.factory.ChallengesRepository;
import app.duel.repository.ChallengesRepositoryFactory;
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel;
import app.duel.scoreboard.viewmodel.ChallengeScoreBoardViewModelFactory;
import app.challenges.socket.ChallengeApi;
import app.challenges.socket.SocketEvents;
import app.duel.state.ChoiceHolder;
import app.duel.state.ProgressHolder;
import app.duel.state.ResultHolder;
import app.duel.state.SelectionHolder;
import app.duel.state.TimerHolder;
import app.lesson.di.CacheDirectoriesFactory;
import app.lesson.di.LessonApiProviders;
import app.lesson.di.ReportSubcomponent;
import app.lesson.model.LessonApi;
import app.lesson.repository.LessonRepository;
import app.lesson.repository.LessonRepositoryFactory;
import app.lesson.viewmodel.LessonViewModel;
import app.lesson.viewmodel.LessonViewModelFactory;
import app.notification.api.NotificationApi;
import app.notification.di.NotificationApiFactory;
import app.notification.di.NotificationModule;
import app.notification.di.SyncSubcomponent;
import app.notification.repository.NotificationRepository;
import app.notification.repository.NotificationRepositoryFactory;
import app.home.viewmodel.NotificationViewModel;
import app.notification.viewmodel.NotificationViewModelFactory;
import app.profile.api.ProfileApi;
import app.profile.di.FriendsApiFactory;
import app.profile.di.LessonSubcomponent;
import app.profile.di.ProfileApiFactory;
import app.profile.di.ProfileModule;
import app.profile.di.QuizSubcomponent;
import app.profile.repository.UserProfileRepository;
import app.profile.repository.UserProfileRepositoryFactory;
import app.profile.viewmodel.ProfileEditViewModel;
import app.profile.viewmodel.ProfileEditViewModelFactory;
import app.profile.viewmodel.ProfilePagingViewModel;
import app.profile.viewmodel.ProfilePagingViewModelFactory;
import app.profile.viewmodel.ProfileViewModel;
import app.profile.viewmodel.ProfileViewModelFactory;
import app.profile.viewmodel.UserProfileViewModel;
import app.profile.viewmodel.UserProfileViewModelFactory;
import app.quiz.di.QuizApiProviders;
import app.quiz.di.SettingsSubcomponent;
import app.quiz.api.QuizApi;
import app.quiz.play.viewmodel.QuizPlayViewModel;
import app.quiz.play.viewmodel.QuizPlayViewModelFactory;
import app.quiz.repository.QuizRepository;
import app.di.quizlist.QuizRepositoryFactory;
import app.quiz.viewmodel.QuizGameViewModel;
import app.quiz.viewmodel.QuizGameViewModelFactory;
import app.quiz.viewmodel.QuizLeaderboardViewModel;
import app.quiz.viewmodel.QuizLeaderboardViewModelFactory;
import app.quiz.viewmodel.QuizListViewModel;
import app.quiz.viewmodel.QuizListViewModelFactory;
import app.quiz.viewmodel.QuizResultViewModel;
import app.quiz.viewmodel.QuizResultViewModelFactory;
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
import app.util.timer.ProfileRepositoryFactory;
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

import java.util.Objects;

public final class AppComponentImpl implements AppComponent {

    /**
     * Field initializers run before the constructor body, so both switches receive this while
     * every provider field declared below is still null. They must not call get() on any of them
     * while they are being constructed.
     */
    public t0.a.a<Object> objectProvider = new ObjectSwitch(this);

    public t0.a.a<Object> objectsProvider = new ObjectsSwitch(this);

    /**
     * These fields are public and mutable, but providers built in this constructor keep the
     * references they were given. Reassigning a field later only reaches subcomponents created
     * afterwards and injectors that read it at injection time.
     */
    public t0.a.a<Application> applicationProvider;

    public t0.a.a<AppPreferences> preferencesProvider;

    public t0.a.a<Context> contextProvider;

    public t0.a.a<FirebaseAnalytics> analyticsProvider;

    public t0.a.a<AnalyticsTracker> userRepositoryProvider;

    public t0.a.a<TimeTrackerStore> sessionRepositoryProvider;

    public t0.a.a<ProjectApi> networkModuleProvider;

    public t0.a.a<SocketClient> localDataProvider;

    public t0.a.a<AppDatabase> databaseProvider;

    public t0.a.a<RequestStore> databaseDaoProvider;

    public t0.a.a<InEvsaVoDao> courseDaoProvider;

    public t0.a.a<SearchUserDao> lessonDaoProvider;

    public t0.a.a<RequestDao> quizDaoProvider;

    public t0.a.a<i0.s.v<Boolean>> loadingStateProvider;

    public t0.a.a<HomeTimer> profileRepositoryProvider;

    public t0.a.a<QuizHomeTimer> progressRepositoryProvider;

    public t0.a.a<DuelsRecentGameTimer> syncRepositoryProvider;

    public t0.a.a<QuizGameTimer> reminderRepositoryProvider;

    public t0.a.a<FeedTimer> notificationRepositoryProvider;

    public t0.a.a<ProfileStore> workerProvider;

    public t0.a.a<LeaderTimer> settingsRepositoryProvider;

    public t0.a.a<SelectionHolder> classRoomProvider;

    public t0.a.a<ProgressHolder> gradeProvider;

    public t0.a.a<TimerHolder> attendanceProvider;

    public t0.a.a<ChoiceHolder> assignmentProvider;

    public t0.a.a<ResultHolder> examProvider;

    public t0.a.a<DuelsGameTimer> chatRepositoryProvider;

    public t0.a.a<DuelsResultTimer> mediaRepositoryProvider;

    public t0.a.a<FriendDao> teacherDaoProvider;

    public t0.a.a<EvsaVoDao> parentDaoProvider;

    /**
     * Each provider is built from fields assigned earlier in this body, and Java passes a field's
     * current value. Moving an assignment below one of its users would hand that user null. Keep
     * dependencies above their dependents, for example databaseProvider above every DAO and holder
     * module.
     */
    public AppComponentImpl(ReservedStub reservedStub, ReservedMarker reservedMarker,
                            Application applicationParam, ObjectSwitch objectSwitch) {

        // Every root provider that needs the application, including the database module, reads
        // through this one provider built from the constructor argument.
        this.applicationProvider = new r0.b.b(applicationParam);

        this.preferencesProvider =
        doubleCheck(
        new PreferencesModule(reservedStub, applicationProvider));

        // Unlike most root providers, this is not passed through doubleCheck, so every get() goes
        // straight to ContextModule.
        this.contextProvider = new ContextModule(reservedStub, applicationProvider);

        this.analyticsProvider = doubleCheck(new AnalyticsModule(reservedStub, contextProvider));

        this.userRepositoryProvider =
        doubleCheck(
        new UserRepositoryModule(reservedStub, analyticsProvider, preferencesProvider));

        this.sessionRepositoryProvider =
        doubleCheck(
        new ProfileRepositoryFactory(preferencesProvider, userRepositoryProvider));

        // This is also left unwrapped. The auth, lesson and profile repositories receive this
        // unwrapped provider.
        this.networkModuleProvider = new NetworkModule(reservedStub);

        this.localDataProvider =
        doubleCheck(
        new LocalDataModule(reservedStub));

        this.databaseProvider =
        doubleCheck(
        new DatabaseModule(reservedMarker, applicationProvider));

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

        this.teacherDaoProvider =
        doubleCheck(
        new TeacherDaoModule(reservedMarker, databaseProvider));

        this.parentDaoProvider =
        doubleCheck(
        new ParentDaoModule(reservedMarker, databaseProvider));

    }

    // Wraps a provider in a caching one, unless it already caches.
    private static t0.a.a doubleCheck(t0.a.a provider) {
        // Raw types are used here, so the generic parameter is lost and each caller's assignment
        // is unchecked. A provider of the wrong type would only surface as a ClassCastException
        // where its value is used.
        return provider instanceof r0.b.a ? provider : new r0.b.a(provider);
    }

    @Override
    public AppPreferences getPreferences() {
        return preferencesProvider.get();
    }

    @Override
    public DataSubcomponent.Factory createDataSubcomponent() {
        // The ObjectSwitch argument is ignored by every factory and subcomponent here, so null is
        // passed throughout. Each call returns a new factory.
        return new DataSubcomponentFactory(null);
    }

    @Override
    public ClassSubcomponent.Factory createHomeSubcomponent() {
        return new ClassSubcomponentFactory(null);
    }

    @Override
    public ReportSubcomponent.Factory createLessonSubcomponent() {
        return new ReportSubcomponentFactory(null);
    }

    @Override
    public SettingsSubcomponent.Factory createQuizSubcomponent() {
        return new SettingsSubcomponentFactory(null);
    }

    @Override
    public AssignmentSubcomponent.Factory createReportSubcomponent() {
        return new AssignmentSubcomponentFactory(null);
    }

    @Override
    public QuizSubcomponent.Factory createSyncSubcomponent() {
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
    public LessonSubcomponent.Factory createProfileSubcomponent() {
        return new LessonSubcomponentFactory(null);
    }

    /**
     * This member injector for the alarm receiver sets only its appPreferences field.
     */
    public final class AlarmReceiverInjectorImpl implements r0.a.a {

        public AlarmReceiverInjectorImpl(AlarmBroadCastReceiver instance) {
        }

        /**
         * The instance given to the constructor is discarded; only the object passed here is
         * filled. It must be an AlarmBroadCastReceiver or the cast throws ClassCastException.
         * Preferences are read from the root provider at injection time, not when the injector is
         * made.
         */
        @Override
        public void a(Object instance) {
            ((AlarmBroadCastReceiver) instance).appPreferences = AppComponentImpl.this.preferencesProvider.get();
        }
    }

    /**
     * This factory creates one injector per receiver and ignores its ObjectSwitch argument.
     */
    public final class AlarmReceiverInjectorFactory implements r0.a.a.a_2 {

        public AlarmReceiverInjectorFactory(ObjectSwitch objectSwitch) {
        }

        @Override
        public r0.a.a a(Object instance) {
            // An object of any other type fails this cast with ClassCastException before an
            // injector is created.
            AlarmBroadCastReceiver receiver = (AlarmBroadCastReceiver) instance;
            return new AlarmReceiverInjectorImpl(receiver);
        }
    }

    /**
     * This member injector for the messaging service sets only its appPreferences field.
     */
    public final class FirebaseServiceInjectorImpl implements r0.a.a {

        public FirebaseServiceInjectorImpl(AppFirebaseService instance) {
        }

        /**
         * The instance given to the constructor is discarded; only the object passed here is
         * filled. It must be an AppFirebaseService or the cast throws ClassCastException.
         * Preferences are read from the root provider at injection time.
         */
        @Override
        public void a(Object instance) {
            ((AppFirebaseService) instance).appPreferences = AppComponentImpl.this.preferencesProvider.get();
        }
    }

    public final class FirebaseServiceInjectorFactory implements r0.a.a.a_2 {

        public FirebaseServiceInjectorFactory(ObjectSwitch objectSwitch) {
        }

        @Override
        public r0.a.a a(Object instance) {
            // An object of any other type fails this cast with ClassCastException before an
            // injector is created.
            AppFirebaseService service = (AppFirebaseService) instance;
            return new FirebaseServiceInjectorImpl(service);
        }
    }

    public final class AssignmentSubcomponentImpl implements AssignmentSubcomponent {

        public t0.a.a<FriendsApi> friendsApiProvider;

        public t0.a.a<DataSources> dataSourcesProvider;

        public t0.a.a<EvsaVoRepository> evsaVoRepositoryProvider;

        public t0.a.a<EvsaVoViewModel> addFriendsViewModelProvider;

        public t0.a.a<EvsaVoDaoBundle> evsaVoDaoBundleProvider;

        public t0.a.a<InEvsaVoViewModel> inEvsaVoViewModelProvider;

        public t0.a.a<RequestRepository> requestRepositoryProvider;

        public t0.a.a<RequestViewModel> requestViewModelProvider;

        public t0.a.a<AddFriendsRepository> addFriendsRepositoryProvider;

        public t0.a.a<AddFriendsViewModel> repositoryFactoryProvider;

        public AssignmentSubcomponentImpl(ObjectSwitch objectSwitch) {

            // This is a holder singleton wrapped per subcomponent. Every create() gets its own
            // doubleCheck wrapper, so nothing held by the wrapper is shared with other
            // AssignmentSubcomponent instances.
            this.friendsApiProvider =
            doubleCheck(FriendsApiProviders.Holder.INSTANCE);

            // One DataSources provider feeds all three repositories below, so they use the same
            // wrapped provider within this subcomponent.
            this.dataSourcesProvider =
            doubleCheck(
            new DataSourcesFactory(friendsApiProvider));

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

            // View model providers are never passed through doubleCheck in this class; only APIs,
            // data sources and repositories are.
            this.addFriendsViewModelProvider =
               new EvsaVoViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoRepositoryProvider, friendsApiProvider);

            this.evsaVoDaoBundleProvider =
            doubleCheck(
            new EvsaVoDaoBundleFactory(
            dataSourcesProvider,
            AppComponentImpl.this.courseDaoProvider,
            AppComponentImpl.this.databaseDaoProvider,
            friendsApiProvider));

            this.inEvsaVoViewModelProvider = new ViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoDaoBundleProvider);

            this.requestRepositoryProvider =
                    doubleCheck(
                            new RequestRepositoryFactory(dataSourcesProvider, AppComponentImpl.this.lessonDaoProvider, friendsApiProvider));

            this.requestViewModelProvider = new UserListViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, requestRepositoryProvider);

            this.addFriendsRepositoryProvider =
            doubleCheck(
            new AddFriendsRepositoryFactory(dataSourcesProvider, AppComponentImpl.this.parentDaoProvider, AppComponentImpl.this.teacherDaoProvider));

            this.repositoryFactoryProvider = new RepositoryFactory(AppComponentImpl.this.userRepositoryProvider, addFriendsRepositoryProvider);

        }

        /**
         * This builds a new map and factory on every call. The map keys are the class literals,
         * not the field names: addFriendsViewModelProvider serves EvsaVoViewModel and
         * repositoryFactoryProvider serves AddFriendsViewModel, so pair entries by type.
         */
        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            e.e.z.p.a.z(EvsaVoViewModel.class, addFriendsViewModelProvider);
            e.e.z.p.a.z(InEvsaVoViewModel.class, inEvsaVoViewModelProvider);
            e.e.z.p.a.z(RequestViewModel.class, requestViewModelProvider);
            e.e.z.p.a.z(AddFriendsViewModel.class, repositoryFactoryProvider);
            // The leading count matches the number of class/provider pairs in the array (4 here).
            // Adding a view model means updating the count, the array and the checks above
            // together.
            e.g.b.b.n viewModels = e.g.b.b.n.h(4,
                    new Object[]{EvsaVoViewModel.class, addFriendsViewModelProvider, InEvsaVoViewModel.class, inEvsaVoViewModelProvider,
                    RequestViewModel.class, requestViewModelProvider, AddFriendsViewModel.class, repositoryFactoryProvider});
            return new QuizViewModelFactory(viewModels);
        }
    }

    public final class AssignmentSubcomponentFactory implements AssignmentSubcomponent.Factory {

        public AssignmentSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public AssignmentSubcomponent create() {
            // The factory keeps no state, so each create() builds a full, independent set of
            // subcomponent providers.
            return new AssignmentSubcomponentImpl(null);
        }
    }

    public final class ClassSubcomponentImpl implements ClassSubcomponent {

        public t0.a.a<ChallengeApi> challengeApiProvider;

        public t0.a.a<SocketEvents> socketEventsProvider;

        public t0.a.a<ChallengesRepository> challengesRepositoryProvider;

        public t0.a.a<MasterSocketRepository> masterSocketRepositoryProvider;

        public t0.a.a<ChallengesViewModel> challengesViewModelProvider;

        public t0.a.a<ChallengeScoreBoardViewModel> scoreBoardViewModelProvider;

        public ClassSubcomponentImpl(DuelModule duelModule, ObjectSwitch objectSwitch) {

            // DuelModule is created fresh for each subcomponent, so these two providers are not
            // shared between ClassSubcomponent instances.
            this.challengeApiProvider = doubleCheck(new ChallengeApiFactory(duelModule));

            this.socketEventsProvider = doubleCheck(new SocketEventsFactory(duelModule));

            // This is not passed through doubleCheck, so challengesViewModelProvider and
            // scoreBoardViewModelProvider each reach ChallengesRepositoryFactory on their own.
            this.challengesRepositoryProvider =
            new ChallengesRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            challengeApiProvider,
            socketEventsProvider,
            AppComponentImpl.this.localDataProvider,
            AppComponentImpl.this.classRoomProvider,
            AppComponentImpl.this.gradeProvider,
            AppComponentImpl.this.attendanceProvider,
            AppComponentImpl.this.assignmentProvider,
            AppComponentImpl.this.examProvider,
            AppComponentImpl.this.preferencesProvider);

            // This is also unwrapped. It draws only on root providers (socket client, DAOs,
            // preferences), not on anything built in this subcomponent.
            this.masterSocketRepositoryProvider =
            new MasterSocketRepositoryFactory(
            AppComponentImpl.this.localDataProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider,
            AppComponentImpl.this.lessonDaoProvider,
            AppComponentImpl.this.quizDaoProvider,
            AppComponentImpl.this.preferencesProvider);

            this.challengesViewModelProvider =
            new ChallengesViewModelFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.userRepositoryProvider,
            challengesRepositoryProvider,
            masterSocketRepositoryProvider,
            AppComponentImpl.this.preferencesProvider);

            this.scoreBoardViewModelProvider =
            new ChallengeScoreBoardViewModelFactory(challengesRepositoryProvider, AppComponentImpl.this.preferencesProvider);
        }
    }

    public final class ClassSubcomponentFactory implements ClassSubcomponent.Factory {

        public ClassSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public ClassSubcomponent create() {
            // A new DuelModule is created for each call, so two ClassSubcomponents never share its
            // API or socket-event providers.
            return new ClassSubcomponentImpl(new DuelModule(), null);
        }
    }

    public final class FragmentSubcomponentImpl implements FragmentSubcomponent {

        public t0.a.a<Fragment> fragmentProvider;

        public t0.a.a<AuthBaseViewModel> viewModelProvider;

        public t0.a.a<GoogleSignInHelper> googleSignInHelperProvider;

        public t0.a.a<AuthApi> authApiProvider;

        public t0.a.a<FacebookAuth> facebookAuthProvider;

        public t0.a.a<GoogleAuth> googleAuthProvider;

        public t0.a.a<SocialAuthHelper> socialAuthHelperProvider;

        /**
         * The fragment, view model and sign-in helper are supplied by the caller of create(), so
         * every provider below is tied to that one fragment instance.
         */
        public FragmentSubcomponentImpl(SocialAuthModule socialAuthModule, Fragment fragment, AuthBaseViewModel viewModel,
                                        GoogleSignInHelper googleSignInHelper, ObjectSwitch objectSwitch) {

            this.fragmentProvider = new r0.b.b(fragment);

            this.viewModelProvider = new r0.b.b(viewModel);

            this.googleSignInHelperProvider = new r0.b.b(googleSignInHelper);

            // The social-auth API comes from this subcomponent's own SocialAuthModule. It is
            // separate from the AuthApi built in DataSubcomponentImpl.
            this.authApiProvider = doubleCheck(new SocialAuthApiFactory(socialAuthModule));

            this.facebookAuthProvider = doubleCheck(new FacebookAuthFactory(fragmentProvider, authApiProvider));

            this.googleAuthProvider = doubleCheck(new GoogleAuthFactory(fragmentProvider));

            this.socialAuthHelperProvider =
            doubleCheck(
            new SocialAuthHelperFactory(fragmentProvider, viewModelProvider, googleSignInHelperProvider, facebookAuthProvider, googleAuthProvider));
        }
    }

    public final class FragmentSubcomponentFactory implements FragmentSubcomponent.Factory {

        public FragmentSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public FragmentSubcomponent create(Fragment fragment, AuthBaseViewModel viewModel, GoogleSignInHelper googleSignInHelper) {
            // Only the view model is checked. A null here throws NullPointerException before any
            // provider exists, while a null fragment or helper is accepted and passed on.
            Objects.requireNonNull(viewModel);
            return new FragmentSubcomponentImpl(new SocialAuthModule(), fragment, viewModel, googleSignInHelper, null);
        }
    }

    public final class LessonSubcomponentImpl implements LessonSubcomponent {

        public t0.a.a<String> userIdProvider;

        public t0.a.a<ProfileApi> profileApiProvider;

        public t0.a.a<FriendsApi> friendsApiProvider;

        public t0.a.a<DataSources> dataSourcesProvider;

        public t0.a.a<UserProfileRepository> userProfileRepositoryProvider;

        public t0.a.a<UserProfileViewModel> userProfileViewModelProvider;

        public LessonSubcomponentImpl(ProfileModule profileModule, String userId, ObjectSwitch objectSwitch) {

            // userId is stored as given, with no null or empty check here.
            this.userIdProvider = new r0.b.b(userId);

            this.profileApiProvider = doubleCheck(new ProfileApiFactory(profileModule));

            this.friendsApiProvider = doubleCheck(new FriendsApiFactory(profileModule));

            this.dataSourcesProvider = doubleCheck(new DataSourcesFactory(friendsApiProvider));

            // This is built per subcomponent, so it is never shared with another
            // LessonSubcomponent or with QuizSubcomponentImpl, which builds its own from a
            // separate ProfileModule.
            this.userProfileRepositoryProvider =
            doubleCheck(
            UserProfileRepositoryFactory.create(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            profileApiProvider,
            AppComponentImpl.this.preferencesProvider,
            dataSourcesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            this.userProfileViewModelProvider =
            new UserProfileViewModelFactory(userIdProvider, userProfileRepositoryProvider, AppComponentImpl.this.preferencesProvider);
        }

        public final QuizViewModelFactory getViewModelFactory() {
            // The map holds the single UserProfileViewModel entry, and a new factory is built on
            // each call.
            return new QuizViewModelFactory(e.g.b.b.h.e(UserProfileViewModel.class, userProfileViewModelProvider));
        }
    }

    public final class LessonSubcomponentFactory implements LessonSubcomponent.Factory {

        public LessonSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public LessonSubcomponent create(String userId) {
            // Each call gets its own ProfileModule and its own userId.
            return new LessonSubcomponentImpl(new ProfileModule(), userId, null);
        }
    }

    public final class QuizSubcomponentImpl implements QuizSubcomponent {

        public t0.a.a<ProfileApi> profileApiProvider;

        public t0.a.a<FriendsApi> friendsApiProvider;

        public t0.a.a<DataSources> dataSourcesProvider;

        public t0.a.a<UserProfileRepository> userProfileRepositoryProvider;

        public t0.a.a<ProfileViewModel> profileViewModelProvider;

        public t0.a.a<ProfilePagingViewModel> profilePagingViewModelProvider;

        public t0.a.a<EvsaVoDaoBundle> evsaVoDaoBundleProvider;

        public t0.a.a<ProfileEditViewModel> profileEditViewModelProvider;

        public QuizSubcomponentImpl(ProfileModule profileModule, ObjectSwitch objectSwitch) {

            this.profileApiProvider = doubleCheck(new ProfileApiFactory(profileModule));

            this.friendsApiProvider = doubleCheck(new FriendsApiFactory(profileModule));

            this.dataSourcesProvider = doubleCheck(new DataSourcesFactory(friendsApiProvider));

            this.userProfileRepositoryProvider =
            doubleCheck(
            UserProfileRepositoryFactory.create(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            profileApiProvider,
            AppComponentImpl.this.preferencesProvider,
            dataSourcesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            this.profileViewModelProvider =
            new ProfileViewModelFactory(userProfileRepositoryProvider, AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.preferencesProvider, profileApiProvider);

            this.profilePagingViewModelProvider =
            new ProfilePagingViewModelFactory(userProfileRepositoryProvider, AppComponentImpl.this.preferencesProvider);

            this.evsaVoDaoBundleProvider =
            doubleCheck(
            new EvsaVoDaoBundleFactory(dataSourcesProvider, AppComponentImpl.this.courseDaoProvider, AppComponentImpl.this.databaseDaoProvider, friendsApiProvider));

            this.profileEditViewModelProvider =
            new ProfileEditViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, evsaVoDaoBundleProvider, profileApiProvider);
        }

        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            e.e.z.p.a.z(ProfileViewModel.class, profileViewModelProvider);
            e.e.z.p.a.z(ProfilePagingViewModel.class, profilePagingViewModelProvider);
            e.e.z.p.a.z(ProfileEditViewModel.class, profileEditViewModelProvider);
            // The count matches the three class/provider pairs. Keep it, the array and the checks
            // above in step.
            e.g.b.b.n viewModels = e.g.b.b.n.h(3,
                    new Object[]{ProfileViewModel.class, profileViewModelProvider, ProfilePagingViewModel.class, profilePagingViewModelProvider,
                    ProfileEditViewModel.class, profileEditViewModelProvider});
            return new QuizViewModelFactory(viewModels);
        }
    }

    public final class QuizSubcomponentFactory implements QuizSubcomponent.Factory {

        public QuizSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public QuizSubcomponent create() {
            // Each call gets its own ProfileModule, so its APIs and repository are separate from
            // any LessonSubcomponent's.
            return new QuizSubcomponentImpl(new ProfileModule(), null);
        }
    }

    public final class ReportSubcomponentImpl implements ReportSubcomponent {

        public t0.a.a<CacheDirectories> cacheDirectoriesProvider;

        public t0.a.a<LessonApi> lessonApiProvider;

        public t0.a.a<LessonRepository> lessonRepositoryProvider;

        public t0.a.a<LessonViewModel> lessonViewModelProvider;

        public ReportSubcomponentImpl(ObjectSwitch objectSwitch) {

            this.cacheDirectoriesProvider = doubleCheck(new CacheDirectoriesFactory(AppComponentImpl.this.contextProvider));

            // This follows the same pattern as the friends API: a holder instance that is wrapped
            // anew for each subcomponent.
            this.lessonApiProvider = doubleCheck(LessonApiProviders.Holder.INSTANCE);

            this.lessonRepositoryProvider =
            doubleCheck(
            new LessonRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            cacheDirectoriesProvider,
            lessonApiProvider,
            AppComponentImpl.this.preferencesProvider));

            // loadingStateProvider is a root field, so the view models of every ReportSubcomponent
            // are built from that same root provider.
            this.lessonViewModelProvider =
            new LessonViewModelFactory(lessonRepositoryProvider, AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.loadingStateProvider);
        }
    }

    public final class ReportSubcomponentFactory implements ReportSubcomponent.Factory {

        public ReportSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public ReportSubcomponent create() {
            return new ReportSubcomponentImpl(null);
        }
    }

    public final class SyncSubcomponentImpl implements SyncSubcomponent {

        public t0.a.a<NotificationApi> apiProvider;

        public t0.a.a<NotificationRepository> repositoryProvider;

        public t0.a.a<NotificationViewModel> viewModelProvider;

        public SyncSubcomponentImpl(NotificationModule notificationModule, ObjectSwitch objectSwitch) {

            this.apiProvider = doubleCheck(new NotificationApiFactory(notificationModule));

            this.repositoryProvider =
            doubleCheck(
            new NotificationRepositoryFactory(AppComponentImpl.this.contextProvider, apiProvider, AppComponentImpl.this.preferencesProvider));

            // The repository is per subcomponent, while the analytics tracker comes from the root
            // component.
            this.viewModelProvider = new NotificationViewModelFactory(repositoryProvider, AppComponentImpl.this.userRepositoryProvider);
        }
    }

    public final class SyncSubcomponentFactory implements SyncSubcomponent.Factory {

        public SyncSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public SyncSubcomponent create() {
            return new SyncSubcomponentImpl(new NotificationModule(), null);
        }
    }

    public final class SettingsSubcomponentImpl implements SettingsSubcomponent {

        public t0.a.a<QuizApi> quizApiProvider;

        public t0.a.a<QuizRepository> quizRepositoryProvider;

        public t0.a.a<QuizListViewModel> quizListViewModelProvider;

        public t0.a.a<QuizGameViewModel> quizGameViewModelProvider;

        public t0.a.a<QuizPlayViewModel> quizPlayViewModelProvider;

        public t0.a.a<QuizResultViewModel> quizResultViewModelProvider;

        public t0.a.a<QuizLeaderboardViewModel> quizLeaderboardViewModelProvider;

        public SettingsSubcomponentImpl(ObjectSwitch objectSwitch) {

            // This follows the same pattern as the friends and lesson APIs: a holder instance that
            // is wrapped anew for each subcomponent.
            this.quizApiProvider = doubleCheck(QuizApiProviders.Holder.INSTANCE);

            this.quizRepositoryProvider =
            doubleCheck(
            new QuizRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            quizApiProvider,
            AppComponentImpl.this.preferencesProvider,
            AppComponentImpl.this.databaseDaoProvider,
            AppComponentImpl.this.courseDaoProvider));

            this.quizListViewModelProvider =
            new QuizListViewModelFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider);

            this.quizGameViewModelProvider =
            new QuizGameViewModelFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider);

            this.quizPlayViewModelProvider =
            new QuizPlayViewModelFactory(quizRepositoryProvider, AppComponentImpl.this.userRepositoryProvider, AppComponentImpl.this.preferencesProvider, quizApiProvider);

            this.quizResultViewModelProvider =
            new QuizResultViewModelFactory(AppComponentImpl.this.preferencesProvider, quizRepositoryProvider);

            this.quizLeaderboardViewModelProvider =
            new QuizLeaderboardViewModelFactory(AppComponentImpl.this.preferencesProvider, AppComponentImpl.this.userRepositoryProvider, quizRepositoryProvider);
        }

        public final QuizViewModelFactory getViewModelFactory() {
            // null checks on each map entry
            e.e.z.p.a.z(QuizListViewModel.class, quizListViewModelProvider);
            e.e.z.p.a.z(QuizGameViewModel.class, quizGameViewModelProvider);
            e.e.z.p.a.z(QuizPlayViewModel.class, quizPlayViewModelProvider);
            e.e.z.p.a.z(QuizResultViewModel.class, quizResultViewModelProvider);
            e.e.z.p.a.z(QuizLeaderboardViewModel.class, quizLeaderboardViewModelProvider);
            // There are five pairs here, so the count, the array and the checks above must change
            // together.
            e.g.b.b.n viewModels = e.g.b.b.n.h(5,
                    new Object[]{QuizListViewModel.class, quizListViewModelProvider, QuizGameViewModel.class, quizGameViewModelProvider,
                    QuizPlayViewModel.class, quizPlayViewModelProvider, QuizResultViewModel.class, quizResultViewModelProvider,
                    QuizLeaderboardViewModel.class, quizLeaderboardViewModelProvider});
            return new QuizViewModelFactory(viewModels);
        }
    }

    public final class SettingsSubcomponentFactory implements SettingsSubcomponent.Factory {

        public SettingsSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public SettingsSubcomponent create() {
            return new SettingsSubcomponentImpl(null);
        }
    }

    public final class DataSubcomponentImpl implements DataSubcomponent {

        public t0.a.a<AuthApi> authApiProvider;

        public t0.a.a<AuthRepository> authRepositoryProvider;

        public t0.a.a<AuthViewModel> authViewModelProvider;

        public DataSubcomponentImpl(AuthModule authModule, ObjectSwitch objectSwitch) {

            // Unlike the other API providers, this one is not passed through doubleCheck;
            // AuthRepositoryFactory receives the bare AuthApiFactory.
            this.authApiProvider = new AuthApiFactory(authModule);

            this.authRepositoryProvider =
            doubleCheck(
            new AuthRepositoryFactory(
            AppComponentImpl.this.contextProvider,
            AppComponentImpl.this.networkModuleProvider,
            authApiProvider,
            AppComponentImpl.this.preferencesProvider));

            // This takes the application provider itself rather than the context provider.
            this.authViewModelProvider =
            new AuthViewModelFactory(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.preferencesProvider, authRepositoryProvider);
        }
    }

    public final class DataSubcomponentFactory implements DataSubcomponent.Factory {

        public DataSubcomponentFactory(ObjectSwitch objectSwitch) {
        }

        public DataSubcomponent create() {
            // A fresh AuthModule is made for each call, so nothing built here is shared between
            // DataSubcomponent instances.
            return new DataSubcomponentImpl(new AuthModule(), null);
        }
    }
}
