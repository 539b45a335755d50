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

/** The application's root component, built by MainApplication as AppComponentImpl. */
public interface AppComponent {
    AppPreferences getPreferences();

    DataSubcomponent.Factory createDataSubcomponent();

    ClassSubcomponent.Factory createHomeSubcomponent();

    ReportSubcomponent.Factory createLessonSubcomponent();

    SettingsSubcomponent.Factory createQuizSubcomponent();

    AssignmentSubcomponent.Factory createReportSubcomponent();

    QuizSubcomponent.Factory createSyncSubcomponent();

    SyncSubcomponent.Factory createNotificationSubcomponent();

    FragmentSubcomponent.Factory createSettingsSubcomponent();

    LessonSubcomponent.Factory createProfileSubcomponent();
}
