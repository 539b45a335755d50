/*
 * Hand-built providers for the root graph, each deriving one dependency from the providers it was
 * given. They chain Application to Context, FirebaseAnalytics and AnalyticsTracker, and
 * Application to AppDatabase and its DAOs. No class here caches a value, so every get() redoes the
 * work and queries its inputs again; single instances depend on how AppComponentImpl wraps these.
 * Class names do not describe the value, so go by the generic type and the accessor called.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import app.analytics.events.AnalyticsTracker;
import app.camp.dao.EvsaVoDao;
import app.camp.dao.FriendDao;
import app.camp.dao.InEvsaVoDao;
import app.camp.dao.RequestDao;
import app.camp.dao.SearchUserDao;
import app.di.data.db.SocketClient;
import app.di.data.db.friend.RequestStore;
import app.duel.state.ChoiceHolder;
import app.duel.state.ProgressHolder;
import app.duel.state.ResultHolder;
import app.duel.state.SelectionHolder;
import app.duel.state.TimerHolder;
import app.network.ApiClient;
import app.network.model.ProjectApi;
import app.storage.AppPreferences;
import com.app.campk12.coding.roomDataBase.AppDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

// The root modules AppComponentImpl's constructor builds. The ReservedStub/ReservedMarker
// arguments are the (empty) module instances and carry nothing.

final class PreferencesModule implements Provider<AppPreferences> {
    private final Provider<Application> application;
    PreferencesModule(ReservedStub module, Provider<Application> application) { this.application = application; }
    /**
     * A new AppPreferences on each call.
     */
    @Override public AppPreferences get() { return new AppPreferences(application.get()); }
}

final class ContextModule implements Provider<Context> {
    private final Provider<Application> application;
    ContextModule(ReservedStub module, Provider<Application> application) { this.application = application; }
    /**
     * The Application itself serves as the Context, so this is always the application context and
     * never an activity.
     */
    @Override public Context get() { return application.get(); }
}

final class AnalyticsModule implements Provider<FirebaseAnalytics> {
    private final Provider<Context> context;
    AnalyticsModule(ReservedStub module, Provider<Context> context) { this.context = context; }
    /**
     * FirebaseAnalytics.getInstance returns one process-wide instance, so repeated calls give the
     * same object even though nothing is cached here.
     */
    @Override public FirebaseAnalytics get() { return FirebaseAnalytics.getInstance(context.get()); }
}

final class UserRepositoryModule implements Provider<AnalyticsTracker> {
    private final Provider<FirebaseAnalytics> analytics;
    private final Provider<AppPreferences> preferences;
    UserRepositoryModule(ReservedStub module, Provider<FirebaseAnalytics> analytics, Provider<AppPreferences> preferences) {
        this.analytics = analytics;
        this.preferences = preferences;
    }
    /**
     * Whether one tracker is reused is decided by AnalyticsTracker.factory.getInstance, not by
     * this provider.
     */
    @Override public AnalyticsTracker get() { return AnalyticsTracker.factory.getInstance(analytics.get(), preferences.get()); }
}

final class NetworkModule implements Provider<ProjectApi> {
    NetworkModule(ReservedStub module) { }
    /**
     * Each call has Retrofit create a new ProjectApi proxy.
     */
    @Override public ProjectApi get() { return ApiClient.INSTANCE.getRetrofit().create(ProjectApi.class); }
}

final class LocalDataModule implements Provider<SocketClient> {
    LocalDataModule(ReservedStub module) { }
    /**
     * Returns the Kotlin object singleton, the same instance on every call.
     */
    @Override public SocketClient get() { return SocketClient.INSTANCE; }
}

final class LoadingStateModule implements Provider<MutableLiveData<Boolean>> {
    LoadingStateModule(ReservedStub module) { }
    /**
     * A new LiveData starting at false on each call; two consumers share one loading flag only if
     * this provider is scoped.
     */
    @Override public MutableLiveData<Boolean> get() { return new MutableLiveData<>(false); }
}

final class DatabaseModule implements Provider<AppDatabase> {
    private final Provider<Application> application;
    DatabaseModule(ReservedMarker module, Provider<Application> application) { this.application = application; }
    @Override public AppDatabase get() {
        // Each call builds a new database over "app_database"; the Provider<AppDatabase> passed to
        // the DAO modules must be scoped for them to share one database.
        return Room.databaseBuilder(application.get(), AppDatabase.class, "app_database").build();
    }
}

/** Base of the modules that hand out one DAO of the database. */
abstract class DaoModule<T> implements Provider<T> {
    /**
     * Package-private so each subclass's get() can read it; every DAO get() calls database.get()
     * again.
     */
    final Provider<AppDatabase> database;
    DaoModule(ReservedMarker module, Provider<AppDatabase> database) { this.database = database; }
}

final class DatabaseDaoModule extends DaoModule<RequestStore> {
    DatabaseDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public RequestStore get() { return database.get().notificationDao(); }
}

final class CourseDaoModule extends DaoModule<InEvsaVoDao> {
    CourseDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public InEvsaVoDao get() { return database.get().lessonDao(); }
}

final class LessonDaoModule extends DaoModule<SearchUserDao> {
    LessonDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public SearchUserDao get() { return database.get().historyDao(); }
}

final class QuizDaoModule extends DaoModule<RequestDao> {
    QuizDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public RequestDao get() { return database.get().bookmarkDao(); }
}

final class ClassRoomModule extends DaoModule<SelectionHolder> {
    ClassRoomModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    /**
     * The holder-typed bindings here (SelectionHolder through ResultHolder) are AppDatabase
     * accessors as well, read from the same database provider as the DAOs.
     */
    @Override public SelectionHolder get() { return database.get().scoreDao(); }
}

final class GradeModule extends DaoModule<ProgressHolder> {
    GradeModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public ProgressHolder get() { return database.get().challengeDao(); }
}

final class AttendanceModule extends DaoModule<TimerHolder> {
    AttendanceModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public TimerHolder get() { return database.get().cacheDao(); }
}

final class AssignmentModule extends DaoModule<ChoiceHolder> {
    AssignmentModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public ChoiceHolder get() { return database.get().settingsDao(); }
}

final class ExamModule extends DaoModule<ResultHolder> {
    ExamModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public ResultHolder get() { return database.get().userDao(); }
}

final class TeacherDaoModule extends DaoModule<FriendDao> {
    TeacherDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public FriendDao get() { return database.get().progressDao(); }
}

final class ParentDaoModule extends DaoModule<EvsaVoDao> {
    ParentDaoModule(ReservedMarker m, Provider<AppDatabase> db) { super(m, db); }
    @Override public EvsaVoDao get() { return database.get().quizDao(); }
}
