/*
 * Builds a QuizSessionViewModel on each get() call from a List<Quiz> and an AppPreferences, both
 * drawn from providers at call time.
 */
package app.di.quizlist;

import com.app.campk12.coding.quiz.domain.Quiz;

import app.storage.AppPreferences;

import java.util.List;

import javax.inject.Provider;

public final class QuizListStoreFactory implements Provider{
    public final Provider<List<Quiz>> quizzesProvider;
    public final Provider<AppPreferences> loggerProvider;

    public QuizListStoreFactory(Provider<List<Quiz>> quizzesProvider,
                                Provider<AppPreferences> loggerProvider){
        this.quizzesProvider=quizzesProvider;
        this.loggerProvider=loggerProvider;
    }

    @Override
    public Object get() {
        // The list goes to the constructor exactly as the provider returns it, with no copy made
        // in this factory.
        return new QuizSessionViewModel(quizzesProvider.get(),
                loggerProvider.get());
    }
}
