/*
 * Creates a new CallbackDependencies on each get() call from a Context, a QuizApi and an
 * AppPreferences supplied by three providers.
 */
package app.di.quiz;

import android.content.Context;

import app.quiz.api.QuizApi;
import app.storage.AppPreferences;

import javax.inject.Provider;

public final class QuizStoreFactory implements Provider{
    public final Provider<Context> contextProvider;
    public final Provider<QuizApi> quizProvider;
    public final Provider<AppPreferences> loggerProvider;

    public QuizStoreFactory(Provider<Context> contextProvider,
                            Provider<QuizApi> quizProvider,
                            Provider<AppPreferences> loggerProvider){
        this.contextProvider=contextProvider;
        this.quizProvider=quizProvider;
        this.loggerProvider=loggerProvider;
    }

    @Override
    public Object get(){
        // Nothing is memoised here, and whether the three parts are shared depends only on the
        // providers passed to the constructor.
        return new CallbackDependencies(contextProvider.get(),
                quizProvider.get(),
                loggerProvider.get());
    }
}
