/*
 * Drives the question screen of a score-based two-player challenge by observing the
 * activity-scoped ChallengesViewModel and switching between the get-ready, question and
 * round-result layouts as LiveData events arrive. Each new question resets the timer bar, hides
 * the option list and posts a start task for 2 seconds later. The player's selection, the
 * per-question result and per-player score events then mark options, flash the player panels, play
 * sounds and animate the score bars. Each Handler field owns one kind of delayed work, so that
 * kind can be cleared alone, and onDestroyView cancels them all, releases every MediaPlayer and
 * nulls the binding that the observers dereference with !!.
 */
package com.app.campk12.coding.challenges.ui.question.score

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.app.campk12.coding.R

import app.challenges.socket.GameEvent
import app.challenge.socket.ChallengeEvent
import app.duel.ui.OptionAdapter
import app.challenge.question.score.animation.QuestionMenuClickListenerC
import app.challenge.question.score.animation.StartQuestionRunnableC
import app.challenge.question.score.animation.ResultNavigator
import app.challenge.question.score.animation.ResetBackgroundRunnable
import app.challenge.question.score.animation.ScoreCountdown
import app.challenge.game.observer.ChallengesViewModel
import app.ui.binding.ChallengeScreenBinding
import app.ui.BaseFragment
import app.util.hide
import app.util.show

/**
 * The adapter is lateinit and is assigned in onCreateView before any observer that reads it is
 * registered, so no callback can reach it uninitialised.
 */
class ChallengeQuestionFragmentScoreC : BaseFragment() {

