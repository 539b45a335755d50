/*
 * Root component contract for preferences, the subcomponent factories and member injection of
 * EvsaVoFragment. Method names and returned factory types pair as written. For example,
 * createQuizSubcomponent() yields SettingsSubcomponentFactory, so pick a method by its return
 * type.
 */
package app.di;

import app.auth.di.DataSubcomponent;
import app.auth.di.FragmentSubcomponent;
import app.camp.di.AssignmentSubcomponent;
import app.duel.di.ClassSubcomponent;
import app.lesson.di.ReportSubcomponent;
import app.notification.di.SyncSubcomponent;
import app.profile.di.LessonSubcomponent;
import app.profile.di.QuizSubcomponent;
import app.quiz.di.SettingsSubcomponent;
import app.storage.AppPreferences;

/**
 * The application's root component, built by MainApplication as AppComponentImpl. Five factories
 * are typed by their implementations, whose members (view-model factory, tracker, preferences,
 * inject) the screens call.
 */
public interface AppComponent {
    AppPreferences getPreferences();

    DataSubcomponent.Factory createDataSubcomponent();

    AppComponentImpl.ClassSubcomponentFactory createHomeSubcomponent();

    ReportSubcomponent.Factory createLessonSubcomponent();

    AppComponentImpl.SettingsSubcomponentFactory createQuizSubcomponent();

    AppComponentImpl.AssignmentSubcomponentFactory createReportSubcomponent();

    AppComponentImpl.QuizSubcomponentFactory createSyncSubcomponent();

    SyncSubcomponent.Factory createNotificationSubcomponent();

    FragmentSubcomponent.Factory createSettingsSubcomponent();

    AppComponentImpl.LessonSubcomponentFactory createProfileSubcomponent();

    /**
     * This takes the fragment itself, so it is called on the root component rather than through
     * one of the factories above.
     */
    void inject(com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment fragment);

    /**
     * Both default methods are aliases that call the create methods, so changing those changes
     * these too.
     */
    default AppComponentImpl.ClassSubcomponentFactory challengeComponent() { return createHomeSubcomponent(); }

    default AppComponentImpl.SettingsSubcomponentFactory fragmentComponentFactory() { return createQuizSubcomponent(); }
}
