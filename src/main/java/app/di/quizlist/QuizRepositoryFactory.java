/*
 * Builds a QuizViewModel on each get() call from a CallbackDependencies and an AnalyticsTracker.
 * QuizStoreFactory produces the CallbackDependencies type, so it can serve as the first provider
 * here.
 */
package app.di.quizlist;

import app.analytics.events.AnalyticsTracker;
import app.di.quiz.CallbackDependencies;

import javax.inject.Provider;

public final class QuizRepositoryFactory implements Provider {
    public final Provider<CallbackDependencies> quizStoreProvider;
    public final Provider<AnalyticsTracker> schedulerProvider;

    public QuizRepositoryFactory(Provider<CallbackDependencies> quizStoreProvider,
                                 Provider<AnalyticsTracker> schedulerProvider){
        this.quizStoreProvider=quizStoreProvider;
        this.schedulerProvider=schedulerProvider;
    }

    @Override
    public Object get() {
        return new QuizViewModel(quizStoreProvider.get(),
                schedulerProvider.get());
    }
}
