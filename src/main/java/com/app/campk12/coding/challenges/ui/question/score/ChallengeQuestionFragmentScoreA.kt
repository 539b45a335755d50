/*
 * Runs one duel match screen by watching the shared ChallengesViewModel's live streams and moving
 * the screen through a get-ready countdown, a round intro, the question, the answer reveal, score
 * updates and game over. All observers are registered in onCreateView and share the nullable
 * binding and a local question index. Callbacks posted to the handlers and timers reach back into
 * that binding, so onDestroyView cancels them before dropping it. Sounds are created in onStart
 * and stopped and released by stopSounds, and the background music loops by reposting itself on
 * musicHandler. A normal game end fades the music volume over three seconds, then navigates to the
 * score board.
 */
package com.app.campk12.coding.challenges.ui.question.score

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.WebSettings
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.ui.ChallengeActivity
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnswerResult
import app.analytics.events.DuelsStage
import game.enums.AnswerStatus
import game.enums.ChallengeTab
import app.duel.ui.OptionAdapter
import app.challenge.question.score.animation.DialogDismissClickListener
import app.challenge.question.score.animation.QuestionMenuClickListenerA
import app.challenge.question.score.animation.ReadyCountdownTimerA
import com.shared.core.app.challenges.ui.question.score.ScoreUpdateRunnableA
import app.challenge.question.score.animation.StartQuestionRunnableA
import app.challenge.question.score.animation.SubmitAnswerAction
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.ChallengeScreenBinding
import app.ui.binding.DialogChallengesDisconnectBinding
import app.ui.BaseFragment
import timber.log.Timber
import util.android.view.ext.fetchFromUrl
import app.util.hide
import app.util.show
import util.android.view.ext.toast

