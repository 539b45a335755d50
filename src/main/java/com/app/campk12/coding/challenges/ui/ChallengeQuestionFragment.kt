/*
 * Drives the two-player challenge question screen by observing LiveData streams on the
 * activity-scoped ChallengesViewModel and updating one view binding. Each observer decides which
 * panel is visible (get ready, round intro, question, draw, win or lose), and the score, answer
 * and result observers also fill in scores, progress bars and option states. The observers share
 * the nullable binding, the lazy handler, two countdown timers and the option adapter.
 * challengeInfoLive sets up the screen for the challenge format once. Later timerLive, actionLive,
 * scoreLive and playerListLive events switch panels and refresh scores; errorInfoLive ends the
 * game by navigating away.
 */
package com.app.campk12.coding.challenges.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.app.campk12.coding.R
import app.challenges.socket.GameEvent
import app.duel.ui.BackgroundResetTask
import app.duel.ui.CountdownStarter
import app.duel.ui.NavigateAwayRunnable
import app.duel.ui.OptionAdapter
import app.duel.ui.ReadyCountdownTimer
import app.challenge.game.observer.ChallengesViewModel
import game.enums.AnswerChoice
import game.enums.RoundPhase
import app.ui.BaseFragment
import app.ui.binding.ChallengeScreenBinding2 as ChallengeScreenBinding
import app.extensions.gone
import app.util.visible
import timber.log.Timber
import app.challenge.question.*

class ChallengeQuestionFragment : BaseFragment() {
    // Set in onCreateView and cleared in onDestroyView. Every observer dereferences it with !!, so
    // they depend on running only while the view exists, which registering them on
    // viewLifecycleOwner provides.
    var binding: ChallengeScreenBinding? = null

    val viewModel: ChallengesViewModel by activityViewModels()

    // Shared by the actionLive and playerListLive observers. Each clears all pending callbacks
    // before posting its own, so a new event drops whatever CountdownStarter or
    // BackgroundResetTask was still waiting.
    val handler by lazy { Handler() }

    // Holds the ReadyCountdownTimer started by the errorLive observer so a repeat error can cancel
    // the previous one first.
    var roundTimer: CountDownTimer? = null
    // Cancelled when scores arrive and when the view is destroyed.
    var countDownTimer: CountDownTimer? = null

