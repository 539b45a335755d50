/*
 * Only holds the context and the app-update API service that RefreshProfileCoroutine reads.
 */
package app.di.report

import android.content.Context
import app.update.model.AppUpdateApi

class SplashRepository(
    val context: Context,
    val apiService: AppUpdateApi
) {
}
