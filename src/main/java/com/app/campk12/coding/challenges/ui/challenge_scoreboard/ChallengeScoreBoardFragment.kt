/*
 * Shows the result of a duel. The tab passed in the arguments decides where the board comes from:
 * a parcelled board is seeded into the view model, or the view model fetches one by challenge id.
 * An observer on the scoreboard turns it into a GameResult, and an observer on that result shows
 * the win, draw or loss panel, plays the sound and wires the share buttons; a loss also sets up
 * the no-coins sheet. Home and rematch actions go to ScoreBoardObserver, and share, action and
 * sheet events come back through listener objects that hold this fragment.
 */
package com.app.campk12.coding.challenges.ui.challenge_scoreboard

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.app.campk12.coding.MainApplication
import com.app.campk12.coding.R
import com.app.campk12.coding.challenges.domain.ChallengeScoreBoard

import app.di.data.QuizViewModelFactory
import app.prefs.live.UserCoinsPreference
import app.ui.BaseFragment
import game.enums.ChallengeTab as FromChallengeScoreBoard
import game.enums.GameResult
import app.challenge.scoreboard.viewmodel.ChallengeScoreBoardViewModel
import app.challenge.scoreboard.viewmodel.ScoreboardCoinObserver
import app.challenge.scoreboard.viewmodel.ScoreboardGameResultObserver
import app.ui.binding.SettingsBinding
import app.analytics.events.AnalyticsEvent
import app.analytics.events.DuelResult
import app.analytics.events.SocialApp
import app.di.factory.DuelsResultTimer
import app.support.Helpers

import unnamed.NoCoinsSheetObserver
import unnamed.ScoreBoardActionClickListener
import unnamed.ScoreBoardShareClickListener

import javax.inject.Inject

/**
 * Reads appPreference and analyticsManager, which it uses but does not declare.
 */
class ChallengeScoreBoardFragment : BaseFragment() {

    companion object {
        const val initialValue = 0
        // The share buttons' listener (ScoreBoardShareClickListener) calls these in their static form.
        @JvmStatic fun updateShareButtons(fragment: ChallengeScoreBoardFragment, whatsApp: Boolean, instagram: Boolean, moreOption: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int) =
            fragment.updateShareButtons(whatsApp, instagram, moreOption)
        /**
         * Forwards to the instance method, so the logged event still depends on the fragment's
         * source tab.
         */
        @JvmStatic fun logShareEvent(fragment: ChallengeScoreBoardFragment, shareSource: String) = fragment.logShareEvent(shareSource)
    }

    /**
     * Holds a value only while the view exists, from onCreateView until onDestroyView.
     */
    @JvmField var binding: SettingsBinding? = null

    @Inject
    lateinit var factory: QuizViewModelFactory

    @Inject
    lateinit var dualResultTimeTrackerLog: DuelsResultTimer
    /**
     * Assigned from the arguments in onCreateView; logShareEvent and ScoreBoardObserver read it to
     * choose events and navigation.
     */
    lateinit var fromChallengeScoreBoard: FromChallengeScoreBoard
    /**
     * Assigned only when a result arrives; ScoreBoardObserver mode 1 reads its name for analytics,
     * so a result must have been shown first.
     */
    lateinit var challengeStatus: DuelResult
    private var loseSound: MediaPlayer? = null
    private var winSound: MediaPlayer? = null

    /**
     * True only when the stored profile has exactly 100 coins; it is computed in
     * setupBottomSheetNoCoins, so it stays false until a loss is shown.
     */
    private var hasFullCoins: Boolean = false
    val hasMaxCoins get() = hasFullCoins
    /**
     * True only for COMPLETE_CHALLENGE, and decides in onStop whether the timer's tracking is
     * ended.
     */
    private var isChallengeCompleted: Boolean = false
    /**
     * Assigned only when the board is seeded or fetched, so it stays empty if the view model
     * already held a board when the view was created.
     */
    var challengeId: String = ""

    /**
     * Request code sent with the storage permission request in shareScreenshot.
     */
    private val permissionRequestGalleryCode = 120

