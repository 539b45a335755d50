/*
 * Starts the app: builds a splash view model from memoized providers, logs out stored sessions
 * lacking a profile id, asks the view model to refresh the profile and waits for its app update
 * result. That result leads to a forced update, a soft update prompt, or a one-second delayed
 * hand-off. Each path that continues ends in proceedToNext, which routes to sign-in, a duel
 * challenge link or the main screen and finishes the splash.
 */
package com.app.campk12.coding.splash.ui

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import app.di.data.QuizViewModelFactory
import app.ui.BaseActivity
import app.di.AppComponentImpl
import app.di.tracking.ErrorReporterProvider
import app.update.model.SoftUpdate
import app.di.report.AnalyticsSenderFactory
import app.di.sender.SplashViewModel
import app.di.sender.AnalyticsTrackerFactory
import app.support.applyEdgeToEdge
import app.support.forceUpdate
import app.support.showSoftUpdate
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.auth.ui.AuthActivity
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.main.ui.MainActivity
import com.google.common.collect.ImmutableMap
import dagger.internal.DoubleCheck
import androidx.lifecycle.ViewModel
import app.di.report.SplashRepository
import app.update.model.AppUpdateApi
import javax.inject.Provider

class SplashActivity : BaseActivity() {

    lateinit var viewModelFactory: QuizViewModelFactory
    private val viewModel by viewModels<SplashViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.applyEdgeToEdge()
        setContentView(R.layout.activity_splash)
        val appComponent =
            (application as MainApplication).appComponent as AppComponentImpl

        // DoubleCheck.provider memoizes, so the repository and the error reporter instance are
        // created once and reused for every view model this provider builds.
        val repositoryProvider = DoubleCheck.provider(
            AnalyticsSenderFactory(appComponent.contextProvider, DoubleCheck.provider(ErrorReporterProvider.InstanceHolder.INSTANCE) as Provider<AppUpdateApi>)
        ) as Provider<SplashRepository>
        val viewModelProvider = AnalyticsTrackerFactory(repositoryProvider)

        appPreference = appComponent.preferencesProvider.get()
        analyticsManager = appComponent.userRepositoryProvider.get()
        viewModelFactory = QuizViewModelFactory(
            ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(SplashViewModel::class.java, viewModelProvider as Provider<ViewModel>)
        )

        // A missing profile and a profile whose id is null or empty are treated alike and logged
        // out before any routing happens.
        if (appPreference.userProfile != null) {
            if (appPreference.userProfile?.id.isNullOrEmpty()) {
                appPreference.logout(this)
            }
        } else {
            appPreference.logout(this)
        }

        viewModel.refreshProfile()

        viewModel.appUpdateLiveData.observe(this) {
            try {
                val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                val version = pInfo.versionCode
                // A missing body, result or android block skips all update checks and navigates
                // after the one-second delay.
                val android = it?.body?.result?.android
                if (android != null) {
                    // Below the required version the update is forced, otherwise the soft update is checked.
                    if (version < android.minVersion) {
                        // For example, installed versionCode 40 with minVersion 42 takes this
                        // branch, and no navigation is posted on this path.
                        forceUpdate()
                    } else {
                        // The elvis fires only when softUpdate is null; with a softUpdate block,
                        // handleVersion compares versions again.
                        android.softUpdate?.let { soft -> handleVersion(soft) } ?: Handler().postDelayed(DelayedNavigation(0, this), 1000)
                    }
                } else {
                    Handler().postDelayed(DelayedNavigation(0, this), 1000)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Handler().postDelayed(DelayedNavigation(1, this), 1000)
            }
        }
    }

    private fun handleVersion(softUpdate: SoftUpdate) {
        try {
            val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val version = pInfo.versionCode
            // For example, versionCode 45 below softUpdate.version 50 shows the prompt, whose
            // callback proceeds; at 50 or above the splash moves on after one second.
            if (version < softUpdate.version) {
                showSoftUpdate {
                    proceedToNext(this)
                }
            } else {
                Handler().postDelayed(DelayedNavigation(0, this), 1000)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Handler().postDelayed(DelayedNavigation(1, this), 1000)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun proceedToNext(activity: SplashActivity) {
            // The launch intent's data goes along to AuthActivity so a link survives sign-in; a
            // logged-in user reaches ChallengeActivity only when the link's first path segment
            // equals the duel string.
            if (!activity.appPreference.isUserLoggedIn()) {
                val intent = Intent(activity, AuthActivity::class.java)
                intent.data = activity.intent.data
                activity.startActivity(intent)
            } else {
                val link = activity.intent.data
                if (link?.pathSegments?.isNotEmpty() == true) {
                    val path = activity.intent.data?.pathSegments!![0]
                    if (path == activity.getString(R.string.duel)) {
                        val url = activity.intent.data
                        val mainIntent = Intent(activity, ChallengeActivity::class.java)
                        mainIntent.data = url
                        TaskStackBuilder.create(activity).apply {
                            addNextIntent(mainIntent)
                            startActivities()
                        }
                    } else {
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    }
                } else {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                }
            }
            // Runs on every route, so the splash does not stay in the back stack behind the next
            // screen.
            activity.finish()
        }
    }

    /**
     * Index 0 marks a normal continuation and 1 a failed package lookup; both lead to
     * proceedToNext.
     */
    class DelayedNavigation(val index: Int, val activity: SplashActivity) : Runnable {
        override fun run() {
            // The activity may have finished during the one-second delay, for example after a back
            // press, and routing then would open a screen nobody asked for.
            if (activity.isFinishing || activity.isDestroyed) return
            when (index) {
                0 -> {
                    proceedToNext(activity)
                }

                1 -> {
                    proceedToNext(activity)
                }

                else -> throw NullPointerException()
            }
        }
    }
}
