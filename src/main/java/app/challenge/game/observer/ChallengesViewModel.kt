/*
 * Holds the state of a two-player challenge game for its screens, fed by the socket repository. In
 * init, three observers attach forever to the repository's live data. One sends each incoming game
 * event to the live data of its type and records player ids, round counts and the current round;
 * one hands the payload to a ServerEventObserver; one forwards ready-player updates. Matchmaking
 * and request actions go out on the master socket, while initGameSocketConnection opens the game
 * socket and starts a ping loop in viewModelScope. At game over, the last game update and the
 * stored player map build the score board and adjust stored coins, and onCleared detaches the
 * observers and listeners and cancels the scope.
 */
package app.challenge.game.observer

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.analytics.events.JsonUtils
import game.enums.AnswerChoice
import game.enums.ConnectionState
import app.challenges.socket.GameConfig
import app.challenges.socket.GameEvent
import app.challenges.socket.GamePong
import app.challenges.socket.PayloadResource
import app.challenges.socket.Player
import app.challenges.socket.PlayersReady
import app.challenges.socket.SocketEvents.ClientEvent
import app.challenges.socket.SocketEvents.MatchmakingEvent as MATCHMAKING
import app.challenges.socket.SocketEvents.ServerEvent
import androidx.lifecycle.Observer
import app.game.factory.ServerEventObserver
import app.di.data.db.MasterSocketRepository
import app.di.data.db.RequestAction
import app.di.data.db.NewRequestUser
import app.game.factory.ChallengesRepository
import app.socket.events.payload.GameOver
import app.socket.events.payload.GameUpdate
import app.socket.events.payload.NewQuestion
import app.socket.events.payload.PlayerJoined
import app.socket.events.payload.RoundStart
import app.storage.AppPreferences
import app.ui.ClickThrottleStateViewModel
import com.app.campk12.coding.challenges.domain.ChallengeScoreBoard
import com.app.campk12.coding.challenges.remote.PlayerInfo
import com.app.campk12.coding.challenges.remote.ProfilePicture
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * appPreference supplies the user's id and coin balances; masterSocketRepository carries request
 * actions and pending challenge users; repository carries the game socket, its pings and the live
 * data the observers read.
 */
