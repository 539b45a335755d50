/*
 * Runs a settings screen whose toggle, text field and rows feed a SettingsViewModel, and reacts to
 * the view model's one-shot Boolean LiveData flags. A flag set to true opens a mail composer, a
 * web tab, a share sheet, a time picker or back navigation, and the observer then writes false
 * back so the action runs once. settingResult drives a three-way outcome, and Success restarts the
 * app at the splash screen. The daily-reminder toggle saves its state in appPreference and
 * schedules or cancels the reminder through ReminderScheduler.
 */
package com.app.campk12.coding.home.ui.activities

import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import com.app.campk12.coding.splash.ui.SplashActivity
import app.di.data.QuizViewModelFactory
import app.di.main.getHomeComponent
import app.di.data.db.SocketClient
import app.net.body.ApiResult
import app.ui.BaseActivity
import app.ui.binding.FormBinding2
import app.reminder.listeners.SettingTimeSetListener
import app.home.viewmodel.SettingsViewModel
import app.reminder.ReminderScheduler
import app.analytics.events.SettingsItem
import app.analytics.events.UrlOpener
import core.util.common.ext.disableView
import core.util.common.ext.enableView
import app.util.hideView
import shared.ui.view.extensions.setupWindow
import app.support.showSnackbar
import app.util.showView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The nested listener and observer classes reach back into this activity for viewModel, binding
 * and appPreference, so they are only valid while the activity is alive.
 */
class SettingActivity : BaseActivity() {

    lateinit var factory: QuizViewModelFactory
    /**
     * The viewModels delegate is lazy and calls the factory lambda only on first access, so
     * reading viewModel while factory is unassigned throws UninitializedPropertyAccessException.
     */
    val viewModel by viewModels<SettingsViewModel> { factory }
    /**
     * Non-null only from the inflate in onCreate until onDestroy, and every access uses !!, so any
     * callback that fires outside that window throws.
     */
    private var binding: FormBinding2?= null


    /**
     * The two groups reuse the same numbers, with 0 and 1 appearing in both, so a constant only
     * has meaning together with the class that switches on it.
     */
    companion object{
        // Actions handled by SettingClickListener
        const val DAILY_REMINDER = 0
        const val JOIN_CHALLENGE = 1

        // Events handled by SettingEventObserver
        const val TIME_PICKER = 0
        const val BACK_NAVIGATION = 1
        const val SEND_FEEDBACK = 2
        const val TERMS_OF_SERVICE = 3
        const val PRIVACY_POLICY = 4
        const val SHARE_APP = 5
        const val FACEBOOK_PAGE = 6
        const val TWITTER_PAGE = 7
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setupWindow()
        binding= FormBinding2.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        // Build the screen's dependencies from the application component
        val homeComponent = (application as MainApplication).appComponent.getHomeComponent().create()
        appPreference = homeComponent.getUserRepository()
        analyticsManager = homeComponent.provideAnalyticsTracker()
        // Set before binding.viewModel, the viewModels delegate's first read.
        factory = homeComponent.getViewModelFactory()

        binding!!.lifecycleOwner= this
        binding!!.viewModel = viewModel
        binding!!.text= "2.3.6"
        // plus() returns a new array holding the existing filters and AllCaps, so filters declared
        // on the field are kept and typed letters are upper-cased.
        binding!!.inputField.filters = binding!!.inputField.filters.plus(InputFilter.AllCaps())
        binding!!.labelView.hideView()
        binding!!.containerLayout.hideView()
        binding!!.hintView.setOnClickListener(SettingClickListener(JOIN_CHALLENGE,this))
        binding!!.inputField.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The join hint is enabled only while the field holds text. Typing "a" enables it, and
            // deleting back to empty disables it; before the first edit its state comes from the
            // layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(!s.isNullOrEmpty()){
                    binding!!.hintView.enableView()
                }else
                    binding!!.hintView.disableView()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Each LiveData gets its own observer with an action code, and the pairing is fixed here:
        // reminderEnabled opens feedback mail, soundEnabled opens terms, vibrationEnabled opens
        // privacy, notificationEnabled shares, darkModeEnabled and emailEnabled open social pages,
        // saveSuccess opens the time picker and pushEnabled navigates back.
        viewModel.reminderEnabled.observe(this, SettingEventObserver(SEND_FEEDBACK,this))
        viewModel.soundEnabled.observe(this,SettingEventObserver(TERMS_OF_SERVICE,this))
        viewModel.vibrationEnabled.observe(this,SettingEventObserver(PRIVACY_POLICY,this))
        viewModel.notificationEnabled.observe(this,SettingEventObserver(SHARE_APP,this))
        viewModel.darkModeEnabled.observe(this,SettingEventObserver(FACEBOOK_PAGE,this))
        viewModel.emailEnabled.observe(this,SettingEventObserver(TWITTER_PAGE,this))
        viewModel.saveSuccess.observe(this,SettingEventObserver(TIME_PICKER,this))
        viewModel.pushEnabled.observe(this,SettingEventObserver(BACK_NAVIGATION,this))