    lateinit var adapter: OptionAdapter
    var scoreAnimator: ObjectAnimator? = null
    // Animates the bar's progress from its current value to newProgress over 400 ms at a constant
    // rate, for example 30 to 70. The animator is not kept, so a later call simply starts from
    // wherever the bar is at that moment.
    fun animateProgress(bar: ProgressBar, newProgress: Int) {
        val animator = ObjectAnimator.ofInt(bar, "progress", bar.progress, newProgress)
        animator.duration = 400
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    // Sets the green background at once, then at 200, 400 and 600 ms sets green, plain rect and
    // green again, so it ends green. It uses its own local Handler, so the fragment handler's
    // removeCallbacksAndMessages cannot cut the flash short.
    fun flashCorrect(layout: ConstraintLayout) {
        val handler = android.os.Handler()

        layout.background = resources.getDrawable(R.drawable.player_score_item_green, null)

        handler.postDelayed({
            layout.background = resources.getDrawable(R.drawable.player_score_item_green, null)
            handler.postDelayed({
                layout.background = resources.getDrawable(R.drawable.player_score_item_rect, null)
                handler.postDelayed({
                    layout.background = resources.getDrawable(R.drawable.player_score_item_green, null)
                }, 200)
            }, 200)
        }, 200)
    }

    // Same timing as flashCorrect with the red drawable: red now, then red, rect and red at 200 ms
    // steps, ending red.
    fun flashWrong(layout: ConstraintLayout) {
        val handler = android.os.Handler()

        layout.background = resources.getDrawable(R.drawable.player_score_item_red, null)

        handler.postDelayed({
            layout.background = resources.getDrawable(R.drawable.player_score_item_red, null)
            handler.postDelayed({
                layout.background = resources.getDrawable(R.drawable.player_score_item_rect, null)
                handler.postDelayed({
                    layout.background = resources.getDrawable(R.drawable.player_score_item_red, null)
                }, 200)
            }, 200)
        }, 200)
    }

    // TYPE_A challenges read the per-round score map and every other type reads the total score
    // map. A player absent from the map counts as initialValue, which is 0.
    fun getPlayerScore(event: GameEvent.GameUpdate, playerId: String): Int {
        return if (viewModel.challengeType == AnswerChoice.TYPE_A) {
            event.leaderboard.roundScores[playerId] ?: initialValue
        } else {
            event.leaderboard.totalScores[playerId] ?: initialValue
        }
    }

    // Turns a raw score into a 0-based percentage of a per-format maximum. TYPE_A uses
    // currentRound and TYPE_B uses remainingTime, each times 10 in the TIMING phase or 20
    // otherwise; other types always use remainingTime times 20. Example: TYPE_A, SCORING,
    // currentRound 5 gives multiplier 100, so score 60 maps to 60. Integer division truncates:
    // score 45 with multiplier 60 gives 4500 / 60 = 75.
    fun computeScoreRatio(score: Int): Int {
        with(viewModel) {
            val challengeType = challengeType
            // Any type other than TIMING's value, including a missing config, counts as SCORING.
            val currentType = challengeInfoLive.value?.type.let {
                if (it == RoundPhase.TIMING.value) {
                    RoundPhase.TIMING
                } else RoundPhase.SCORING
            }
            val multiplier = when {
                challengeType == AnswerChoice.TYPE_A -> {
                    if (currentType == RoundPhase.TIMING)
                        currentRound * 10
                    else
                        currentRound * 20
                }

                challengeType == AnswerChoice.TYPE_B -> {
                    if (currentType == RoundPhase.TIMING)
                        remainingTime * 10
                    else
                        remainingTime * 20
                }

                else -> {
                    remainingTime * 20
                }
            }
            return (score * 100) / multiplier
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated, and the fragment is injected through the challenge component,
        // before any observer is registered.
        binding = ChallengeScreenBinding.inflate(inflater, container, false)
        (requireActivity().application as com.app.campk12.coding.MainApplication).appComponent
            .challengeComponent().create().inject(this)
        // The adapter is lateinit and used by several observers below, so it must be created
        // before they are attached.
        adapter = OptionAdapter(requireContext(), viewModel)
        binding!!.questionLayout.optionRecyclerView.adapter = adapter

        // Configures panels for the challenge format a single time. After the first non-null
        // config it removes this owner's observers from challengeInfoLive, so later config changes
        // do not redo the layout.
        viewModel.challengeInfoLive.observe(viewLifecycleOwner) { config ->
            config?.let {
                when (config.format) {
                    AnswerChoice.TYPE_A.value -> {
                        Timber.d("configUIForFormatA")
                        with(binding!!) {
                            roundNo.gone()
                            victoryIndicatorView.gone()

                            questionLayout.roundNoIndicator.visible()
                            questionLayout.quesNoIndicator.gone()
                            // currentRound serves as the total number of rounds shown by the
                            // indicator.
                            questionLayout.roundNoIndicator.setTotalRound(viewModel.currentRound)
                        }
                    }

                    AnswerChoice.TYPE_B.value -> {
                        Timber.d("configUIForFormatB")
                        with(binding!!) {
                            roundNo.gone()
                            victoryIndicatorView.visible()

                            questionLayout.quesNoIndicator.visible()
                            questionLayout.roundNoIndicator.gone()
                            topIndicator.setTotalRound(viewModel.currentRound)
                            middleIndicator.setTotalRound(viewModel.currentRound)
                        }
                    }

                    AnswerChoice.TYPE_C.value -> {
                        Timber.d("configUIForFormatC")
                        with(binding!!) {
                            roundNo.gone()
                            victoryIndicatorView.gone()

                            questionLayout.quesNoIndicator.visible()
                            questionLayout.roundNoIndicator.gone()
                        }
                    }
                }

                viewModel.challengeInfoLive.removeObservers(viewLifecycleOwner)
            }
        }

        // On any non-null message, every panel except get-ready is hidden and the ready countdown
        // restarts for startInterval seconds, ticking each second. For example, an interval of 5
        // runs for 5000 ms; a missing config gives 0.
        viewModel.errorLive.observe(this.viewLifecycleOwner) { message ->
            val countdownSeconds = viewModel.roundStateLive.value?.config?.startInterval ?: 0L
            if (message != null) {
                with(binding!!) {
                    questionLayout.root.gone()
                    roundsLayout.root.gone()
                    drawRoundLayout.root.gone()
                    winRoundLayout.root.gone()
                    loseRoundLayout.root.gone()
                    getReadyLayout.root.visible()
                }
                roundTimer?.cancel()
                roundTimer = ReadyCountdownTimer(this, countdownSeconds, countdownSeconds * 1000, 1000).start()
            }
        }

        // Starts a new round: the counter resets to "10". TYPE_B shows the "current of max" header
        // and zeroes both scores. TYPE_C zeroes the scores but skips the round intro panel.
        viewModel.timerLive.observe(viewLifecycleOwner) { event ->
            event?.let {
                with(binding!!) {
                    counterTimer.text = "10"
                    // Gates the round intro panel; only TYPE_C clears it, so TYPE_A, TYPE_B and a
                    // null type all show the intro.
                    var check = true

                    if (viewModel.challengeType == AnswerChoice.TYPE_B) {
                        with(binding!!) {
                            roundNo.text =
                                getString(R.string.current_of_max).format(it.activeRound, viewModel.currentRound)
                            roundNo.visible()

                            player1Score.text = "0"
                            player1ScoreBar.progress = 0

                            player2Score.text = "0"
                            player2ScoreBar.progress = 0

                            questionLayout.quesNoIndicator.setTotalQuestions(it.totalQuestions)
                        }
                    } else if (viewModel.challengeType == AnswerChoice.TYPE_C) {
                        check = false

                        player1Score.text = "0"
                        player1ScoreBar.progress = 0

                        player2Score.text = "0"
                        player2ScoreBar.progress = 0

                        questionLayout.quesNoIndicator.setTotalQuestions(it.totalQuestions)
                    }

                    if (check) {
                        val activeRound = it.activeRound
                        val totalRound = viewModel.currentRound

                        questionLayout.root.gone()
                        getReadyLayout.root.gone()
                        drawRoundLayout.root.gone()
                        winRoundLayout.root.gone()
                        loseRoundLayout.root.gone()

                        with(roundsLayout) {
                            root.visible()

                            roundNoView.text = activeRound.toString()

                            totalRoundView.text = getString(R.string.of_max).format(totalRound)
                        }
                    }
                }
            }
        }

        // A new question arrives: pending handler work from the previous question is dropped and
        // the question panel is shown with its options hidden. The round or question indicator is
        // updated, the HTML and options are loaded, and CountdownStarter is posted after 2
        // seconds.
        viewModel.actionLive.observe(viewLifecycleOwner) { event ->
            event?.let { challengeEvent ->
                handler.removeCallbacksAndMessages(null)
                with(binding!!) {
                    getReadyLayout.root.gone()
                    roundsLayout.root.gone()
                    drawRoundLayout.root.gone()
                    winRoundLayout.root.gone()
                    loseRoundLayout.root.gone()
                    questionLayout.root.visible()
                    questionLayout.optionRecyclerView.gone()

                    when (viewModel.challengeType) {
                        AnswerChoice.TYPE_A -> {
                            questionLayout.roundNoIndicator.setCurrentRound(challengeEvent.activeRound)
                        }
                        AnswerChoice.TYPE_B -> {
                            questionLayout.quesNoIndicator.setCurrentQuestion(challengeEvent.activeQuestion)
                        }
                        AnswerChoice.TYPE_C -> {
                            questionLayout.quesNoIndicator.setCurrentQuestion(challengeEvent.activeQuestion)
                        }
                        // challengeType is nullable; with no type, both indicators are left
                        // unchanged.
                        null -> {}
                    }
                }

                // A question without text loads an empty body, and its possibly null options go
                // straight to the adapter.
                loadQuestionHtml(event.question?.text ?: "")
                adapter.setOptions(event.question?.options)
                handler.postDelayed(CountdownStarter(this@ChallengeQuestionFragment), 2000)
            }
        }

        // Marks the locally selected option as right or wrong through setSelectedState.
        viewModel.statusLive.observe(viewLifecycleOwner) {
            it?.let {
                setSelectedState(it.correct)
            }
        }

        // Only TYPE_B shows round outcomes. A tie shows the draw panel; otherwise the win panel
        // appears when the winner equals selfPlayerId and the lose panel in every other case. The
        // round number comes from the latest actionLive event and may format as null.
        viewModel.resultLive.observe(viewLifecycleOwner) { event ->
            event?.let {
                if (viewModel.challengeInfoLive.value?.format == AnswerChoice.TYPE_B.value) {
                    if (it.gameTied == true) {
                        with(binding!!) {
                            questionLayout.root.gone()
                            getReadyLayout.root.gone()
                            roundsLayout.root.gone()
                            winRoundLayout.root.gone()
                            loseRoundLayout.root.gone()
                            drawRoundLayout.root.visible()

                            drawRoundLayout.roundNo.text =
                                getString(R.string.draw_round_no).format(viewModel.actionLive.value?.activeRound)
                        }
                    } else {
                        val selfWin = it.winner == viewModel.selfPlayerId

                        with(binding!!) {
                            questionLayout.root.gone()
                            getReadyLayout.root.gone()
                            roundsLayout.root.gone()
                            drawRoundLayout.root.gone()

                            if (selfWin) {
                                winRoundLayout.root.visible()
                                winRoundLayout.roundNo.text =
                                    getString(R.string.win_round_no).format(viewModel.actionLive.value?.activeRound)
                            } else {
                                loseRoundLayout.root.visible()
                                loseRoundLayout.roundNo.text =
                                    getString(R.string.lose_round_no).format(viewModel.actionLive.value?.activeRound)
                            }
                        }
                    }
                }
            }
        }

        // Ends a question: the countdown is stopped, the counter is forced to "0", both score
        // texts and bars are set from the leaderboard, and then every visible option shows who
        // picked it.
        viewModel.scoreLive.observe(viewLifecycleOwner) { event ->
            event ?: return@observe

            countDownTimer?.cancel()
            binding!!.counterTimer.text = "0"
            binding!!.progress.secondaryProgress = 100

            scoreAnimator?.cancel()

            val player1Score = getPlayerScore(event, viewModel.selfPlayerId)
            val player2Score = getPlayerScore(event, viewModel.otherPlayerId)

            with(binding!!) {
                this.player1Score.text = player1Score.toString()
                player1ScoreBar.also { animateProgress(it, computeScoreRatio(player1Score)) }
                this.player2Score.text = player2Score.toString()
                player2ScoreBar.also {
                    animateProgress(
                        it,
                        computeScoreRatio(player2Score)
                    )
                }

                val correctAnswer = event.correctAnswer
                val userResponse = event.userResponses.orEmpty()
                val correctPosition = adapter.optionIndex(event.correctAnswer)
                // Maps option position to the players who chose it, as pairs of avatar URL and
                // whether that choice matched the correct answer.
                val responseByIndex = mutableMapOf<Int, MutableList<Pair<String, Boolean>>>()

                // Null, empty and "timed_out" responses add nothing. A player with no data or
                // picture contributes an empty URL. Example: two players who both chose the
                // correct option at index 1 give index 1 two pairs marked true.
                userResponse.entries.forEach { entry ->
                    entry.value?.takeIf { it.isNotEmpty() }?.let { onlyResponse ->
                        if (onlyResponse == "timed_out") return@let
                        val playerData = viewModel.getPlayerById(entry.key)
                        val imageUrl = playerData?.profilePic?.croppedUrl ?: ""
                        val index = adapter.optionIndex(onlyResponse)

                        responseByIndex.computeIfAbsent(index) { mutableListOf() }
                            .add(Pair(imageUrl, correctAnswer == onlyResponse))
                    }
                }

                val itemCount = adapter.itemCount
                // Only laid-out view holders are updated, because findViewHolderForAdapterPosition
                // returns null for off-screen rows, which the safe cast skips. An option nobody
                // picked shows the correct result if it is the answer and the selected look
                // otherwise.
                for (i in 0 until itemCount) {
                    val vh = questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(i)
                    (vh as? OptionAdapter.OptionViewHolder)?.let { holder ->
                        when {
                            responseByIndex[i].isNullOrEmpty() -> {
                                if (correctPosition == i) holder.showResult(true) else holder.showSelected()
                            }

                            else -> holder.showResponses(responseByIndex[i]!!)
                        }
                    }
                }
            }
        }

        // One player answered. That player's score comes from the event, and the other player's
        // score is parsed back from the number currently shown on screen.
        viewModel.playerListLive.observe(viewLifecycleOwner) { event ->
            event?.let { playerList ->
                val score1 = if (playerList.player == viewModel.selfPlayerId) playerList.score else
                    binding!!.player1Score.text.toString().toInt()

                val score2 = if (playerList.player == viewModel.otherPlayerId) playerList.score else
                    binding!!.player2Score.text.toString().toInt()

                with(binding!!) {
                    player1Score.text = "$score1"

                    // Only the local player's answer also marks the selected option; the
                    // opponent's answer just flashes their score layout.
                    if (playerList.player == viewModel.selfPlayerId) {
                        if (playerList.correct) {
                            flashCorrect(layoutPlayer1)
                        } else flashWrong(layoutPlayer1)
                        setSelectedState(playerList.correct)
                    }
                    player1ScoreBar.also { animateProgress(it, computeScoreRatio(score1)) }

                    player2Score.text = "$score2"

                    if (playerList.player == viewModel.otherPlayerId) if (playerList.correct) flashCorrect(
                        layoutPlayer2
                    ) else flashWrong(
                        layoutPlayer2
                    )
                    player2ScoreBar.also { animateProgress(it, computeScoreRatio(score2)) }
                }
                // Clearing the shared handler also drops any CountdownStarter still pending from
                // actionLive, then schedules BackgroundResetTask after 1 second. A newer answer
                // within that second replaces it.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(BackgroundResetTask(this), 1000)
            }
        }

        // The game is over: handleGameOver runs first. A disconnected player who left leads
        // straight to the challenge-left screen. Any other case navigates away after 3 seconds on
        // a fresh Handler, which the shared handler's clearing cannot cancel.
        viewModel.errorInfoLive.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.handleGameOver(it)
                if (it.playerLeft != null && it.reason == "UserDisconnected") {
                    findNavController().navigate(R.id.fragmentChallengeLeft, scoreBoardArgs())
                } else {
                    Handler().postDelayed(NavigateAwayRunnable(this), 3000)
                }
            }
        }

        // Given the correct answer, each visible option is unbound and reset, with the correct one
        // shown normal and the rest selected. The pending value is then cleared so the same answer
        // is handled only once.
        viewModel.pendingSessionLive.observe(viewLifecycleOwner) { correctAnswer ->
            correctAnswer?.let {
                val correctPosition = adapter.optionIndex(it)
                val itemCount = adapter.itemCount
                for (i in 0 until itemCount) {
                    val vh = binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(i)
                    (vh as? OptionAdapter.OptionViewHolder)?.let { holder ->
                        holder.unbind()
                        if (i == correctPosition) holder.showNormal() else holder.showSelected()
                    }
                }
                viewModel.clearPendingSession()
            }
        }

        return binding!!.root
    }