    val viewModel: ChallengesViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; the observers are bound to
     * viewLifecycleOwner, so they stop before it is cleared.
     */
    var binding: ChallengeScreenBinding? = null
    lateinit var adapter: OptionAdapter
    /**
     * Holds the get-ready countdown started by ScoreObserver type 0; the old one is cancelled
     * before it is replaced, so only one runs.
     */
    var roundTimer: CountDownTimer? = null
    /**
     * Cancelled as soon as a question result arrives, so the timer text cannot tick past the "0"
     * written there.
     */
    var counterTimer: CountDownTimer? = null
    var progressAnimator: ObjectAnimator? = null
    var introSound: MediaPlayer? = null
    var player1WinSound: MediaPlayer? = null
    var player1LoseSound: MediaPlayer? = null
    var player2WinSound: MediaPlayer? = null
    var player2LoseSound: MediaPlayer? = null
    var victorySound: MediaPlayer? = null
    /**
     * Handler() binds to the looper of the thread that first reads the property, here the main
     * thread. Separate handlers let removeCallbacksAndMessages(null) clear one kind of pending
     * work, such as background resets, without dropping the flash or question-start callbacks.
     */
    val resultHandler by lazy { Handler() }
    val correctFlashHandler by lazy { Handler() }
    val wrongFlashHandler by lazy { Handler() }
    val questionHandler by lazy { Handler() }
    val mainHandler by lazy { Handler() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChallengeScreenBinding.inflate(inflater, container, false)
        val context = requireContext()
        adapter = OptionAdapter(context, viewModel)
        binding!!.questionLayout.optionRecyclerView.adapter = adapter
        // Starts the self-rescheduling intro track; it keeps looping until onDestroyView clears
        // mainHandler.
        startIntroLoop()
        // MediaPlayer.create returns null when the resource cannot be prepared, which is why every
        // later start and release uses a safe call.
        player1WinSound = MediaPlayer.create(requireContext(), R.raw.player1_correct)
        player1LoseSound = MediaPlayer.create(requireContext(), R.raw.player1_wrong)
        player2WinSound = MediaPlayer.create(requireContext(), R.raw.player2_correct)
        player2LoseSound = MediaPlayer.create(requireContext(), R.raw.player2_wrong)
        victorySound = MediaPlayer.create(requireContext(), R.raw.victory)
        timber.log.Timber.d("configUIForFormatC")
        binding!!.roundNo.hide()
        binding!!.victoryIndicatorView.hide()
        binding!!.questionLayout.quesNoIndicator.hide()
        binding!!.questionLayout.roundNoIndicator.show()
        binding!!.menuButton.setOnClickListener(QuestionMenuClickListenerC(this))

        // The get-ready event is handled by ScoreObserver with type 0, which shows the get-ready
        // layout and starts the countdown.
        viewModel.getReadyEvent.observe(viewLifecycleOwner, ScoreObserver(0, this))
        viewModel.gameInfo.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The score texts are reset to "0" because the score observer parses them back
                // with toInt to keep the player who did not score at their current value.
                binding!!.player1Score.text = "0"
                binding!!.player1ScoreBar.progress = 0
                binding!!.player2Score.text = "0"
                binding!!.player2ScoreBar.progress = 0
                binding!!.questionLayout.roundNoIndicator.setTotalRound(viewModel.totalRounds())
            }
        })
        viewModel.currentQuestion.observe(viewLifecycleOwner, Observer {
            it?.let { action ->
                with(binding!!) {
                    getReadyLayout.root.hide()
                    roundsLayout.root.hide()
                    drawRoundLayout.root.hide()
                    winRoundLayout.root.hide()
                    loseRoundLayout.root.hide()
                    questionLayout.root.show()
                    questionLayout.optionRecyclerView.hide()
                    // Each question starts with "10" on the timer text and a full bar with no
                    // secondary progress; the question-result handler later sets the text to "0"
                    // and the secondary progress to 100.
                    counterTimer.text = "10"
                    progress.progressDrawable = resources.getDrawable(R.drawable.timer_progress, null)
                    progress.max = 100
                    progress.progress = progress.max
                    progress.secondaryProgress = 0
                    questionLayout.roundNoIndicator.setCurrentRound(action.currentRound)
                    adapter.setOptions(action.question.options)
                    // Clears any start task still pending from the previous question, so a quick
                    // run of questions posts only the latest StartQuestionRunnableC, 2000 ms after
                    // that question arrives.
                    questionHandler.removeCallbacksAndMessages(null)
                    questionHandler.postDelayed(StartQuestionRunnableC(this@ChallengeQuestionFragmentScoreC), 2000)
                }
            }
        })
        viewModel.answerResult.observe(viewLifecycleOwner, Observer {
            it?.let { outcome->
                highlightAnswer(outcome.isCorrect)
            }
        })
        viewModel.roundResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Round layouts are shown only when the configured format equals
                // GameEvent.TYPE_B.value; for any other format, or a missing config, round results
                // leave the screen unchanged.
                val eventType = viewModel.gameConfig.value?.format
                if (eventType == GameEvent.TYPE_B.value) {
                    if (it.isDraw == true) { // Tie
                        with(binding!!) {
                            questionLayout.root.hide()
                            getReadyLayout.root.hide()
                            roundsLayout.root.hide()
                            winRoundLayout.root.hide()
                            loseRoundLayout.root.hide()
                            drawRoundLayout.root.show()
                            drawRoundLayout.roundNo.text = String.format(getString(R.string.draw_round_no), viewModel.currentQuestion.value?.roundNumber)
                        }
                    } else {
                        // Any non-draw result whose winnerId is not this player, including a null
                        // winnerId, shows the lose layout.
                        val isRoundWinner = it.winnerId == viewModel.playerId()
                        with(binding!!) {
                            questionLayout.root.hide()
                            getReadyLayout.root.hide()
                            roundsLayout.root.hide()
                            drawRoundLayout.root.hide()
                            if (isRoundWinner) {
                                winRoundLayout.root.show()
                                winRoundLayout.roundNo.text = String.format(getString(R.string.win_round_no), viewModel.currentQuestion.value?.roundNumber)
                            } else {
                                loseRoundLayout.root.show()
                                loseRoundLayout.roundNo.text = String.format(getString(R.string.lose_round_no), viewModel.currentQuestion.value?.roundNumber)
                            }
                        }
                    }
                }
            }
        })
        viewModel.questionResult.observe(viewLifecycleOwner, Observer {
            it?.let { answerEvent->
                counterTimer?.cancel()
                binding!!.counterTimer.text = "0"
                binding!!.progress.secondaryProgress = 100
                progressAnimator?.cancel()

                answerEvent.lookupScore(viewModel.playerId())
                answerEvent.lookupScore(viewModel.opponentId())
                // Three-way value for the round indicator: null when this player's response is
                // "timed_out", true when it equals correctAnswer, and false otherwise, including
                // when no response is recorded.
                val isPlayer1Correct = if (answerEvent.responses[viewModel.playerId()] == "timed_out") null
                    else answerEvent.responses[viewModel.playerId()] == answerEvent.correctAnswer
                with(binding!!) {
                    questionLayout.roundNoIndicator.setRoundResult(isPlayer1Correct)
                    val correctAnswer = answerEvent.correctAnswer
                    val opponentResponses = answerEvent.responses
                    val positionOfCorrectAnswer = adapter.positionOf(correctAnswer)
                    // Maps each option position to the players who chose it, as pairs of profile
                    // picture URL (empty when unknown) and whether that choice was correct.
                    val userResponse = mutableMapOf<Int, MutableList<Pair<String, Boolean>>>()
                    opponentResponses.forEach { (playerId, response) ->
                        when {
                            // Null or empty responses and "timed_out" match no branch, so those
                            // players get no marker on any option.
                            response.isNullOrEmpty() -> return@forEach
                            response != "timed_out" -> {
                                val profilePictureUrl = viewModel.findPlayer(playerId)?.profilePicture?.url ?: ""
                                val position = adapter.positionOf(response)
                                val list = userResponse.getOrPut(position) { mutableListOf() }
                                list.add(Pair(profilePictureUrl, correctAnswer == response))
                            }
                        }
                    }

                    // Only rows with a bound view holder are updated. The when checks chosen
                    // options before the correct one, so a correct option that someone picked
                    // shows player answers rather than showResult(true).
                    repeat(adapter.itemCount) {
                        val holder = questionLayout.optionRecyclerView.G(it) as? OptionAdapter.OptionViewHolder
                        if (holder != null) {
                            val actualNamesAnswered = userResponse[it]
                            when {
                                actualNamesAnswered != null -> {
                                    holder.showPlayerAnswers(actualNamesAnswered)

                                }
                                // Example: correct answer at position 1, this player picked
                                // position 2, and the opponent timed out. The map holds only 2 to
                                // a list with one false pair, so row 2 shows player answers, row 1
                                // shows as correct, and every other row is reset to default.
                                positionOfCorrectAnswer == it -> holder.showResult(true)
                                else -> holder.showDefault()
                            }
                        }
                    }
                }
            }
        })
        viewModel.scoreUpdates().observe(viewLifecycleOwner, Observer { scoreEvent->
            if (scoreEvent != null) {
                // An event carries one player's score, so the other side keeps the value parsed
                // from its text. Example: the texts read "3" and "4" and an event gives the
                // opponent 6, so player 1 stays 3 and player 2 becomes 6.
                val newPlayer1Score = if (scoreEvent.playerId == viewModel.playerId()) scoreEvent.score else binding!!.player1Score.text.toString().toInt()
                val newPlayer2Score = if (scoreEvent.playerId == viewModel.opponentId()) scoreEvent.score else binding!!.player2Score.text.toString().toInt()

                with(binding!!) {
                    player1Score.text = newPlayer1Score.toString()
                }
                // Sound, flash, answer highlight and bar animation run only for the player the
                // event belongs to; highlightAnswer runs for this player alone because only their
                // selection is tracked in the adapter.
                if (scoreEvent.playerId == viewModel.playerId()) {
                    if(scoreEvent.isCorrect){
                        player1WinSound?.start()
                        flashCorrectBackground(binding!!.layoutPlayer1)
                    }else{
                        player1LoseSound?.start()
                        flashWrongBackground(binding!!.layoutPlayer1)
                    }
                    highlightAnswer(scoreEvent.isCorrect)
                    // The text set above is immediately animated again by animateScore, counting
                    // up from the bar's old progress to the new score.
                    animateScore(binding!!.player1ScoreBar, newPlayer1Score, binding!!.player1Score)
                }

                binding!!.player2Score.text = newPlayer2Score.toString()
                if (scoreEvent.playerId == viewModel.opponentId()) {
                    if(scoreEvent.isCorrect) {
                        player2WinSound?.start()
                        flashCorrectBackground(binding!!.layoutPlayer2)
                    } else {
                        player2LoseSound?.start()
                        flashWrongBackground(binding!!.layoutPlayer2)
                    }

                    animateScore(binding!!.player2ScoreBar, newPlayer2Score, binding!!.player2Score)
                }
                // Keeps only one background reset pending, 1000 ms after the latest score event,
                // which comes after the 750 ms flash sequence ends.
                resultHandler.removeCallbacksAndMessages(null)
                resultHandler.postDelayed(ResetBackgroundRunnable(this@ChallengeQuestionFragmentScoreC), 1000L)
            }
        })

        // The selected-answer event is handled by ScoreObserver with type 1, which marks the
        // chosen option and then notifies the view model.
        viewModel.selectedAnswer.observe(viewLifecycleOwner, ScoreObserver(1, this))
        
        viewModel.gameOver.observe(viewLifecycleOwner, Observer{ errorInfo ->
            if (errorInfo != null) {
                // A UserDisconnected event with a non-null error navigates to game over at once;
                // any other game-over value navigates through ResultNavigator after 3 seconds.
                if (errorInfo.error != null && errorInfo.errorType == "UserDisconnected") {
                    findNavController().navigate(R.id.global_action_to_gameOver, null, null)
                } else {
                    // Posted on a new Handler rather than one of the fields, so the removals in
                    // onDestroyView do not cancel it.
                    Handler().postDelayed(ResultNavigator(this), 3000L)
                }
            }
        })
        return binding!!.root
    }

    override fun onDestroyView() {
        // Releases all players and cancels every timer, animator and handler queue before the
        // binding is nulled, so no pending callback touches a released player or a dropped
        // binding.
        super.onDestroyView()
        introSound?.release()
        player1WinSound?.release()
        player1LoseSound?.release()
        player2WinSound?.release()
        player2LoseSound?.release()
        victorySound?.release()
        roundTimer?.cancel()
        counterTimer?.cancel()
        progressAnimator?.cancel()
        resultHandler.removeCallbacksAndMessages(null)
        questionHandler.removeCallbacksAndMessages(null)
        correctFlashHandler.removeCallbacksAndMessages(null)
        wrongFlashHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // Plays the intro track and schedules itself again once the track has ended.
    fun startIntroLoop() {
        // Releases the previous player before creating a new one on each loop, so only one intro
        // MediaPlayer is held at a time.
        introSound?.release()
        introSound = MediaPlayer.create(requireContext(), R.raw.intro_question_score)
        introSound?.start()
        // The next loop is scheduled for the track's duration; a fixed fallback delay is used when
        // creation failed and introSound is null.
        val durationData = introSound?.duration?.toLong() ?: 41357L
        mainHandler.postDelayed({
            startIntroLoop()
        }, durationData)

        timber.log.Timber.d("durationData ${introSound?.duration}")
    }

    /**
     * Sets the correct background at once, then CorrectFlashTask runs at 250 ms, switches to blank
     * at 500 ms and back to correct at 750 ms, each step posted on correctFlashHandler.
     */
    fun flashCorrectBackground(layout: ConstraintLayout) {
        layout.background = resources.getDrawable(R.drawable.answer_correct_background, null)
        correctFlashHandler.postDelayed(CorrectFlashTask(this, layout), 250L)
    }

    /**
     * Same 250 ms-step sequence as flashCorrectBackground, using the wrong background and
     * wrongFlashHandler.
     */
    fun flashWrongBackground(layout: ConstraintLayout) {
        layout.background = resources.getDrawable(R.drawable.answer_wrong_background, null)
        wrongFlashHandler.postDelayed(WrongFlashTask(this, layout), 250L)
    }

    fun highlightAnswer(answer: Boolean) {
        // Requires adapter.selectedIndex to be set, since !! throws when it is null; the holder
        // lookup returns nothing when that row has no matching view holder, and then nothing is
        // shown.
        val viewHolder = binding!!.questionLayout.optionRecyclerView.G(adapter.selectedIndex!!) as? OptionAdapter.OptionViewHolder
        viewHolder?.showResult(answer)
    }

    fun animateScore(
        progressBar: ProgressBar,
        newProgress: Int,
        scoreText: TextView,
    ) {
        // Animates from the bar's current progress, so repeated score events continue from the
        // last shown value instead of restarting at zero.
        val scoreAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress)
        timber.log.Timber.d("values newProgress $newProgress")
        scoreAnimator.apply {
            duration = 800
            interpolator = LinearInterpolator()
            // Each frame writes the animated value to the score text, but only while the view
            // exists; reaching the target value ends the animation early.
            addUpdateListener {
                if (binding != null) {
                    val value = it.animatedValue as Int
                    scoreText.text = value.toString()
                    if (value == newProgress) {
                        cancel()
                    }
                }
            }
        }
        scoreAnimator.start()
    }

    /**
     * Each stage holds the previous one to reach the fragment and layout, and posts the next stage
     * on wrongFlashHandler 250 ms later, so clearing that handler stops the chain at any point.
     */
    private class WrongFlashTask(
        private val owner: ChallengeQuestionFragmentScoreC,
        private val layout: ConstraintLayout
    ) : Runnable {
        override fun run() {
            layout.background = owner.resources.getDrawable(R.drawable.answer_wrong_background, null)
            owner.wrongFlashHandler.postDelayed(WrongFlashStep(this), 250L)
        }
        /**
         * Blanks the panel, then schedules the final stage that restores the wrong background.
         */
        private class WrongFlashStep(
            val task: WrongFlashTask
        ) : Runnable {
            override fun run() {
                task.layout.background = task.owner.resources.getDrawable(R.drawable.answer_blank_background, null)
                task.owner.wrongFlashHandler.postDelayed(WrongFlashReset(this), 250L)
            }
        }
        private class WrongFlashReset(
            private val step: WrongFlashStep
        ) : Runnable {
            override fun run() {
                step.task.layout.background = step.task.owner.resources.getDrawable(R.drawable.answer_wrong_background, null)
            }
        }
    }


    /**
     * Mirrors WrongFlashTask on correctFlashHandler with the correct background: correct, then
     * blank, then correct, 250 ms apart.
     */
    private class CorrectFlashTask(
        private val owner: ChallengeQuestionFragmentScoreC,
        private val layout: ConstraintLayout
    ) : Runnable {
        override fun run() {
            layout.background = owner.resources.getDrawable(R.drawable.answer_correct_background, null)
            owner.correctFlashHandler.postDelayed(CorrectFlashStep(this), 250L)
        }
        private class CorrectFlashStep(
            val task: CorrectFlashTask
        ) : Runnable {
            override fun run() {
                task.layout.background = task.owner.resources.getDrawable(R.drawable.answer_blank_background, null)
                task.owner.correctFlashHandler.postDelayed(CorrectFlashReset(this), 250L)
            }
        }
        private class CorrectFlashReset(
            private val step: CorrectFlashStep
        ) : Runnable {
            override fun run() {
                step.task.layout.background = step.task.owner.resources.getDrawable(R.drawable.answer_correct_background, null)
            }
        }
    }

    /**
     * Returns 0 for a player id that has no entry in the score board.
     */
    fun ChallengeEvent.QuestionResult.lookupScore(s: String): Int = scoreBoard.scores[s] ?: 0

    // Type 0 handles the get-ready event, type 1 the reveal of the selected answer.
    private class ScoreObserver(
        val type: Int,
        private val owner: ChallengeQuestionFragmentScoreC
    ) : Observer<Any?> {
        /**
         * The value type depends on the observed LiveData; both handled types cast it to a
         * nullable String and ignore null.
         */
        override fun onChanged(value: Any?) {
            when(type) {
                0 -> {
                    val v = value as String?
                    val timer = owner.viewModel.gameStart.value?.settings?.countdownSeconds ?: 0L
                    // The countdown reads countdownSeconds from the game-start settings and falls
                    // back to 0 when they are missing.
                    if (v != null) {
                        with(owner.binding!!) {
                            questionLayout.root.hide()
                            roundsLayout.root.hide()
                            drawRoundLayout.root.hide()
                            winRoundLayout.root.hide()
                            loseRoundLayout.root.hide()
                            getReadyLayout.root.show()
                            with(owner) {
                                roundTimer?.cancel()
                                // Arguments are the seconds, total milliseconds and tick interval.
                                // Example: countdownSeconds 5 gives 5000 ms with a tick every 1000
                                // ms, so five ticks.
                                roundTimer = ScoreCountdown(
                                    this,
                                    timer,
                                    timer * 1000L,
                                    1000L
                                ).start()
                            }
                        }
                    }
                }
                1 -> {
                    val v = value as String?
                    if (v != null) {
                        // Every bound row is reset first, so an earlier selection never stays
                        // marked; a value not found among the options simply leaves every row in
                        // its default state.
                        val index = owner.adapter.positionOf(v)
                        repeat(owner.adapter.itemCount) {
                            val holder = owner.binding!!.questionLayout.optionRecyclerView.G(it) as? OptionAdapter.OptionViewHolder
                            if (holder != null) {
                                holder.resetState()
                                if (it == index) {
                                    holder.showSelected()
                                } else {
                                    holder.showDefault()
                                }
                            }
                        }
                        // Called only after the rows are redrawn, and only for a non-null
                        // selection.
                        owner.viewModel.onAnswerRevealed()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

}