class ChallengesViewModel(
    private val context: Context,
    private val analyticsManager: AnalyticsTracker,
    val repository: ChallengesRepository,
    private val masterSocketRepository: MasterSocketRepository,
    private val appPreference: AppPreferences
) : ClickThrottleStateViewModel() {

    val challengeInfoLive = MediatorLiveData<GameConfig>()
    val challengeDetailsLive = MediatorLiveData<ConnectionState>()
    val challengeSettingsLive = MediatorLiveData<GamePong>()
    /**
     * Lateinit; handleGameOver reads it, so it must be assigned before a game over is handled or
     * the access throws.
     */
    lateinit var sessionId: String
    val sessionIdLive = MutableLiveData<String>()
    /**
     * Set from activeRound on each RoundStart.
     */
    var currentRoundNumber: Int = 0
    /**
     * Both ids are filled on each PlayerJoined; otherPlayerId stays unassigned if no participant
     * other than this user has arrived, and reading it then throws.
     */
    lateinit var selfPlayerId: String
    lateinit var otherPlayerId: String
    /**
     * Taken from the PlayerJoined config, keeping the previous value when the config carries none.
     */
    var totalRounds: Int = 0
    var timeRemaining: Int = 0
    val responseLive = MediatorLiveData<PayloadResource<GameEvent>>()
    val roundStateLive = MutableLiveData<GameEvent.PlayerJoined>()
    val errorLive = MutableLiveData<String>()
    val timerLive = MutableLiveData<GameEvent.RoundStart>()
    val actionLive = MutableLiveData<GameEvent.NewQuestion>()
    val statusLive = MutableLiveData<GameEvent.QuestionsAttemptResponse>()
    val resultLive = MutableLiveData<GameEvent.RoundOver>()
    val scoreLive = MutableLiveData<GameEvent.GameUpdate>()
    val playerListLive = MutableLiveData<GameEvent.ScoreUpdate>()
    val errorInfoLive = MutableLiveData<GameEvent.GameOver>()
    val connectionLive = MutableLiveData<GameEvent.PlayerLeft>()
    val pendingSessionLive = MutableLiveData<String>()
    val roundStatusLive = MediatorLiveData<PlayersReady>()
    val statusInfoLive = MediatorLiveData<PlayersReady>()
    /**
     * Starts false, and setLoading with no argument puts it back to false.
     */
    val loadingLive = MutableLiveData<Boolean>(false)
    val connectedLive = MutableLiveData<Boolean>()
    val readyLive = MutableLiveData<Boolean>()
    val scoreBoardLive = MutableLiveData<ChallengeScoreBoard>()
    /** The sender of the request accepted from ChallengeActivity's request list. */
    val opponentInfo: PlayerInfo? get() = selectedRequest?.toPlayerInfo()
    val tickLive = MutableLiveData<PlayerJoined>()
    val updateLive = MutableLiveData<RoundStart>()
    val roundLive = MutableLiveData<NewQuestion>()
    private val startLive = MutableLiveData<GameUpdate>()
    val gameOverLive = MutableLiveData<GameOver>()
    var startTime: Long = 0
    val socketRepository: MasterSocketRepository get() = masterSocketRepository
    /**
     * Stamped just before each ping is emitted.
     */
    var lastPingTime: Long = 0
    // The names the question screens (ChallengeQuestionFragmentScoreA/B/C) read the game under.
    val roundStartLive: LiveData<GameEvent.RoundStart> get() = timerLive
    val winRoundLive: LiveData<GameEvent.RoundOver> get() = resultLive
    /**
     * The JvmName annotations keep these getters from clashing on the JVM with the getPlayerList,
     * getSelfPlayer, getOtherPlayer, getTotalRounds and getRemainingTime methods of the same name.
     */
    val playerList: LiveData<GameEvent.ScoreUpdate> @JvmName("playerListValue") get() = playerListLive
    val currentQuestion: LiveData<GameEvent.PlayerJoined> get() = roundStateLive
    val selfPlayer: Player? @JvmName("selfPlayerOrNull") get() = getSelfPlayer()
    val otherPlayer: Player? @JvmName("otherPlayerOrNull") get() = getOtherPlayer()
    @JvmName("totalRoundsValue") fun getTotalRounds(): Int = totalRounds
    val remainingTime: Int @JvmName("remainingTimeValue") get() = getRemainingTime()
    /** The screens call it once on start; the game's payload observers are attached in init. */
    fun subscribe() = Unit
    /** The disconnect dialog's answer: the game ends as any game over does. */
    fun submitAnswer(gameOver: GameOver) = handleGameOver(gameOver)
    /** The game socket's game over (errorInfoLive, which the question screen reads) through the same rules. */
    fun handleGameOver(it: GameEvent.GameOver) = handleGameOver(GameOver(0, it.winnerId, it.playerLeftId, it.playerLeftReason,
        it.isGameDraw, it.isTimeOut, it.correctAnswer, it.leaderBoard, it.userResponses, it.userScore, it.coinsWon, it.coinsLost).also { g -> gameOverLive.value = g })
    /** Each game event lands in the live data of its payload type (and, through the holders, in Room). */
    private val payloadObserver = Observer<PayloadResource<GameEvent?>> { resource ->
        val data = resource?.data ?: return@Observer
        // Once data is non-null the cast only drops the nullable type argument so responseLive can
        // hold it; it runs before the when, so responseLive sees every event with data, whatever
        // its type.
        @Suppress("UNCHECKED_CAST")
        responseLive.value = resource as PayloadResource<GameEvent>
        when (data) {
            is GameEvent.PlayerJoined -> {
                // An absent profile gives an empty id, which then matches no participant key.
                selfPlayerId = appPreference.getUserProfile()?.id ?: ""
                // The opponent is the first participant key that differs from this user's id; with
                // keys "u1" (self) and "u2" it becomes "u2".
                data.participants?.keys?.firstOrNull { it != selfPlayerId }?.let { otherPlayerId = it }
                totalRounds = data.config?.totalRounds ?: totalRounds
                // Set after the ids, so observers of roundStateLive can already look up players
                // through getSelfPlayer and getOtherPlayer.
                roundStateLive.value = data
            }
            is GameConfig -> challengeInfoLive.value = data
            is GameEvent.RoundStart -> {
                currentRoundNumber = data.activeRound
                timerLive.value = data
            }
            is GameEvent.NewQuestion -> actionLive.value = data
            is GameEvent.QuestionsAttemptResponse -> statusLive.value = data
            is GameEvent.ScoreUpdate -> playerListLive.value = data
            is GameEvent.GameUpdate -> scoreLive.value = data
            is GameEvent.RoundOver -> resultLive.value = data
            is GameEvent.GameOver -> errorInfoLive.value = data
            is GameEvent.PlayerLeft -> connectionLive.value = data
        }
    }
    private val serverEventObserver = ServerEventObserver<PayloadResource<GameEvent?>>(repository)
    /**
     * Null updates are dropped; others go to statusInfoLive.
     */
    private val matchObserver = Observer<PlayersReady?> { it?.let { statusInfoLive.value = it } }

    init {
        // observeForever has no lifecycle owner, so these stay attached until onCleared removes
        // them; both payload observers receive the same updates.
        repository.socketEvents.serverPayloadLiveData.observeForever(payloadObserver)
        repository.socketEvents.serverPayloadLiveData.observeForever(serverEventObserver)
        repository.socketEvents.roundConfigLiveData.observeForever(matchObserver)
    }

    /** Random duel: waits on the master socket for matchmaking:ready and asks for an opponent. */
    fun startMatchMaking() {
        // The ready and initiated events are set up before the start event is sent, and onCleared
        // removes both listeners.
        repository.emitMasterSocketEvent(MATCHMAKING.MATCH_MAKING_READY, repository.socketEvents.matchmakingReadyListener)
        repository.emitMasterSocketEvent(MATCHMAKING.MATCH_MAKING_INITIATED, repository.socketEvents.matchmakingInitiatedListener)
        repository.emitMasterEvent(MATCHMAKING.MATCH_MAKING_START, null)
    }

    /**
     * Compares the first player's id with the stored profile id; with an empty list and no stored
     * profile both sides are null, so the result is true.
     */
    fun isCurrentUserFirst(players: List<PlayerInfo>): Boolean =
        players.firstOrNull()?.id == appPreference.getUserProfile()?.id

    /** Opens the game socket for the session and keeps it alive with pings. */
    fun initGameSocketConnection(sessionToken: String) {
        // Each call also starts another ping loop through startPing.
        repository.connectGameSocket(sessionToken)
        startPing()
    }

    /**
     * Removal mirrors init; without it the repository's live data would keep this ViewModel
     * reachable after it is cleared. Cancelling viewModelScope ends the ping loop.
     */
    override fun onCleared() {
        repository.socketEvents.serverPayloadLiveData.removeObserver(payloadObserver)
        repository.socketEvents.serverPayloadLiveData.removeObserver(serverEventObserver)
        repository.socketEvents.roundConfigLiveData.removeObserver(matchObserver)
        repository.removeMasterListener(MATCHMAKING.MATCH_MAKING_READY)
        repository.removeMasterListener(MATCHMAKING.MATCH_MAKING_INITIATED)
        viewModelScope.cancel()
        repository.clearSocketListeners()
    }

    fun setLoading(value: Boolean = false) {
        loadingLive.value = value
    }

    fun sendRequestAction(action: RequestAction) {
        // The action is serialized to a JSONObject through JsonUtils and sent on the master
        // socket.
        masterSocketRepository.emitEvent(
            event = MATCHMAKING.CHALLENGE_REQUEST_ACTION,
            jsonObject = JsonUtils.toJsonObject(action)
        )
        timber.log.Timber.d("masterEvent CHALLENGE_REQUEST_ACTION $action")
    }

    /** The request last accepted from ChallengeActivity's request list. */
    @JvmField var selectedRequest: NewRequestUser? = null
    /**
     * Removing a request only deletes that user's pending challenge from the master socket
     * repository, through connectUser.
     */
    fun removeRequest(userId: String) = connectUser(userId)
    fun submitAction(action: RequestAction) = sendRequestAction(action)

    fun connectUser(userId: String) {
        masterSocketRepository.deleteNewChallengeUser(userId)
    }

    fun getRemainingTime(): Int {
        // Reads totalQuestionInRound from the last RoundStart, or 0 before one arrives.
        return timerLive.value?.totalQuestionInRound ?: 0
    }

    val challengeType: AnswerChoice? get() {
        // Maps the config format to the AnswerChoice whose value equals it; a missing config or an
        // unmatched format gives null.
        return when (challengeInfoLive.value?.format) {
            AnswerChoice.TYPE_A.value -> AnswerChoice.TYPE_A
            AnswerChoice.TYPE_B.value -> AnswerChoice.TYPE_B
            AnswerChoice.TYPE_C.value -> AnswerChoice.TYPE_C
            else -> null
        }
    }

    fun getOtherPlayer(): Player? {
        // Looks up the player map of the last PlayerJoined; null before one arrives or when the id
        // has no entry.
        return roundStateLive.value?.participants?.get(otherPlayerId)
    }

    fun getPlayerById(id: String): Player? {
        return roundStateLive.value?.participants?.get(id)
    }

    fun getPlayerList(): LiveData<GameEvent.ScoreUpdate> {
        // Returns the repository's live data directly, not playerListLive, which the payload
        // observer fills.
        return repository.socketEvents.playerInfoLiveData
    }

    fun getSelfPlayer(): Player? {
        return roundStateLive.value?.participants?.get(selfPlayerId)
    }

    val currentRound: Int get() {
        // Returns the configured totalRounds of the last PlayerJoined, not the active round, or 0
        // before one arrives.
        return roundStateLive.value?.config?.totalRounds ?: 0
    }

    fun clearPendingSession() {
        pendingSessionLive.value = null
    }

    fun handleGameOver(gameOver: GameOver) {
        // A fresh board is published first; if no GameUpdate has arrived, the run block is skipped
        // and the board keeps these defaults.
        scoreBoardLive.value = ChallengeScoreBoard("", null, false, false, 0, 0)
        scoreLive.value?.run {
            val players = mutableListOf<PlayerInfo>()
            // On a draw this user counts as winner for ordering; coinsWon and coinsLost must be
            // non-null or the !! throws, and the same holds on the win and loss paths below.
            val winnerId = if (gameOver.isGameDraw == true) {
                val selfId = selfPlayerId
                scoreBoardLive.value?.isGameTied = true
                scoreBoardLive.value?.coinsWon = gameOver.coinsWon!!
                scoreBoardLive.value?.coinsLost = gameOver.coinsLost!!
                selfId
            } else gameOver.winnerId?.also {
                scoreBoardLive.value?.hasWon = it == selfPlayerId
                if (it == selfPlayerId) {
                    appPreference.getUserProfile()?.run {
                        // With a profile balance of 100, coinsWon 20 and coinsLost 5, a win stores
                        // 100 + 20 - 5 = 115.
                        coin = (coin) + gameOver.coinsWon!! - gameOver.coinsLost!!
                        appPreference.setUserProfile(this)
                    }
                    // Separately from the profile, the saved coin total gains participationCoins
                    // on a win and loses it on a loss.
                    val total = appPreference.getUserCoins()
                    appPreference.saveLong(
                        appPreference.userCoinsKey,
                        total + appPreference.participationCoins
                    )
                    scoreBoardLive.value?.coinsWon = gameOver.coinsWon!!
                    scoreBoardLive.value?.coinsLost = gameOver.coinsLost!!
                } else {
                    appPreference.getUserProfile()?.run {
                        // With the same numbers a loss stores 100 - 5 = 95, since only coinsLost
                        // is subtracted.
                        coin = (coin) - gameOver.coinsLost!!
                        appPreference.setUserProfile(this)
                    }
                    val total = appPreference.getUserCoins()
                    appPreference.saveLong(
                        appPreference.userCoinsKey,
                        total - appPreference.participationCoins
                    )
                    // On a loss the board's two coin fields take the opposite values from the
                    // payload.
                    scoreBoardLive.value?.coinsWon = gameOver.coinsLost!!
                    scoreBoardLive.value?.coinsLost = gameOver.coinsWon!!
                }
            }
            // The winner (this player on a draw) is listed first
            winnerId?.let { getPlayerById(it) }?.let {
                players.add(it.toPlayerInfo())
            }
            // If the winner is this user, the second entry is the opponent; otherwise it is this
            // user.
            val otherId = if (winnerId == selfPlayerId) otherPlayerId else selfPlayerId
            getPlayerById(otherId)?.let {
                players.add(it.toPlayerInfo())
            }
            // Update player scores
            if (players.size > 1) {
                // leaderBoard here resolves against the last GameUpdate, the run receiver; an id
                // missing from its totals scores 0. Scores are set only when both players were
                // found.
                players[0].score = leaderBoard?.total?.get(winnerId) ?: 0
                players[1].score = leaderBoard?.total?.get(otherId) ?: 0
            }
            // sessionId is lateinit and must have been set by this point.
            scoreBoardLive.value?.id = sessionId
            scoreBoardLive.value?.players = players
        }
    }

    fun startPing() {
        // The loop ends only when viewModelScope is cancelled in onCleared; each call launches its
        // own loop.
        viewModelScope.launch {
            while (isActive) {
                lastPingTime = System.currentTimeMillis()
                repository.emitEvent(ClientEvent.GAME_PING, JSONObject())
                // One ping about every 5000 ms.
                delay(5000)
            }
        }
    }

    /**
     * Null id, name and picture become empty values; username repeats name, and score starts at 0
     * for handleGameOver to fill.
     */
    private fun Player.toPlayerInfo() =
        PlayerInfo(
            id = id ?: "",
            name = name ?: "",
            profilePic = profilePic ?: ProfilePicture("", ""),
            username = name ?: "",
            score = 0,
            coins = coins,
            skills = skills,
        )
}