    /**
     * Created lazily with the injected factory, so it must not be read before inject(this) runs in
     * onCreateView.
     */
    val viewModel: ChallengeScoreBoardViewModel by viewModels { factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment returns the root itself.
        binding = SettingsBinding.inflate(
            inflater,
            container,
            false
        )

        (requireActivity().application as MainApplication).appComponent
            .challengeComponent()
            .create()
            .inject(this)

        // Forwards changes to the stored user coins to ScoreboardCoinObserver, for as long as the
        // view exists.
        UserCoinsPreference(appPreference, appPreference.preferences, "userCoins")
            .observe(viewLifecycleOwner, ScoreboardCoinObserver(this))

        // Replaces the injected timer with one built from this fragment's preferences and
        // analytics manager; the start time is set here, before onStart starts tracking.
        dualResultTimeTrackerLog = DuelsResultTimer(appPreference, analyticsManager)
        dualResultTimeTrackerLog.initializeStartTime()

        // This is the first access to viewModel, so it creates the view model.
        binding!!.account = viewModel

        // The caller must pass score_board_screen: a missing value makes this cast throw.
        fromChallengeScoreBoard = arguments?.getSerializable("score_board_screen") as FromChallengeScoreBoard
        // RECENT_GAME reuses a board passed in the arguments, COMPLETE_CHALLENGE loads one by id,
        // and any other tab sets nothing up here.
        when (fromChallengeScoreBoard) {
            FromChallengeScoreBoard.RECENT_GAME -> {
                isChallengeCompleted = false
                binding!!.isDarkMode = true
                binding!!.isWifiOnly = true
                arguments?.apply {
                    val challengeScoreBoard = getParcelable<ChallengeScoreBoard>("score_board_data")
                    challengeScoreBoard?.let {
                        // The view model outlives view recreation, so the scoreboard is seeded
                        // only once. The sound players are created with every view.
                        if (viewModel.scoreboard.value == null) {
                            // postValue applies the board asynchronously; the scoreboard observer
                            // added below still receives it once the view lifecycle is active.
                            viewModel.scoreboard.postValue(challengeScoreBoard)
                            challengeId = it.boardId
                        }
                        loseSound = MediaPlayer.create(requireContext(), R.raw.lose)
                        winSound = MediaPlayer.create(requireContext(), R.raw.win_sound)
                    }
                }
            }
            FromChallengeScoreBoard.COMPLETE_CHALLENGE -> {
                isChallengeCompleted = true
                binding!!.isDarkMode = false
                binding!!.isWifiOnly = false
                arguments?.apply {
                    // This local value shadows the property, which is why the assignment below
                    // needs the this@ qualifier.
                    val challengeId = getString("challenge_id")
                    challengeId?.let {
                        if (viewModel.scoreboard.value == null) {
                            // Set to true before the fetch; the scoreboard observer sets it back
                            // to false once a board arrives.
                            viewModel.coinsLoaded.setValue(true)
                            viewModel.fetchScoreBoardData(it)
                            this@ChallengeScoreBoardFragment.challengeId = it
                        }
                    }
                }
                arguments?.apply {
                    // getBoolean gives false when the key is absent, so vibrate stays off.
                    val isShow = getBoolean("show_skeleton_win")
                    binding!!.vibrate = isShow
                }
            }
            else -> {
            }
        }

        // A missing profile sends an empty user id.
        viewModel.setUserId(appPreference.userProfile?.userId ?: "")

        // Both observers capture this; the result observer passes the last board's hasWon to the
        // panels.
        var hasWon = false

        viewModel.scoreboard.observe(viewLifecycleOwner, object : Observer<ChallengeScoreBoard?> {
            override fun onChanged(o: ChallengeScoreBoard?) {
                o?.let {
                    // Every board posted here must carry non-null hasWon and isGameTied. A tie
                    // wins over the other flag: a board with isGameTied true gives DRAW even when
                    // hasWon is true.
                    hasWon = it.hasWon!!
                    viewModel.challengeResult.setValue(
                        if (viewModel.scoreboard.value?.isGameTied!!)
                            GameResult.DRAW
                        else if (viewModel.scoreboard.value?.hasWon!!)
                            GameResult.WIN else GameResult.LOST
                    )
                    viewModel.coinsLoaded.setValue(false)
                }
            }
        })

        viewModel.challengeResult.observe(viewLifecycleOwner, object : Observer<GameResult?> {
            override fun onChanged(o: GameResult?) {
                when (o) {
                    GameResult.WIN -> {
                        // The sound players are created only for RECENT_GAME, so a
                        // COMPLETE_CHALLENGE result plays no sound.
                        winSound?.start()
                        challengeStatus = DuelResult.WIN
                        binding!!.let {
                            it.winnerScoreBoard.root.visibility = View.VISIBLE
                            it.winnerScoreBoard.setViewModel(GameResult.WIN)
                            it.winnerScoreBoard.setEnabled(hasWon)
                            it.winnerScoreBoard.setState(this@ChallengeScoreBoardFragment.viewModel)
                        }

                        // The first two share buttons are shown and wired only when their app is
                        // installed; the third option is always wired. Indices 0, 1 and 2 tell the
                        // listener which button was tapped.
                        if (Helpers.isAppInstalled(
                                SocialApp.INSTAGRAM.getEvent(),
                                requireContext().packageManager
                            )
                        ) {
                            binding!!.winnerScoreBoard.scoreboardShare.instagram.let {
                                Helpers.show(it)
                                it.setOnClickListener(ScoreBoardShareClickListener(0, this@ChallengeScoreBoardFragment))
                            }
                        }
                        if (Helpers.isAppInstalled(
                                SocialApp.WHATSAPP.getEvent(),
                                requireContext().packageManager
                            )
                        ) {
                            binding!!.winnerScoreBoard.scoreboardShare.whatsApp.let {
                                Helpers.show(it)
                                it.setOnClickListener(ScoreBoardShareClickListener(1, this@ChallengeScoreBoardFragment))
                            }
                        }
                        binding!!.winnerScoreBoard.scoreboardShare.moreOption.setOnClickListener(ScoreBoardShareClickListener(2, this@ChallengeScoreBoardFragment))
                    }
                    // A draw plays no sound and does not set up the no-coins sheet.
                    GameResult.DRAW -> {
                        challengeStatus = DuelResult.DRAW
                        binding!!.let {
                            it.drawScoreBoard.root.visibility = View.VISIBLE
                            it.drawScoreBoard.setVisibleFlag(true)
                            it.drawScoreBoard.setSummaryModel(GameResult.DRAW)
                            it.drawScoreBoard.setStatsModel(this@ChallengeScoreBoardFragment.viewModel)
                        }
                    }
                    else -> {
                        // Any value other than WIN or DRAW takes the loss path, null included.
                        setupBottomSheetNoCoins()
                        loseSound?.start()
                        challengeStatus = DuelResult.LOSE
                        binding!!.let {
                            it.looserScoreBoard.root.visibility = View.VISIBLE
                            it.looserScoreBoard.setModel(GameResult.LOST)
                            it.looserScoreBoard.setSecondaryFlag(hasWon)
                            it.looserScoreBoard.setDetailState(this@ChallengeScoreBoardFragment.viewModel)
                        }
                    }
                }
                // This runs for every result, after the matching panel is set.
                binding!!.drawShareResult.let {
                    it.setLoading(hasWon)
                    it.setItem(this@ChallengeScoreBoardFragment.viewModel)
                }
                // The observer is added here, so it starts only once a result exists; each later
                // result adds another observer.
                this@ChallengeScoreBoardFragment.viewModel.userHasLowCoins.observe(viewLifecycleOwner, ScoreboardGameResultObserver(this@ChallengeScoreBoardFragment))
            }
        })

        // Mode 0 picks the home handler and mode 1 the rematch handler in ScoreBoardObserver.
        viewModel.takeMeHomeVisible.observe(viewLifecycleOwner, ScoreBoardObserver(0, this))
        viewModel.isRematchAvailable.observe(viewLifecycleOwner, ScoreBoardObserver(1, this))

        return binding!!.root
    }

