/*
 * Runs one player's screen of a timed, round-based question match against a second player. It
 * inflates the binding, builds the option list adapter, starts looping background music and loads
 * the sound effects. It then subscribes to the shared view model's live streams in `onCreateView`.
 * Each stream shows one of the overlay layouts (get ready, round intro, question, win, draw or
 * lose) and hides the others. It also updates the option rows, the score bars and the round
 * indicators. Delayed steps are handed to timer and runnable classes that receive this fragment,
 * and `onDestroyView` cancels all pending work, releases the players and clears the binding.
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
import app.ui.binding.ChallengeScreenBinding2
import app.duel.ui.OptionAdapter
import app.challenge.question.score.animation.NavigateToResultRunnableB
import app.challenge.question.score.animation.PlayerBackgroundRunnableB
import app.challenge.question.score.animation.QuestionMenuClickListenerB
import app.challenge.question.score.animation.ReadyCountdownTimerB
import app.challenge.question.score.animation.StartQuestionRunnableB
import app.challenges.socket.GameEvent
import app.challenge.game.observer.ChallengesViewModel
import app.ui.BaseFragment
import com.app.campk12.coding.R
import app.util.hide
import app.util.show
import timber.log.Timber

class ChallengeQuestionFragmentScoreB : BaseFragment() {

    private var _binding: ChallengeScreenBinding2? = null
    /**
     * Throws once `onDestroyView` has set `_binding` to null, so any delayed work that touches
     * views must be cancelled or checked before that point.
     */
    val binding get() = _binding!!
    /**
     * Scoped to the hosting activity, so this fragment reads the same match state that other
     * screens of the activity use.
     */
    val viewModel: ChallengesViewModel by activityViewModels()

    /**
     * Holds the current get-ready countdown, so a new round state can cancel the old one before
     * starting another.
     */
    private var roundTimer: CountDownTimer? = null
    /**
     * Not started in this class, but cancelled here as soon as a response arrives and again in
     * `onDestroyView`.
     */
    var answerTimer: CountDownTimer? = null
    var progressAnimator: ObjectAnimator? = null

    private var backgroundMusic: MediaPlayer? = null
    private var player1WinSound: MediaPlayer? = null
    private var player1LoseSound: MediaPlayer? = null
    private var player2WinSound: MediaPlayer? = null
    private var player2LoseSound: MediaPlayer? = null
    var drawSound: MediaPlayer? = null

    lateinit var adapter: OptionAdapter
    /**
     * Each handler is created on first use with the no-argument constructor, which binds it to the
     * looper of the creating thread. Here that is the main thread, because lifecycle calls and
     * observers run there.
     */
    private val scoreHandler: Handler by lazy { Handler() }
    /**
     * Only ever holds the pending `StartQuestionRunnableB`.
     */
    private val resultHandler: Handler by lazy { Handler() }


    //flash background when answers are given
    private val winFlashHandler: Handler by lazy { Handler() }
    /**
     * Shared by both players' flashes, so the win and lose sequences each run on their own queue.
     */
    private val loseFlashHandler: Handler by lazy { Handler() }
    /**
     * Schedules each restart of the background music loop.
     */
    private val durationHandler: Handler by lazy { Handler() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager attaches the returned root
        // itself.
        _binding = ChallengeScreenBinding2.inflate(inflater, container, false)

        //question view area
        adapter = OptionAdapter(requireContext(), viewModel)
        binding.questionLayout.optionRecyclerView.adapter = adapter


        // `MediaPlayer.create` returns null when loading fails, which is why every player below is
        // nullable and started with `?.`.
        loopBackgroundMusic()
        player1WinSound = MediaPlayer.create(requireContext(), R.raw.correct_answer)
        player1LoseSound = MediaPlayer.create(requireContext(), R.raw.wrong_answer)
        player2WinSound = MediaPlayer.create(requireContext(), R.raw.opponent_correct_answer)
        player2LoseSound = MediaPlayer.create(requireContext(), R.raw.opponent_wrong_answer)
        drawSound = MediaPlayer.create(requireContext(), R.raw.draw)

        // setupUI
        configUIForFormatB()

        binding.apply {


            // The listener gets this fragment so that it can act on the screen and its view model.
            exitButton.setOnClickListener(QuestionMenuClickListenerB(this@ChallengeQuestionFragmentScoreB))

            //looks for changes in the round state
            viewModel.roundStateLive.observe(viewLifecycleOwner, { state ->
                val countdownSeconds = viewModel.matchLive.value?.config?.countdownSeconds ?: 0L
                val matchInfo = viewModel.matchLive.value
                // `countdownSeconds` falls back to 0 when the match or its config is missing. For
                // 3 seconds, the timer gets 3 as a value, a 3000 ms total and a 1000 ms tick.
                if (state != null) {
                    questionLayout.root.hide()
                    roundsLayout.root.hide()
                    drawRoundLayout.root.hide()
                    winRoundLayout.root.hide()
                    loseRoundLayout.root.hide()
                    getReadyLayout.root.show()
                    // Cancelling first keeps two countdowns from driving the same views at once.
                    roundTimer?.cancel()
                    roundTimer = ReadyCountdownTimerB(
                        this@ChallengeQuestionFragmentScoreB,
                        countdownSeconds,
                        countdownSeconds * 1000L,
                        1000L
                    ).start()
                }
            })

            //when round config is updated...configure the UI
            viewModel.sessionIdLive.observe(viewLifecycleOwner, {
                // The value carries the round config with `roundNo` and `totalRound`.
                it?.let { roundConfig ->
                    counterTimer.text = "10"
                    // Shows the header again even though `configUIForFormatB` hid it. The text is
                    // filled from `current_of_max` with this round and `viewModel.totalRounds`.
                    roundNo.apply {
                        text = String.format(
                            getString(R.string.current_of_max),
                            roundConfig.roundNo,
                            viewModel.totalRounds
                        )
                        show()
                    }


                    // The indicator takes the total from the round config, while the texts use
                    // `viewModel.totalRounds`.
                    questionLayout.roundNoIndicator.setTotalRound(roundConfig.totalRound) // set total round to indication indicator

                    questionLayout.root.hide()
                    getReadyLayout.root.hide()
                    drawRoundLayout.root.hide()
                    winRoundLayout.root.hide()
                    loseRoundLayout.root.hide()
                    roundsLayout.root.show()

                    roundsLayout.roundNoView.text = roundConfig.roundNo.toString()
                    roundsLayout.totalRoundView.text = String.format(
                        getString(R.string.of_max),
                        viewModel.totalRounds
                    )
                }
            })


            //looks for question to be displayed after countdown finishes before round starts
            viewModel.timerLive.observe(viewLifecycleOwner, Observer {
                // The question layout appears with its options hidden, and
                // `StartQuestionRunnableB` takes over 2000 ms later.
                it?.let { countdown ->
                    getReadyLayout.root.hide()
                    roundsLayout.root.hide()
                    drawRoundLayout.root.hide()
                    winRoundLayout.root.hide()
                    loseRoundLayout.root.hide()
                    questionLayout.root.show()
                    questionLayout.optionRecyclerView.hide()

                    questionLayout.quesNoIndicator.setCurrentQuestion(countdown.activeQuestion)

                    // Options are loaded before the runnable fires, so the rows exist when it
                    // reveals them.
                    adapter.setOptions(countdown.question.options)

                    // Clearing the earlier post makes sure a second question that arrives within 2
                    // s starts only once.
                    resultHandler.removeCallbacksAndMessages(null)
                    resultHandler.postDelayed(StartQuestionRunnableB(this@ChallengeQuestionFragmentScoreB), 2000)


                }
            })

            //looks for correct answer having been received
            viewModel.actionLive.observe(viewLifecycleOwner, Observer {
                // Marks the player's own selected row as right or wrong. This relies on
                // `adapter.selectedIndex` being set (see `setOptionSelected`).
                it?.let {
                    val correct = it.correct

                    setOptionSelected(correct)
                }

            })

            //looks for user's response when they have answered
            viewModel.responseLive.observe(viewLifecycleOwner,
                Observer {
                    it?.let { answerEvent ->
                        answerTimer?.cancel()
                        counterTimer.text = "0"
                        progress.secondaryProgress = 100
                        progressAnimator?.cancel()

                        val selfAnswer = getAnswerScore(answerEvent, viewModel.selfPlayerId)
                        val otherAnswer = getAnswerScore(answerEvent, viewModel.otherPlayerId)

                        // Three-state result: null when this player timed out, otherwise whether
                        // their answer equals the correct one. A missing entry compares as null
                        // against the correct answer.
                        val correct =
                            if (answerEvent.answers[viewModel.selfPlayerId] == "timed_out") null else answerEvent.answers[viewModel.selfPlayerId] == answerEvent.correctAnswer
                        questionLayout.roundNoIndicator.addResult(correct)

                        val correctAnswer = answerEvent.correctAnswer
                        val answers = answerEvent.answers
                        // The index of the correct option, used to highlight its row when no
                        // player picked it.
                        val correctIndex = adapter.optionIndex(correctAnswer)

                        // Maps each option index to the photos of the players who picked it, each
                        // paired with whether that pick was correct. If both players pick index 2,
                        // `userResponse[2]` holds two pairs.
                        val userResponse = HashMap<Int, ArrayList<Pair<String, Boolean>>>()
                        for ((playerId, answer) in answers) {
                            // Empty and timed-out answers are skipped, so those players appear on
                            // no row.
                            if (answer.isNullOrEmpty()) continue
                            if (answer == "timed_out") continue

                            val player = viewModel.getPlayerById(playerId)
                            // The photo falls back to an empty string when the player or their
                            // picture is not found.
                            val player1Photo = player?.profilePic?.getCroppedUrl() ?: ""
                            //get the index using the player's answer
                            val answerIndex = adapter.optionIndex(answer)

                            // An existing list is appended to in place, so the assignment below
                            // just stores the same list again.
                            val imageMap: ArrayList<Pair<String, Boolean>> =
                                if (userResponse.containsKey(adapter.optionIndex(answer))) {
                                    userResponse[adapter.optionIndex(answer)]!!.apply {
                                        add(Pair(player1Photo, correctAnswer == answer))
                                    }
                                } else {
                                    arrayListOf<Pair<String, Boolean>>().apply {
                                        add(Pair(player1Photo, correctAnswer == answer))
                                    }
                                }
                            userResponse[answerIndex] = imageMap
                        }
                        //range over every option in the recyclerview
                        for (it in 0 until adapter.itemCount) {
                            val holder =
                                questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(
                                    it
                                ) as? OptionAdapter.OptionViewHolder

                            holder?.let { _ ->
                                //if the user has the option in his image response map
                                if (userResponse[it] != null) {
                                    holder.showResponses(userResponse[it]!!) //show their photos + the incorrect answer
                                } else {
                                    if (correctIndex == it) { //else if this option is the correct answer
                                        holder.showResult(true) //highlight the option as the correct answer
                                    } else {
                                        holder.showSelected()
                                    }
                                }
                            }


                        }

                    }

                })


            ///***** PLAYER RELATED UPDATES ******/


            //looks for the outcome of a round
            viewModel.scoreLive.observe(viewLifecycleOwner, Observer<GameEvent.RoundOver
            > {
                // Shows the round result overlay from a `RoundOver` event.
                it?.let {


                    // Only an explicit true counts as a draw. A null `gameTied` falls through to
                    // the winner check.
                    val drawRound = it.gameTied == true
                    if (drawRound) {//IF DRAW
                        questionLayout.root.hide()
                        getReadyLayout.root.hide()
                        roundsLayout.root.hide()
                        winRoundLayout.root.hide()
                        loseRoundLayout.root.hide()
                        drawRoundLayout.root.show()

                        // The round number comes from the latest `timerLive` value and is null if
                        // no question has arrived yet.
                        drawRoundLayout.roundNo.text = String.format(
                            getString(R.string.draw_round_no),
                            viewModel.timerLive.value?.roundNo
                        )
                    } else {
                        // Any winner other than this player, including a null winner, shows the
                        // lose layout.
                        val itsyou = it.winner == viewModel.selfPlayerId
                        questionLayout.root.hide()
                        getReadyLayout.root.hide()
                        roundsLayout.root.hide()
                        drawRoundLayout.root.hide()
                        if (itsyou) { // THIS IS YOU
                            winRoundLayout.root.show()
                            winRoundLayout.roundNo.text = String.format(
                                getString(R.string.win_round_no),
                                viewModel.timerLive.value?.roundNo
                            )

                        } else { //THIS IS YOUR COMPETITOR
                            loseRoundLayout.root.show()
                            loseRoundLayout.roundNo.text = String.format(
                                getString(R.string.lose_round_no),
                                viewModel.timerLive.value?.roundNo
                            )

                        }
                    }
                }

            })

            //looks for points obtained by either player, increase their progress to the value
            viewModel.playerListLive.observe(viewLifecycleOwner, Observer
            {
                // Each event carries one player's new score and whether their answer was correct.
                it?.let {
                    //update the progress bar
                    val selfScore =
                        if (it.player == viewModel.selfPlayerId) it.score else player1Score.text.toString().toInt()
                    // The score not in this event is read back from its label, which
                    // `animateProgress` keeps in step. The labels must therefore hold plain
                    // integers or `toInt` throws.
                    val otherPlayerScore =
                        if (it.player == viewModel.otherPlayerId) it.score else player2Score.text.toString().toInt()
                    Timber.v("score selfScore: $selfScore , otherPlayerScore: $otherPlayerScore")

                    // Only this player's update marks their own option row. Both players get a
                    // sound, a flash and a bar animation.
                    if (it.player == viewModel.selfPlayerId) { // THIS IS YOU
                        if (it.correct) {
                            player1WinSound?.start() // play correct answer sound
                            flashWinBackground(layoutPlayer1)
                        } else {
                            player1LoseSound?.start() // play wrong answer sound
                            flashLoseBackground(layoutPlayer1)
                        }

                        setOptionSelected(it.correct)
                        animateProgress(player1ScoreBar, selfScore, player1Score)
                    }
                    if (it.player == viewModel.otherPlayerId) { //THIS IS YOUR COMPETITOR
                        if (it.correct) {
                            player2WinSound?.start() // play correct answer sound
                            flashWinBackground(layoutPlayer2)
                        } else {
                            player2LoseSound?.start() // play wrong answer sound
                            flashLoseBackground(layoutPlayer2)
                        }

                        animateProgress(player2ScoreBar, otherPlayerScore, player2Score)
                    }
                    // Reposting after clearing means `PlayerBackgroundRunnableB` runs 1000 ms
                    // after the last score update, not once per update.
                    scoreHandler.removeCallbacksAndMessages(null)
                    scoreHandler.postDelayed(PlayerBackgroundRunnableB(this@ChallengeQuestionFragmentScoreB), 1000)
                }
            })

            //looks to handle player left errors
            viewModel.errorInfoLive.observe(viewLifecycleOwner, {
                it?.let {
                    // The report screen opens only when `playerLeft` is set and the reason is
                    // exactly "UserDisconnected". Any other error moves to the result after 3000
                    // ms.
                    if (it.playerLeft != null && it.reason == "UserDisconnected") {
                        val nav = findNavController()
                        nav.navigate(R.id.reportFrag)
                    } else {
                        // This Handler is a new instance and not one of the fields, so
                        // `onDestroyView` does not remove this post.
                        Handler().postDelayed(NavigateToResultRunnableB(this@ChallengeQuestionFragmentScoreB), 3000)
                    }
                }

            })

            // marks the selected option among the displayed options
            viewModel.gameOverLive.observe(viewLifecycleOwner, { selected ->
                if (selected != null) {
                    // The value is the chosen option, which is turned into its row index.
                    val selectedIndex = adapter.optionIndex(selected)
                    for (index in 0 until adapter.itemCount) {
                        val holder =
                            questionLayout.optionRecyclerView.findViewHolderForAdapterPosition(
                                index
                            ) as? OptionAdapter.OptionViewHolder
                        holder?.let {
                            // Each visible row is reset first, then the chosen row is marked and
                            // the others get `showSelected`. Afterwards the view model is told a
                            // selection was made.
                            holder.resetState()
                            if (index == selectedIndex) {
                                holder.markSelected()
                            } else {
                                holder.showSelected()
                            }
                        }
                    }
                    viewModel.onOptionSelected()
                }
            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Replaces the previous player with a fresh one and posts itself again after the clip's
     * duration. A fixed delay is used when creation returned null. The loop runs through the
     * handler, not the stack, and ends only when `onDestroyView` clears `durationHandler`.
     */
    private fun loopBackgroundMusic() {
        backgroundMusic?.release()
        backgroundMusic = MediaPlayer.create(requireContext(), R.raw.back_music)
        backgroundMusic?.start()
        val durationData: Int = backgroundMusic?.duration ?: 41357
        durationHandler.postDelayed({
            loopBackgroundMusic()
        }, durationData.toLong())
        Timber.d("durationData ${backgroundMusic?.duration}")
    }

    /**
     * Stops and releases every player before nulling it, so later `?.` calls do nothing. Timers,
     * the animator and all field handlers are then cleared. `_binding` is cleared last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        backgroundMusic?.stop()
        player1WinSound?.stop()
        player1LoseSound?.stop()
        player2WinSound?.stop()
        player2LoseSound?.stop()
        drawSound?.stop()
        backgroundMusic?.release()
        player1WinSound?.release()
        player1LoseSound?.release()
        player2WinSound?.release()
        player2LoseSound?.release()
        drawSound?.release()
        backgroundMusic = null
        player1WinSound = null
        player1LoseSound = null
        player2WinSound = null
        player2LoseSound = null
        drawSound = null
        roundTimer?.cancel()
        answerTimer?.cancel()
        progressAnimator?.cancel()
        resultHandler.removeCallbacksAndMessages(null)
        scoreHandler.removeCallbacksAndMessages(null)
        winFlashHandler.removeCallbacksAndMessages(null)
        loseFlashHandler.removeCallbacksAndMessages(null)
        durationHandler.removeCallbacksAndMessages(null)
        _binding = null
    }

    /**
     * Animates the bar's `progress` from its current value to `newProgress` over 800 ms at a
     * constant rate, copying each frame's value into the label. Going from 20 to 30, the label
     * steps through the values between them and ends on 30.
     */
    private fun animateProgress(progress: ProgressBar, newProgress: Int, text: TextView) {
        val animator = ObjectAnimator.ofInt(progress, "progress", progress.progress, newProgress)
        Timber.d("values newProgress $newProgress")
        animator.duration = 800 //animation time in ms
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            if (_binding == null) return@addUpdateListener
            val value = valueAnimator.animatedValue as Int
            text.text = value.toString()
            // Cancels once the target is reached, leaving both the bar and the label on
            // `newProgress`.
            if (value == newProgress) animator.cancel()
        }
        animator.start()
    }


    /**
     * Sets the win box now and again at 200 ms, the points box at 400 ms and the win box at 600
     * ms, so it ends on the win box. The 1000 ms `PlayerBackgroundRunnableB` post comes after this
     * sequence.
     */
    private fun flashWinBackground(view: ConstraintLayout) {
        view.background = resources.getDrawable(R.drawable.player_winbox, null)
        winFlashHandler.postDelayed({
            view.background = resources.getDrawable(R.drawable.player_winbox, null)
            winFlashHandler.postDelayed({
                view.background = resources.getDrawable(R.drawable.player_pointsbox, null)
                winFlashHandler.postDelayed({
                    view.background = resources.getDrawable(R.drawable.player_winbox, null)
                }, 200)
            }, 200)
        }, 200)

    }


    /**
     * Same timing as the win flash with the lose box: lose now and at 200 ms, points at 400 ms and
     * lose from 600 ms on.
     */
    private fun flashLoseBackground(view: ConstraintLayout) {
        view.background = resources.getDrawable(R.drawable.player_losebox, null)
        loseFlashHandler.postDelayed({
            view.background = resources.getDrawable(R.drawable.player_losebox, null)
            loseFlashHandler.postDelayed({
                view.background = resources.getDrawable(R.drawable.player_pointsbox, null)
                loseFlashHandler.postDelayed({
                    view.background = resources.getDrawable(R.drawable.player_losebox, null)
                }, 200)
            }, 200)
        }, 200)
    }

    /**
     * Runs during `onCreateView` before any observer, so `viewModel.totalRounds` must already be
     * known. It uses the round indicator and the victory view in place of the question-number
     * indicator and the round header.
     */
    private fun configUIForFormatB() {
        Timber.v("configUIForFormatB")
        binding.roundNo.hide()
        binding.victoryIndicatorView.show()

        binding.questionLayout.quesNoIndicator.hide()
        binding.questionLayout.roundNoIndicator.show()

        //show total round
        binding.player1Round.setTotalRound(viewModel.totalRounds) // add total rounds to the indicator view
        binding.player2Round.setTotalRound(viewModel.totalRounds) // add total rounds to the indicator view
    }


    /**
     * The `!!` throws if the adapter has no selected index. A selected row that is not laid out is
     * silently skipped.
     */
    private fun setOptionSelected(correct: Boolean) {
        binding.questionLayout.optionRecyclerView.apply {
            val selectedHolder =
                findViewHolderForAdapterPosition(this@ChallengeQuestionFragmentScoreB.adapter.selectedIndex!!) as? OptionAdapter.OptionViewHolder
            selectedHolder?.showResult(correct)
        }
    }

    /**
     * Reads the player's score from the event's leaderboard, or 0 when they have no entry.
     */
    private fun getAnswerScore(it: GameEvent.GameUpdate, player: String): Int =
        it.leaderboard.scores[player] ?: 0

}