class ChallengeQuestionFragmentScoreA : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The score animator listener and the
     * timeout timer check it for null before touching views, because they can fire after the view
     * is gone.
     */
    var binding: ChallengeScreenBinding? = null
    /**
     * Scoped to the activity, so this fragment shares the view model instance, its session and its
     * player data with the activity.
     */
    val viewModel: ChallengesViewModel by activityViewModels()

    /**
     * Each error emission cancels the current timer and replaces it. onDestroyView cancels it as
     * well.
     */
    var readyTimer: CountDownTimer? = null
    /**
     * Cancelled when a round result arrives with isTimeOut false, and again in onDestroyView.
     */
    var questionTimer: CountDownTimer? = null
    /**
     * Stays false until the first roundStartLive emission. After that, each later round start also
     * resets the counter text and the progress bar.
     */
    var roundStarted = false

    // Animation
    val scoreHandler: Handler by lazy { Handler() }
    var scoreAnimator: ObjectAnimator? = null
    /**
     * Each panel has its own handler, so the flash sequences of the two players run, and are
     * cleared, independently of each other.
     */
    val player1FlashHandler: Handler by lazy { Handler() }
    val player2FlashHandler: Handler by lazy { Handler() }

    /**
     * Holds at most one pending StartQuestionRunnableA, because updateLive clears it before
     * posting a new one.
     */
    val roundHandler: Handler by lazy { Handler() }
    /**
     * Created by startTimeout and cancelled in onDestroyView, which stops the volume fade and the
     * navigation.
     */
    var timeoutTimer: CountDownTimer? = null

    // sounds/music
    var backgroundMusic: MediaPlayer? = null
    var player1CorrectSound: MediaPlayer? = null
    var player1WrongSound: MediaPlayer? = null
    var player2CorrectSound: MediaPlayer? = null
    var player2WrongSound: MediaPlayer? = null
    var roundEndSound: MediaPlayer? = null
    /**
     * Carries the self-reposting loop from playBackgroundMusic. stopSounds clears it, which ends
     * the loop.
     */
    val musicHandler: Handler by lazy { Handler() }
    /**
     * startTimeout uses it to read the music stream volume, lower it step by step, and set it back
     * at the end.
     */
    var audioManager: AudioManager? = null

    /**
     * Built only when the opponent leaves with the disconnect reason. It holds the dialog that
     * SubmitAnswerAction receives.
     */
    var disconnectDialog: Dialog? = null

    /**
     * Created in onCreateView before any observer is registered, so every observer below can use
     * it.
     */
    lateinit var optionsAdapter: OptionAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ChallengeScreenBinding.inflate(inflater, container, false)

        // The analytics manager and preferences are assigned here, before any observer runs,
        // because nearly every observer tracks an event.
        val appComponent = (requireActivity().application as MainApplication).appComponent
        val homeComponent = appComponent.createHomeSubcomponent().create()
        analyticsManager = homeComponent.getAnalyticsManager()
        appPreference = homeComponent.appComponent.getPreferences()


        // Set WebView background to transparent
        binding!!.questionLayout.question.setBackgroundColor(Color.TRANSPARENT)

        // Configure WebView settings
        binding!!.questionLayout.question.settings.apply {
            // JavaScript is enabled for the question HTML, and cached content is preferred over a
            // network load.
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // Load empty content initially
        loadQuestionHtml("")

        // Initialize audio manager
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        optionsAdapter = OptionAdapter(requireContext(), viewModel)
        binding!!.questionLayout.optionRecyclerView.adapter = optionsAdapter

        // Called before the observers below are attached.
        viewModel.subscribe()

        // Runs after the adapter is set, and reads the round total from the view model.
        configUIForFormatA()

        binding!!.backgroundImage.setOnClickListener(QuestionMenuClickListenerA(this))

        // On any non-null error, all other layouts are hidden, the get-ready layout is shown, and
        // a fresh ReadyCountdownTimerA is started.
        viewModel.errorLive.observe(viewLifecycleOwner, {
            // startInterval is treated as seconds. For example, 5 gives a 5000 ms timer that ticks
            // every 1000 ms. If there is no tick yet, it is 0 and the timer finishes at once.
            val countdown = viewModel.tickLive.value?.config?.startInterval ?: 0L
            val latestTick = viewModel.tickLive.value

            it?.let {
                binding!!.questionLayout.root.hide()
                binding!!.roundsLayout.root.hide()
                binding!!.drawRoundLayout.root.hide()
                binding!!.winRoundLayout.root.hide()
                binding!!.loseRoundLayout.root.hide()

                binding!!.getReadyLayout.root.show()

                readyTimer?.cancel()
                readyTimer =
                    ReadyCountdownTimerA(this, countdown, countdown * 1000, 1_000L).start()
            }

            // Sits outside the null check, so the countdown event is tracked on every emission,
            // even a null one.
            analyticsManager.trackEvent(
                AnalyticsEvent(
                    "duel_game_count_down_shown",
                    bundleOf("duel_id" to viewModel.sessionId)
                )
            )

        })

        // index of the current question, shared by the observers below
        var indexOfQuiz = 0

        // Shows the round intro screen for each non-null round start and records the round number
        // that the later analytics events use.
        viewModel.roundStartLive.observe(viewLifecycleOwner, {
            if (it != null) {
                // The first round start only sets the flag. Later round starts reset the countdown
                // text to 10 and the progress bar to full, 100 of 100.
                if (roundStarted) {
                    binding!!.counterTimer.text = "10"
                    binding!!.progress.progressDrawable =
                        resources.getDrawable(R.drawable.rounded_progressbar_drawable, null)
                    binding!!.progress.max = 100
                    binding!!.progress.progress = binding!!.progress.max
                    binding!!.progress.secondaryProgress = 0
                } else {
                    roundStarted = true
                }

                // A missing roundNo is shown as 0.
                val roundNo = it.roundNo ?: 0
                val totalRounds = viewModel.getTotalRounds()

                binding!!.questionLayout.root.hide()
                binding!!.getReadyLayout.root.hide()
                binding!!.drawRoundLayout.root.hide()
                binding!!.winRoundLayout.root.hide()
                binding!!.loseRoundLayout.root.hide()

                binding!!.roundsLayout.apply {
                    loadQuestionHtml("")
                    root.show()
                    roundNoView.text = roundNo.toString()
                    // For example, totalRounds 5 is formatted into the of_max string for the "of"
                    // label.
                    totalRoundView.text = String.format(getString(R.string.of_max), totalRounds)
                }

                // Updates the shared local index, which the roundLive and playerList observers
                // read when they track tap events.
                indexOfQuiz = it.roundNo ?: 0

                analyticsManager.trackEvent(
                    AnalyticsEvent(
                        "duel_game_question_pre_screen",
                        bundleOf("index" to (it.roundNo ?: 0), "duel_id" to viewModel.sessionId)
                    )
                )
            }
        })

        // Sets up each new question: only the question layout is shown, the timer display is
        // reset, the round indicator is updated, and the options are loaded.
        viewModel.updateLive.observe(viewLifecycleOwner, {
            if (it != null) {

                //set default state for every new question
                binding!!.getReadyLayout.root.hide()
                binding!!.roundsLayout.root.hide()
                binding!!.drawRoundLayout.root.hide()
                binding!!.winRoundLayout.root.hide()
                binding!!.loseRoundLayout.root.hide()
                binding!!.questionLayout.root.show()

                // The options stay hidden here. StartQuestionRunnableA is posted below and runs
                // after the question's display time.
                binding!!.questionLayout.optionRecyclerView.hide()




                binding!!.counterTimer.text = "10"
                binding!!.progress.progressDrawable =
                    resources.getDrawable(R.drawable.rounded_progressbar_drawable, null)
                binding!!.progress.max = 100
                binding!!.progress.progress = binding!!.progress.max
                binding!!.progress.secondaryProgress = 0
                // Example: activeRound 3 marks indicator views 0 and 1 as CORRECT and view 2 as
                // SELECTED. activeRound 1 marks only view 0 as SELECTED. A round of 0 or less
                // changes nothing.
                it.activeRound?.let {

                    binding!!.questionLayout.roundNoIndicator.apply {
                        // A round number past the indicator's child views throws
                        // IndexOutOfBoundsException. The catch below swallows it, so the views
                        // already set keep their state.
                        try {
                            currentRound = it

                            //running round here
                            if (it > 0) {

                                if (it > 1) {
                                    for (i in 0..it - 2) {
                                        roundsLayout[i].setBackgroundResource(
                                            getStateResource(AnswerStatus.CORRECT)
                                        )
                                    }
                                }

                                roundsLayout[it - 1].setBackgroundResource(
                                    getStateResource(AnswerStatus.SELECTED)
                                )
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            // round number beyond the indicator's views
                        }
                    }
                }
                // The options are loaded before the question text, and both stay in place while
                // the start runnable waits.
                optionsAdapter.setOptions(it.activeQuestion?.options)
                loadQuestionHtml(it.activeQuestion?.text ?: "")

                roundHandler.removeCallbacksAndMessages(null)
                // displayTime is treated as seconds. A missing value gives 2, which is a 2000 ms
                // delay. Any earlier pending start is removed first.
                roundHandler.postDelayed(
                    StartQuestionRunnableA(this),
                    (it.activeQuestion?.displayTime ?: 2) * 1000
                )
                analyticsManager.trackEvent(
                    AnalyticsEvent(
                        "duel_game_question_shown",
                        bundleOf("index" to (it.activeRound ?: 0), "duel_id" to viewModel.sessionId)
                    )
                )

            }
        })

        // On a round win, the question card slides out to the left and is then hidden.
        viewModel.winRoundLive.observe(viewLifecycleOwner, {
            if (it != null) {
                binding!!.questionLayout.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.slide_out_left
                    )
                )
                binding!!.questionLayout.root.hide()
            }
        })

        viewModel.roundLive.observe(viewLifecycleOwner, {
            // If isTimeOut is false, an answer came in, so the question timer and score animator
            // stop. If it is true or null, a tap event with the NULL result is tracked instead.
            it?.let { nextQuestion ->

                if (nextQuestion.isTimeOut == false) {
                    questionTimer?.cancel()
                    scoreAnimator?.cancel()
                } else {
                    analyticsManager.trackEvent(
                        AnalyticsEvent(
                            "duel_game_question_options_tap",
                            bundleOf(
                                "index" to indexOfQuiz,
                                "result" to AnswerResult.NULL.value
                            )
                        )
                    )
                }



                val correctAnswer = nextQuestion.correctAnswer ?: ""
                val userResponses = nextQuestion.userResponses
                // The index of the correct option in the adapter. It is used below for options
                // that no player picked.
                val correctAnswerIndex = optionsAdapter.optionIndex(correctAnswer)


                // Groups the players' picks by option index. Example: if both players chose "B"
                // and "B" is correct, the entry for B's index becomes [(url1, true), (url2,
                // true)].
                val optionResponses: HashMap<Int, ArrayList<Pair<String, Boolean>>> =
                    HashMap()
                userResponses?.keys?.forEach { userId ->
                    val response = userResponses!![userId]
                    // Empty responses and "timed_out" are skipped, so those players add no avatar
                    // to any option.
                    if (!response.isNullOrEmpty() && response != "timed_out") {
                        val player = viewModel.getPlayerById(userId)
                        val imageUrl = player?.profilePic?.croppedUrl ?: ""
                        val optionIndex = optionsAdapter.optionIndex(response)
                        val isCorrectResponse = correctAnswer == response

                        val responses = if (optionResponses.containsKey(optionIndex)) {
                            optionResponses[optionIndex]!!
                        } else {
                            ArrayList<Pair<String, Boolean>>()
                        }
                        responses.add(imageUrl to isCorrectResponse)
                        optionResponses[optionIndex] = responses
                    }
                }


                // findViewHolderForAdapterPosition returns null for positions that are not laid
                // out, so the is-check skips them. Options with picks show the avatars. Otherwise,
                // the correct option is shown as right and the rest get showSelected.
                for (index in 0 until optionsAdapter.itemCount) {
                    val holder =
                        binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(index)

                    if (holder is OptionAdapter.OptionViewHolder) {
                        if (optionResponses[index] != null) {
                            holder.showResponses(optionResponses[index]!!)
                        } else {
                            if (correctAnswerIndex == index) {
                                holder.showResult(true)
                            } else {
                                holder.showSelected()
                            }
                        }
                    }

                }
            }
        })

        // Handles one player's score update: plays that player's sound, flashes their panel, and
        // animates their score bar to the new value.
        viewModel.playerList.observe(viewLifecycleOwner, {
            it?.let {
                // Only the matching player's score comes from the event. The other score is parsed
                // back from its TextView, so that text must hold an integer.
                val newScore1 = if (it.playerId == viewModel.selfPlayerId) it.score else
                    binding!!.player1Score.text.toString().toInt()

                val newScore2 = if (it.playerId == viewModel.otherPlayerId) it.score else
                    binding!!.player2Score.text.toString().toInt()

                if (it.playerId == viewModel.selfPlayerId) {
                    if (it.isCorrect) {
                        player1CorrectSound?.start()
                        flashPlayer1(binding!!.layoutPlayer1)
                        analyticsManager.trackEvent(
                            AnalyticsEvent(
                                "duel_game_question_options_tap",
                                bundleOf(
                                    "index" to indexOfQuiz,
                                    "result" to AnswerResult.CORRECT.value
                                )
                            )
                        )
                    } else {
                        player1WrongSound?.start()
                        flashPlayer2(binding!!.layoutPlayer1)
                        analyticsManager.trackEvent(
                            AnalyticsEvent(
                                "duel_game_question_options_tap",
                                bundleOf(
                                    "index" to indexOfQuiz,
                                    "result" to AnswerResult.INCORRECT.value
                                )
                            )
                        )
                    }

                    val isCorrect = it.isCorrect
                    // Requires that this player has selected an option. The option's holder is
                    // found at that index and shows the result when it is laid out.
                    val optionIndex = optionsAdapter.selectedIndex!!

                    (binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(
                        optionIndex
                    ) as? OptionAdapter.OptionViewHolder)?.showResult(isCorrect)

                    animateScore(binding!!.player1ScoreBar, newScore1, binding!!.player1Score)
                }

                if (it.playerId == viewModel.otherPlayerId) {
                    if (it.isCorrect) {
                        player2CorrectSound?.start()
                        flashPlayer1(binding!!.layoutPlayer2)
                    } else {
                        player2WrongSound?.start()
                        flashPlayer2(binding!!.layoutPlayer2)

                    }

                    animateScore(binding!!.player2ScoreBar, newScore2, binding!!.player2Score)
                }

                // Keeps a single ScoreUpdateRunnableA pending, 1000 ms after the latest score
                // event.
                scoreHandler.removeCallbacksAndMessages(null)
                scoreHandler.postDelayed(ScoreUpdateRunnableA(this), 1_000)
            }
        })

        // A disconnect by the opponent opens a dialog. Any other game over goes to the view model
        // and starts the timed exit to the score board.
        viewModel.gameOverLive.observe(viewLifecycleOwner, { event ->
            event?.let {
                // Both a non-null leaver id and the exact reason string are needed. Otherwise, the
                // else branch runs.
                if (it.playerLeftId != null && it.playerLeftReason == "UserDisconnected") {
                    // show dialog here
                    stopSounds()
                    val desc = getString(R.string.your_opponent_has_disconnected)
                    val callback = DialogDismissClickListener(this, it)
                    disconnectDialog = Dialog(requireContext())

                    val dialogBinding =
                        DialogChallengesDisconnectBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                    disconnectDialog!!.setContentView(dialogBinding.root)
                    // The dialog can be cancelled without pressing its button. The button's
                    // SubmitAnswerAction receives the dialog, this fragment, the text and the
                    // dismiss callback.
                    disconnectDialog!!.setCancelable(true)

                    dialogBinding.disconnectLayoutSubTitle.text = desc
                    dialogBinding.button.setOnClickListener(
                        SubmitAnswerAction(
                            disconnectDialog!!,
                            this,
                            desc,
                            callback
                        )
                    )

                    disconnectDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    disconnectDialog?.show()
                } else {
                    // handleGameOver runs before startTimeout. The navigation at the end reads
                    // scoreBoardLive.
                    viewModel.handleGameOver(it)
                    it.let {

                        startTimeout(3_000)
                    }
                }
            }

        })

        // Resets every visible option holder. The option whose index matches the emitted value
        // gets showNormal, and the rest get showSelected.
        viewModel.pendingSessionLive.observe(viewLifecycleOwner, {

            it?.let { latest_player_id ->
                it?.let {
                    val selectedIndex =
                        optionsAdapter.optionIndex(latest_player_id)
                    for (i in 0 until optionsAdapter.itemCount) {
                        val holder =
                            binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(i)
                        if (holder is OptionAdapter.OptionViewHolder) {
                            holder.unbind()

                            if (i == selectedIndex) {
                                holder.showNormal()
                            } else {
                                holder.showSelected()
                            }
                        }
                    }

                }
                // Clears the pending value, so it is handled only once.
                viewModel.clearPendingSession()
            }

        })

        // A true value opens the forfeit alert on the host activity, which must be a
        // ChallengeActivity for the cast to succeed.
        viewModel.loadingLive.observe(viewLifecycleOwner, {
            if (it) {
                (activity as ChallengeActivity).showBackAlert(
                    getString(R.string.forfeit_the_duel),
                    getString(R.string.dialog_abandon_desc),
                    getString(R.string.yes_forfeit),
                    DuelsStage.GAME.name
                )
            }
        })

        return binding!!.root
    }

    /**
     * Tears down everything that could touch the view after it is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Stop media players
        stopSounds()

        // All timers, the animator and every handler queue are cleared before binding is set to
        // null. Otherwise, a late callback could dereference binding with !! once it is null.
        readyTimer?.cancel()
        questionTimer?.cancel()
        timeoutTimer?.cancel()
        scoreAnimator?.cancel()
        scoreHandler.removeCallbacksAndMessages(null)
        player1FlashHandler.removeCallbacksAndMessages(null)
        player2FlashHandler.removeCallbacksAndMessages(null)
        roundHandler.removeCallbacksAndMessages(null)
        musicHandler.removeCallbacksAndMessages(null)

        binding = null
    }

    /**
     * Stops, releases and drops every player; onStart creates them again.
     */
    override fun onPause() {
        super.onPause()
        stopSounds()
    }

    /**
     * Starts the background music loop and creates the five effect players each time the fragment
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        playBackgroundMusic()

        // Initialize media players with sound resources
        player1CorrectSound = MediaPlayer.create(requireContext(), R.raw.score_success)
        player1WrongSound = MediaPlayer.create(requireContext(), R.raw.score_fail)
        player2CorrectSound = MediaPlayer.create(requireContext(), R.raw.score_success_orange)
        player2WrongSound = MediaPlayer.create(requireContext(), R.raw.score_fail_orange)
        roundEndSound = MediaPlayer.create(requireContext(), R.raw.round_end)
    }

    /**
     * Fills in both player panels from the view model. A toast is shown for each player that is
     * missing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(viewModel.selfPlayer!=null){
            viewModel.selfPlayer?.let{

                binding!!.player1Name.text = it.name
                binding!!.player1Img.fetchFromUrl(it.profilePic.croppedUrl)
            }
        }else{
            (requireContext()).toast("User Details Not Found.")
        }

        if(viewModel.otherPlayer!=null){
            viewModel.otherPlayer?.let{
                binding!!.player2Name.text = it.name
                binding!!.player2Img.fetchFromUrl(it.profilePic.croppedUrl)
            }
        }else{
            (requireContext()).toast("User Details Not Found.")
        }

    }

    /**
     * Sets the format-A layout: the per-round indicator is shown with the total round count, and
     * the round number, the victory indicator and the question number indicator are hidden.
     */
    private fun configUIForFormatA() {
        Timber.d("configUIForFormatA")
        binding!!.roundNo.hide()
        binding!!.victoryIndicatorView.hide()
        binding!!.questionLayout.roundNoIndicator.show()
        binding!!.questionLayout.quesNoIndicator.hide()
        binding!!.questionLayout.roundNoIndicator.setTotalRound(viewModel.getTotalRounds())
    }


    /**
     * Animates the bar's progress from its current value to newScore over 800 ms at a constant
     * rate. Each frame copies the current value into scoreView.
     */
    fun animateScore(scoreBar: ProgressBar, newScore: Int, scoreView: TextView) {
        val anim = ObjectAnimator.ofInt(scoreBar, "progress", scoreBar.progress, newScore)
        anim.duration = 800
        anim.interpolator = LinearInterpolator()

        anim.addUpdateListener {
            // Frames that arrive after onDestroyView stop here without touching the text.
            binding ?: return@addUpdateListener
            scoreView.text = it.animatedValue.toString()

            // The animator is cancelled once it reaches the target. For example, going from 3 to 5
            // writes 3, 4 and 5, then cancels.
            if (it.animatedValue as Int == newScore) {
                anim.cancel()
            }
        }

        anim.start()
    }

    /**
     * Sets the panel to the red background, then after 250, 500 and 750 ms sets red, neutral and
     * red again, so the panel ends on red. It is called for correct answers on either panel.
     */
    fun flashPlayer1(topPanel: ConstraintLayout) {
        topPanel.background = resources.getDrawable(R.drawable.panel_bg_active_red, null)
        player1FlashHandler.postDelayed({
            topPanel.background = resources.getDrawable(R.drawable.panel_bg_active_red, null)
            player1FlashHandler.postDelayed({
                topPanel.background = resources.getDrawable(R.drawable.panel_bg_neutral, null)
                player1FlashHandler.postDelayed({
                    topPanel.background = resources.getDrawable(R.drawable.panel_bg_active_red, null)
                }, 250)
            }, 250)
        }, 250)
    }

    /**
     * Same timing as flashPlayer1, but with the orange background. It is called for wrong answers
     * on either panel.
     */
    fun flashPlayer2(bottomPanel: ConstraintLayout) {
        bottomPanel.background = resources.getDrawable(R.drawable.panel_bg_active_orange, null)
        player2FlashHandler.postDelayed({
            bottomPanel.background = resources.getDrawable(R.drawable.panel_bg_active_orange, null)
            player2FlashHandler.postDelayed({
                bottomPanel.background = resources.getDrawable(R.drawable.panel_bg_neutral, null)
                player2FlashHandler.postDelayed({
                    bottomPanel.background = resources.getDrawable(R.drawable.panel_bg_active_orange, null)
                }, 250)
            }, 250)
        }, 250)
    }

    /**
     * Slides the question card out to the right, fades the music volume down while the timer runs,
     * then restores the volume and navigates.
     */
    fun startTimeout(timeout: Long) {
        binding!!.questionLayout.root.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.slide_out_right
            )
        )
        // The volume before the fade. onFinish restores it, and with no audio manager it is 0.
        val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0

        // Ticks every 10 ms, so the volume is adjusted many times across the timeout.
        timeoutTimer = object : CountDownTimer(timeout, 10) {
            override fun onFinish() {
                backgroundMusic?.stop()

                // The volume is restored before the binding check, so it is set back even if the
                // view is already gone.
                audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)

                binding ?: return
                // Opens the score board screen with the complete-challenge tab and the latest
                // score board data.
                findNavController().navigate(
                    R.id.challengeScreenFragment,
                    bundleOf(
                        "score_board_screen" to ChallengeTab.COMPLETE_CHALLENGE,
                        "score_board_data" to viewModel.scoreBoardLive.value
                    ),
                    null
                )
            }

            override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds divided by 100. For example, with a starting volume of 10
                // and timeout 3000, nothing changes until about 1099 ms are left. After that, the
                // volume steps down every 100 ms to 0.
                var leftLevel = (millisUntilFinished / 100).toInt()
                if (volume >= leftLevel) {
                    audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, leftLevel, 0)
                }
            }
        }.start()
    }

    /**
     * Creates and starts a new music player, then schedules itself to run again just before the
     * track ends, so the copies overlap and the music loops.
     */
    fun playBackgroundMusic() {

        // The previous copy plays out its last 73 ms, then releases itself.
        backgroundMusic?.setOnCompletionListener { it.release() }
        backgroundMusic = MediaPlayer.create(requireContext(), R.raw.game_background_music)
        backgroundMusic?.start()
        // Uses the track length in milliseconds. If create returned null, it falls back to 42057.
        val duration = backgroundMusic?.duration ?: 42057
        // For example, 42057 − 73 gives a 41984 ms delay before the next copy starts.
        val loopDelay = duration.toLong() - 73

        musicHandler.postDelayed({
            playBackgroundMusic()
        }, loopDelay)
    }

    /**
     * Stops and releases all six players, then sets them to null, so later calls like start do
     * nothing.
     */
    fun stopSounds() {
        backgroundMusic?.stop()
        player1CorrectSound?.stop()
        player1WrongSound?.stop()
        player2CorrectSound?.stop()
        player2WrongSound?.stop()
        roundEndSound?.stop()
        backgroundMusic?.release()
        player1CorrectSound?.release()
        player1WrongSound?.release()
        player2CorrectSound?.release()
        player2WrongSound?.release()
        roundEndSound?.release()

        backgroundMusic = null
        player1CorrectSound = null
        player1WrongSound = null
        player2CorrectSound = null
        player2WrongSound = null
        roundEndSound = null

        // Removes the pending music repost, which ends the playBackgroundMusic loop.
        musicHandler.removeCallbacksAndMessages(null)
    }


}