    /** Prepares the no-coins bottom sheet shown with a lost duel. */
    private fun setupBottomSheetNoCoins() {
        binding!!.bottomSheetNoCoins.root.visibility = View.VISIBLE
        // Only exactly 100 coins counts; a missing profile gives false.
        hasFullCoins = appPreference.getProfile()?.coins == 100
        // Null when there is no profile; it is passed to the binding as it is.
        val isPremium = appPreference.getProfile()?.isPremium
        binding!!.hasFullCoins = hasFullCoins
        binding!!.coinBalance = appPreference.getUserCoins()
        binding!!.isPremium = isPremium
        // Indices 0, 1 and 2 tell the shared listener which sheet control was tapped.
        binding!!.bottomSheetNoCoins.primaryButton.setOnClickListener(ScoreBoardActionClickListener(0, this))
        binding!!.bottomSheetNoCoins.secondaryButton.setOnClickListener(ScoreBoardActionClickListener(1, this))
        // The take-me-home view is shown only with full coins, a profile, and no premium.
        if (hasFullCoins) {
            val profile = appPreference.getProfile()
            if (profile != null && !profile.isPremium) {
                binding!!.bottomSheetNoCoins.takeMeHomeView.visibility = View.VISIBLE
            }
        }
        // These observers are added on every loss, alongside the result observer.
        viewModel.noCoinsSheetEvent.observe(viewLifecycleOwner, NoCoinsSheetObserver(0, this))
        viewModel.noCoinsSheetState.observe(viewLifecycleOwner, NoCoinsSheetObserver(1, this))
        binding!!.bottomSheetNoCoins.takeMeHomeView.setOnClickListener(ScoreBoardActionClickListener(2, this))
    }

