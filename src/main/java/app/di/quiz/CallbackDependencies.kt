/*
 * Bundles the context, quiz API and preference store that the quiz callbacks share.
 */
package app.di.quiz

import android.content.Context
import app.quiz.api.QuizApi
import app.storage.AppPreferences

class CallbackDependencies(
    val context: Context,
    val apiService: QuizApi,
    val appPreference: AppPreferences,
)