    // Wraps the question fragment in a full HTML document, linking the stylesheet from the product
    // config when one is set and adding no link otherwise. It loads with a null base URL as UTF-8
    // text/html.
    fun loadQuestionHtml(html: String) {
        val link =
            appPreference.getProductConfig()?.result?.challenges?.questionsCssFile?.let { "<link rel=\"stylesheet\" href=${it}>" }
                ?: ""
        val style = "<!DOCTYPE html><html><head>$link </head><body>"
        binding!!.questionLayout.question.loadDataWithBaseURL(null, "$style$html</body></html>", "text/html", "utf-8", null)


    }

    // Requires the adapter to have a selected index, since the !! throws when it is null. A
    // selected row that is off screen gets no view holder and is silently skipped.
    fun setSelectedState(isCorrectAnswer: Boolean) {
        val viewHolder =
            binding!!.questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(adapter.selectedIndex!!)
        (viewHolder as? OptionAdapter.OptionViewHolder)?.showResult(isCorrectAnswer)
    }

    // Stops both timers and the score animator before dropping the binding. The view-scoped
    // observers are detached by the view lifecycle itself.
    override fun onDestroyView() {
        super.onDestroyView()
        roundTimer?.cancel()
        countDownTimer?.cancel()
        scoreAnimator?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /** The score board's arguments: the finished challenge, fetched from the backend by its id. */
    fun scoreBoardArgs() = androidx.core.os.bundleOf("score_board_screen" to game.enums.ChallengeTab.COMPLETE_CHALLENGE, "challenge_id" to viewModel.sessionId)

    companion object {
        // The score used for a player missing from the leaderboard maps.
        const val initialValue = 0
    }
}