    /**
     * Every parameter defaults to false, so a call with no arguments clears the selection on all
     * three buttons.
     */
    fun updateShareButtons(whatsApp: Boolean = false, instagram: Boolean = false, moreOption: Boolean = false) {
        binding!!.winnerScoreBoard.scoreboardShare.whatsApp.isSelected = whatsApp
        binding!!.winnerScoreBoard.scoreboardShare.instagram.isSelected = instagram
        binding!!.winnerScoreBoard.scoreboardShare.moreOption.isSelected = moreOption
    }

    fun logShareEvent(shareSource: String) {
        // The check compares enum names, so only COMPLETE_CHALLENGE gets the game-result event and
        // every other tab gets the recent-history event.
        if (fromChallengeScoreBoard.name == FromChallengeScoreBoard.COMPLETE_CHALLENGE.name) {
            analyticsManager.logEvent(
                AnalyticsEvent("duel_game_result_share_tap", bundleOf("share_source" to shareSource))
            )
        } else {
            analyticsManager.logEvent(
                AnalyticsEvent("duel_recent_history_result_share", bundleOf("share_source" to shareSource))
            )
        }
    }

    /**
     * After this, any binding!! access throws. Sound players are released and the fields
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loseSound?.release()
        loseSound = null
        winSound?.release()
        winSound = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses rather than releases, so the players can still be used after onResume;
        // onDestroyView releases them.
        loseSound?.pause()
        winSound?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the selected state of every share button each time the fragment resumes.
        updateShareButtons()
    }

    override fun onStart() {
        super.onStart()
        // Tracking starts on every onStart, but onStop ends it only for completed challenges.
        dualResultTimeTrackerLog.startTimeTracking()
    }

    override fun onStop() {
        super.onStop()
        if (isChallengeCompleted) {
            dualResultTimeTrackerLog.endTimeTracking()
        }
    }

    fun shareScreenshot(view: View, shareSource: String) {
        // Any NullPointerException raised in this block is caught and dropped, and then nothing is
        // shared.
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val context: Context = requireContext()
                // Sized from the view's current width and height, so the view must already be laid
                // out.
                val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The background is drawn first; without one the canvas is filled with white, so
                // transparent areas come out white in the image.
                view.background?.let {
                    it.draw(canvas)
                } ?: run {
                    canvas.drawColor(Color.WHITE)
                }
                view.draw(canvas)
                // When no URI comes back, nothing is shared.
                Helpers.getImageUri(context, bitmap)?.let { uri ->
                    if (shareSource == SocialApp.INSTAGRAM.getEvent()) {
                        Helpers.shareToInstagram(requireContext(), uri)
                    } else {
                        Helpers.shareImage(
                            requireContext(),
                            shareSource,
                            uri,
                            getString(R.string.share_message)
                        )
                    }
                }
            } else {
                // When a rationale is due, it is shown first and the permission request runs in
                // its callback.
                if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Helpers.showPermissionRationale(
                        requireContext(),
                        requireContext().getString(R.string.coin_permission_gallery)
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionRequestGalleryCode
                        )
                    }
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        permissionRequestGalleryCode
                    )
                }
            }
        } catch (e: NullPointerException) {
        }
    }


}
