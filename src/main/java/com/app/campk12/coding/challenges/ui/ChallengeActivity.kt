/*
 * Runs the duel screen. It builds its view model from a factory assembled by hand and picks the
 * navigation start screen from a serialized PlayersReady payload. It also keeps a top-anchored
 * dialog that lists incoming challenge requests. When the socket reports a ready challenge, it
 * serializes the players into its own intent, finishes, and relaunches itself so the next onCreate
 * opens straight at gameplay. onStart and onStop bracket each visible period with timer data that
 * is logged as duel time. showBackAlert and DialogClickListener pair each back-alert choice with
 * an analytics event keyed by DuelsStage name.
 */
package com.app.campk12.coding.challenges.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.analytics.events.AnalyticsEvent
import app.analytics.events.Callback
import app.analytics.events.DuelsStage
import app.di.factory.DuelsGameTimer
import app.di.factory.TimerData
import app.duel.ui.DismissDialogAction
import app.duel.ui.NewChallengeRequestAdapter
import app.duel.ui.RequestObserver
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel
import game.enums.ConnectionState
import app.challenge.game.observer.ChallengesViewModel
import app.challenges.socket.GameConfig
import app.challenges.socket.GamePong
import app.challenges.socket.PayloadResource
import app.challenges.socket.GameEvent
import app.di.data.db.SocketClient
import app.challenges.socket.PlayersReady
import app.ui.binding.DuelsBackAlertDialogBinding
import app.ui.binding.RecyclerBinding2
import app.di.AppComponentImpl
import app.di.data.QuizViewModelFactory
import app.ui.BaseActivity
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.google.common.collect.ImmutableMap
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import com.google.gson.Gson
import androidx.core.app.TaskStackBuilder
import app.support.BindingAdapters
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class ChallengeActivity : BaseActivity() {

    private var backAlertDialog: Dialog? = null

    @Inject
    lateinit var dualGameTimeTrackerLog: DuelsGameTimer

    companion object {
        @JvmStatic
        fun start(context: Context, uri: Uri?) {
            // Puts the uri into the intent data, where a null uri leaves data unset, and starts it
            // through TaskStackBuilder so the declared parent activity stack is created beneath
            // this screen.
            val starter = Intent(context, ChallengeActivity::class.java).apply {
                data = uri
            }
            TaskStackBuilder.create(context).addNextIntentWithParentStack(starter).startActivities()
        }
    }

    @Inject
    lateinit var factory: QuizViewModelFactory

    /**
     * The factory lambda is read only when viewModel is first accessed, so factory must be
     * assigned in onCreate before any use of viewModel or adapterLazy; the instance lives in this
     * activity's ViewModelStore.
     */
    private val viewModelLazy = ViewModelLazy(
        ChallengesViewModel::class,
        ViewModelStoreProvider(this),
        { factory }
    )

    /**
     * Resolved when onCreate sets up the request dialog; the adapter shares the activity's
     * ChallengesViewModel and gets a DismissDialogAction bound to this activity.
     */
    val adapterLazy = lazy {
        val viewModel = viewModel

        val action = DismissDialogAction(this)
        NewChallengeRequestAdapter(viewModel, action)
    }

    val viewModel: ChallengesViewModel
        get() = viewModelLazy.value

    /**
     * Hands ViewModelLazy the activity's store; it is queried when the lazy resolves, not at
     * construction.
     */
    class ViewModelStoreProvider(
        private val activity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = activity.viewModelStore
    }

    /**
     * Finishes the activity only when the value is true, ignoring false and null; one instance
     * each is used for readyLive and connectedLive.
     */
    class FinishOnTrueObserver(
        private val activity: ChallengeActivity
    ) : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            if (t == true) {
                activity.finish()
            }
        }
    }

    class OrdinalObserver() : Observer<ConnectionState?> {
        override fun onChanged(t: ConnectionState?) {
            t?.ordinal
        }
    }

    object FirstStateObserver : Observer<GameConfig?> {
        override fun onChanged(t: GameConfig?) {
            return
        }
    }

    object SecondStateObserver : Observer<GamePong?> {
        override fun onChanged(t: GamePong?) {
            return
        }
    }

    object ThirdStateObserver : Observer<PlayersReady?> {
        override fun onChanged(t: PlayersReady?) {
            return
        }
    }

    object FourthStateObserver : Observer<PayloadResource<GameEvent>?> {
        override fun onChanged(t: PayloadResource<GameEvent>?) {
            return
        }
    }

    /**
     * Lazy because the NavHostFragment exists only after setContentView inflates act_challenge;
     * the cast throws if nav_host_super is absent or holds another fragment type.
     */
    private val navControllerLazy = lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_super) as NavHostFragment).navController
    }

    /**
     * Holds the request-list dialog; onCreate replaces it, and a ready challenge dismisses it.
     */
    var requestDialog: Dialog? = null
    /**
     * JSON of a PlayersReady, taken from the intent extra first and otherwise built from the
     * link's last path segment; a non-empty value makes the screen start at gameplay.
     */
    var playersReady: String? = null
    private var navGraph: NavGraph? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.run {
            BindingAdapters.applyEdgeToEdge(this)
            BindingAdapters.setupWindow(this)
        }

        setContentView(R.layout.act_challenge)


        // Both casts assume the application's component is AppComponentImpl and its home
        // subcomponent is ClassSubcomponentImpl, otherwise onCreate throws here.
        val component = (application as MainApplication).appComponent as AppComponentImpl
        val homeSubcomponent: AppComponentImpl.ClassSubcomponentImpl =
            (component.createHomeSubcomponent() as AppComponentImpl.ClassSubcomponentFactory).create() as AppComponentImpl.ClassSubcomponentImpl

        // These base-class fields are set before the factory and the timer below, which read them.
        this.appPreference = component.preferencesProvider.get()
        this.analyticsManager = component.userRepositoryProvider.get()

        // Maps each view model class to its provider from the home subcomponent; viewModelLazy
        // relies on this assignment happening before viewModel is touched.
        this.factory = QuizViewModelFactory(
            ImmutableMap.of(
                ChallengesViewModel::class.java, homeSubcomponent.challengesViewModelProvider,
                ChallengeScoreBoardViewModel::class.java, homeSubcomponent.scoreBoardViewModelProvider
            ) as Map<Class<out ViewModel>, Provider<ViewModel>>
        )

        this.dualGameTimeTrackerLog = component.chatRepositoryProvider.get()

        // onStart and onStop use this timer, which is built from the preference store and
        // analytics manager set above.
        dualGameTimeTrackerLog = DuelsGameTimer(appPreference, analyticsManager)
        dualGameTimeTrackerLog.calculateTotalTime()


        // A duel link (app://.../challenges/<code>) joins that challenge's game with the code.
        playersReady = intent.extras?.getString("playersReady")
            ?: intent.data?.lastPathSegment?.let { Gson().toJson(PlayersReady(arrayListOf(), it, it)) }
        timber.log.Timber.d("playersReady : $playersReady")
        // The graph is inflated on every create, but setGraph is called here only when
        // playersReady is non-empty.
        navGraph = navControllerLazy.value.navInflater.inflate(R.navigation.nav_challenge)
        // Example: a link ending in abc yields JSON with an empty player list and abc as both
        // session token and session id, so the graph starts at the gameplay destination and
        // statusInfoLive receives that parsed object.
        if (playersReady != null && playersReady?.isNotEmpty() == true) {
            navGraph?.setStartDestination(R.id.navigatwwforward_gameplay)
            navControllerLazy.value.setGraph(navGraph as NavGraph, null)
            // The parsed payload reaches the view model before any observers below are registered;
            // setValue is allowed because onCreate runs on the main thread.
            viewModel.statusInfoLive.setValue(Gson().fromJson(playersReady, PlayersReady::class.java))
        }


        viewModel.challengeInfoLive.observe(this, FirstStateObserver)
        viewModel.challengeSettingsLive.observe(this, SecondStateObserver)
        viewModel.roundStatusLive.observe(this, ThirdStateObserver)
        viewModel.responseLive.observe(this, FourthStateObserver)

        // readyLive or connectedLive turning true closes the screen.
        viewModel.readyLive.observe(this, FinishOnTrueObserver(this))
        viewModel.connectedLive.observe(this, FinishOnTrueObserver(this))
        viewModel.challengeDetailsLive.observe(this, OrdinalObserver())

        // Each emitted value goes to showAlertDialog with an Exit label and a callback that
        // finishes the activity.
        viewModel.sessionIdLive.observe(this, Observer {
            app.support.showAlertDialog(this@ChallengeActivity, it, "Exit",
                Callback {
                    finish()
                })
        })

        // Dismisses a dialog left from an earlier setup before it is replaced; on a fresh instance
        // it is null and nothing happens.
        requestDialog?.dismiss()
        val binding = RecyclerBinding2.inflate(
            LayoutInflater.from(this),
            null, false
        )
        requestDialog = Dialog(this)
        val mVibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val mShowDialog = requestDialog

        // The dialog is configured here but not shown; RequestObserver gets the dialog, vibrator
        // and binding and reacts to the stored request list.
        mShowDialog!!.apply {
            window?.attributes?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Together with TOP gravity, this puts the dialog 100 pixels below the top of the
            // screen.
            window?.attributes?.y = 100
            setContentView(binding.root)
            // Back presses and outside taps cannot close it; only code calls such as dismiss do.
            setCancelable(false)
            binding.rvNewChallengeRequest.adapter = adapterLazy.value
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Width is the display width minus 100 pixels, so 1080 becomes 980; if any step is
            // null, -1 (MATCH_PARENT) is used instead.
            val width: Int? = window?.windowManager?.defaultDisplay?.width?.minus(100)
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            window?.setLayout(width ?: -1, height)
            val anim = AnimationUtils.loadAnimation(
                this@ChallengeActivity, R.anim.drop_anim
            )
            binding.bottomLayout.startAnimation(anim)
        }

        // Each change to the stored challenge requests reaches RequestObserver while this
        // activity's lifecycle is active.
        viewModel.socketRepository.newChallengeRequestDao.observeAll()
            .observe(this, RequestObserver(mShowDialog, mVibrator, this, binding))

        requestDialog = mShowDialog

        // Fires when a challenge becomes ready. The player list takes the user's own profile and
        // the known opponent, either of which may be absent, so it holds zero to two entries.
        SocketClient.challengeRequestEvents.observe(this, Observer {
            it?.let { response ->
                val playerList = arrayListOf<PlayerInfo>()
                kit.common.view.ext.toPlayerInfo(appPreference.getUserProfile())
                    ?.let { playerList.add(it) }
                viewModel.opponentInfo?.let { playerList.add(it) }
                val players = PlayersReady(
                    playerList,
                    response.sessionToken,
                    response.sessionId
                )

                // Reset so the next observer, including the relaunched activity, does not act on
                // the same response again; the it?.let above skips this null.
                SocketClient.challengeRequestEvents.postValue(null)
                requestDialog?.dismiss()

                // Reuses this activity's own intent, so the relaunch keeps its action and data.
                // The playersReady extra takes precedence over the data link in the new onCreate
                // and opens gameplay.
                val newIntent = intent
                timber.log.Timber.d("masterEvent CHALLENGE_READY 00  $players")
                newIntent.putExtra("playersReady", Gson().toJson(players))
                finish()
                startActivity(newIntent)
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        timber.log.Timber.d("playersReady : onRestart")
    }

    /**
     * On the session-expired, gameplay and game-over destinations, back does not navigate and only
     * sets the view model's loading flag. Any other destination, or none, gets the default
     * handling.
     */
    override fun onBackPressed() {

        val destinationList = listOf(
            R.id.navigation_duels_session_expired,
            R.id.navigatwwforward_gameplay,
            R.id.navigation_duels_game_over
        )

        when (androidx.navigation.Navigation.findNavController(this, R.id.nav_host_super)
            .currentDestination?.id) {
            in destinationList -> viewModel.setLoading(true)
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each visible period starts with a fresh TimerData holding a start time and the date,
        // formatted as two-digit day, two-digit month and four-digit year in the device locale.
        dualGameTimeTrackerLog.timerData = TimerData()
        dualGameTimeTrackerLog.timerData.startTime = System.currentTimeMillis()
        val millis = System.currentTimeMillis()
        dualGameTimeTrackerLog.timerData.date =
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(millis)
    }

    override fun onStop() {
        super.onStop()
        // Closes the period opened in onStart, logs it through the timer's own analytics manager,
        // then recalculates totals.
        dualGameTimeTrackerLog.timerData.endTime = System.currentTimeMillis()
        dualGameTimeTrackerLog.analyticsManager.logDuelTime(dualGameTimeTrackerLog.timerData)
        dualGameTimeTrackerLog.calculateTotalTime()
    }

    /**
     * Each call builds a new cancelable dialog and logs that it was shown for the given stage
     * name, where any string other than a DuelsStage name logs nothing. Both buttons are wired to
     * DialogClickListener with the same stage.
     */
    fun showBackAlert(title: String, subTitle: String, positiveBt: String, fireBaseEvent: String) {

        backAlertDialog = Dialog(this)
        val alertDialogBinding = DuelsBackAlertDialogBinding.inflate(
            LayoutInflater.from(this), null, false
        )

        backAlertDialog!!.apply {
            setContentView(alertDialogBinding.root)
            setCancelable(true);
            if (fireBaseEvent == DuelsStage.FINDING.name)
                analyticsManager.logEvent(AnalyticsEvent("duel_connecting_player_back_alert_shown", null))
            else if (fireBaseEvent == DuelsStage.CONNECTING.name)
                analyticsManager.logEvent(AnalyticsEvent("duel_finding_player_back_alert_shown", null))
            else if (fireBaseEvent == DuelsStage.GAME.name)
                analyticsManager.logEvent(AnalyticsEvent("duel_game_back_alert_shown", null))
            alertDialogBinding.textViewChallengesTitle.text = title
            alertDialogBinding.textViewChallengesSubTitle.text = subTitle
            alertDialogBinding.buttonChallengesYes.text = positiveBt
            alertDialogBinding.buttonChallengesYes.setOnClickListener(DialogClickListener(
                isConfirm = true,
                dialog = this,
                activity = this@ChallengeActivity,
                fireBaseEvent = fireBaseEvent,
                title = title,
                subTitle = subTitle,
                positiveBt = positiveBt
            ))
            alertDialogBinding.tvNo.setOnClickListener(DialogClickListener(
                isConfirm = false,
                dialog = this,
                activity = this@ChallengeActivity,
                fireBaseEvent = fireBaseEvent,
                title = title,
                subTitle = subTitle,
                positiveBt = positiveBt
            ))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    /**
     * Confirm logs the stage's yes event, dismisses the dialog and finishes the activity. Decline
     * logs the no event and only dismisses. An unmatched stage name skips logging in both cases.
     */
    class DialogClickListener(
        // true for the positive button (logs and closes the activity), false for the dismiss text
        private val isConfirm: Boolean,
        val dialog: Dialog,
        private val activity: ChallengeActivity,
        private val fireBaseEvent: String,
        private val title: String,
        private val subTitle: String,
        private val positiveBt: String
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (isConfirm) {
                when {
                    fireBaseEvent == DuelsStage.FINDING.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_connecting_player_back_alert_yes", null)
                    )
                    fireBaseEvent == DuelsStage.CONNECTING.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_finding_player_back_alert_yes", null)
                    )
                    fireBaseEvent == DuelsStage.GAME.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_game_back_alert_shown_yes", null)
                    )
                }
                dialog.dismiss()
                activity.finish();
            } else {
                when {
                    fireBaseEvent == DuelsStage.FINDING.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_connecting_player_back_alert_no", null)
                    )
                    fireBaseEvent == DuelsStage.CONNECTING.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_finding_player_back_alert_no", null)
                    )
                    fireBaseEvent == DuelsStage.GAME.name -> activity.analyticsManager.logEvent(
                        AnalyticsEvent("duel_game_back_alert_shown_no", null)
                    )
                }
                dialog.dismiss()
            }
        }
    }
}