        viewModel.settingResult.observe(this, Observer {
            // For Value, the fifth row is locked and the nested row is shown. For Failure, the row
            // is unlocked, the nested row is hidden and the message is shown in a snackbar.
            when(it){
                is ApiResult.Value->{
                    binding!!.fifthItem.root.disableView()
                    binding!!.nestedItem.root.showView()
                }
                is ApiResult.Failure->{
                    binding!!.root.showSnackbar(it.message)
                    binding!!.fifthItem.root.enableView()
                    binding!!.nestedItem.root.hideView()
                }
                is ApiResult.Success->{
                    // The Observer here is a lambda, not an object expression, so this is the
                    // activity and can serve as the Context.
                    with(this){
                        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        try {
                            notificationManager.cancelAll()
                        } catch (e: Exception) {

                        }
                        // Notifications are cleared and the socket is closed before the restart,
                        // so nothing from the old session is left running under the new task.
                        SocketClient.disconnect()
                        val intent = Intent(this, SplashActivity::class.java)
                        intent.run {
                            this.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            this.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        this.startActivity(intent)
                        // finishAffinity closes every activity of this task affinity, leaving only
                        // the splash screen that was just started.
                        this.finishAffinity()
                    }
                }
            }
        })

        // The default is true, so when the key has never been saved the toggle starts on and the
        // time rows start enabled.
        val isAlarmSetBefore = appPreference.preferences.getBoolean(appPreference.getIsAlarmSetKey(), true)
        // Setting isChecked here, before the change listener below is attached, restores the state
        // without scheduling or cancelling anything.
        binding!!.toggle.isChecked = isAlarmSetBefore
        binding!!.rootLayout.isEnabled = isAlarmSetBefore
        binding!!.statusView.isEnabled = isAlarmSetBefore
        // The click listener only logs analytics. The checked-change listener attached next does
        // the actual work, and a user tap triggers both.
        binding!!.toggle.setOnClickListener(SettingClickListener(DAILY_REMINDER,this))

        binding!!.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The saved alarm time, or ReminderScheduler.reminderTimeMillis when none is
                // saved, passes through setReminderMillis, and its result is shown as the time
                // label.
                showReminderTime(viewModel.setReminderMillis(appPreference.getAlarmTime(ReminderScheduler.reminderTimeMillis)))
            } else {
                ReminderScheduler.cancelReminder(viewModel.context, viewModel.appPreference.userProfile)
            }
            binding!!.rootLayout.isEnabled = isChecked
            binding!!.statusView.isEnabled = isChecked
            // The choice is saved on every change, so the value read at onCreate matches the last
            // toggle position.
            appPreference.saveBoolean(appPreference.getIsAlarmSetKey(), isChecked)
        }
        // The time label is filled even when the toggle is off; it is just shown on disabled rows.
        showReminderTime(viewModel.setReminderMillis(appPreference.getAlarmTime(ReminderScheduler.reminderTimeMillis)))
    }

    override fun onDestroy() {
        // The binding is dropped before super.onDestroy so the view tree is not held past the
        // activity.
        binding= null
        super.onDestroy()
    }

    /**
     * Turns a view click into one of the DAILY_REMINDER or JOIN_CHALLENGE actions.
     */
    class SettingClickListener(private val action: Int, private val activity: SettingActivity): View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                DAILY_REMINDER -> {
                    activity.viewModel.logSettingOption(SettingsItem.DAILY_REMINDER)
                }
                JOIN_CHALLENGE ->{
                    if(activity.viewModel.isChallengeIdValid()) {
                        // The trimmed, upper-cased input becomes the last path segment of a fixed
                        // app-scheme URI. For example, "  AB12 " is appended as "AB12", and
                        // appendPath encodes any reserved characters.
                        val deepLinkUri = Uri.parse("app://links.example/android/challenges").buildUpon().appendPath(activity.binding!!.inputField.text.trim().toString()).build()
                        ChallengeActivity.start(activity,deepLinkUri)
                    }
                }
            }
        }
    }

    /**
     * T is cast to Boolean in every branch, so attaching this to LiveData of any other type throws
     * ClassCastException on the first value.
     */
    class SettingEventObserver<T>(private val action: Int, private val activity: SettingActivity) : Observer<T> {
        override fun onChanged(t: T) {
            when (action) {
                TIME_PICKER ->{
                    val shouldShowTimeDialog = t as Boolean
                    if (shouldShowTimeDialog) {
                        // Show the time picker dialog with the initial time
                        val reminderTime: Long = activity.appPreference.getAlarmTime(ReminderScheduler.reminderTimeMillis)
                        val calendar = Calendar.getInstance()
                        // The hour and minute are read from the stored alarm time in the local
                        // time zone. The last constructor argument, false, makes the picker use a
                        // 12-hour layout.
                        calendar.setTimeInMillis(reminderTime)
                        val time = calendar
                        val listener: TimePickerDialog.OnTimeSetListener =  SettingTimeSetListener(activity)
                        TimePickerDialog(
                            activity,
                            listener,
                            time.get(Calendar.HOUR_OF_DAY),
                            time.get(Calendar.MINUTE),
                            false
                        ).show()
                        // Writing false re-triggers this observer with false, which does nothing,
                        // so the dialog opens once per true value.
                        activity.viewModel.saveSuccess.value = false
                    }
                }
                BACK_NAVIGATION ->{
                    val navigation = t as Boolean
                    if(navigation){
                        // The icon is disabled first so a second tap cannot queue another back
                        // press while this one is handled.
                        activity.binding!!.iconView.disableView()
                        activity.onBackPressedDispatcher.onBackPressed()
                        activity.viewModel.pushEnabled.value=false
                    }
                }
                SEND_FEEDBACK->{
                    val feedbackClick = t as Boolean
                    if(feedbackClick) {
                        val intent = Intent(Intent.ACTION_SENDTO).apply {
                            val subject = activity.getString(R.string.feedback_subject)
                            val content = activity.getString(R.string.feedback_body)
                            this.data = Uri.parse("mailto:support@mail.example?subject="+subject+"&body="+content)
                        }
                        // resolveActivity returns null when no app handles mailto, and skipping
                        // startActivity then avoids ActivityNotFoundException; the flag is reset
                        // either way.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        }
                        activity.viewModel.reminderEnabled.value=false
                    }
                }
                TERMS_OF_SERVICE, PRIVACY_POLICY->{
                    val navigation = t as Boolean
                    if(navigation){
                        // The same branch serves both links, and action picks the URL and then
                        // which flag to reset.
                        val url = when(action){
                            TERMS_OF_SERVICE->"https://www.site.example/terms"
                            else->"https://www.site.example/privacy"
                        }
                        UrlOpener.openCustomTabDefault(activity, url)
                        when(action){
                            TERMS_OF_SERVICE->activity.viewModel.soundEnabled.value=false
                            PRIVACY_POLICY->activity.viewModel.vibrationEnabled.value=false
                        }

                    }
                }
                SHARE_APP->{
                    val navigation = t as Boolean
                    if(navigation){
                        // run returns the last expression, and putExtra returns the same Intent,
                        // so intent holds the configured Intent.
                        val intent = Intent(Intent.ACTION_SEND).run {
                            this.type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text))
                        }
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        }
                        activity.viewModel.notificationEnabled.value=false

                    }
                }
                FACEBOOK_PAGE->{
                    val navigation = t as Boolean
                    if(navigation){
                        // getPackageInfo throws NameNotFoundException when the app is not
                        // installed. That exception, or any failure from startActivity, falls
                        // through to opening the web page in a custom tab.
                        try {
                            activity.packageManager.getPackageInfo(
                                "com.facebook.katana",
                                0
                            )
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("fb://page/000000000000000")
                                )
                            )
                        } catch (e: Exception) {
                            UrlOpener.openCustomTabDefault(
                                activity,
                                "https://www.facebook.com/examplepage"
                            )
                        }
                        activity.viewModel.darkModeEnabled.value=false
                    }
                }
                TWITTER_PAGE->{
                    val navigation = t as Boolean
                    if(navigation){
                        try {
                            activity.packageManager.getPackageInfo(
                                "com.twitter.android",
                                0
                            )
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("twitter://user?screen_name=ExamplePage")
                                )
                            )
                        } catch (e: Exception) {
                            UrlOpener.openCustomTabDefault(
                                activity,
                                "https://twitter.com/ExamplePage"
                            )
                        }
                        // This flag is reset whether the installed app or the web fallback was
                        // opened.
                        activity.viewModel.emailEnabled.value=false
                    }
                }
            }
        }
    }

     /**
      * "hh:mm a" gives a 12-hour clock with a marker in the default locale. For example, 18:30
      * local time is shown as "06:30 PM" in English.
      */
     fun showReminderTime(reminderTimeMillis: Long) {
        val sdf: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        binding!!.statusView.text= sdf.format(Date(reminderTimeMillis))
    }
}
