/*
 * Handles score-update socket payloads in two steps: it parses them with Gson into
 * GameEvent.ScoreUpdate for playerInfoLiveData, then forwards the raw JSON string to emitEvent.
 */
package app.challenges.socket

import io.socket.emitter.Emitter
import com.google.gson.Gson
import org.json.JSONObject
import app.challenges.socket.SocketEvents.ServerEvent
import timber.log.Timber

/**
 * Listener for score update event
 *
 * @property binding - [ScoreUpdateBinding]
 */
class ScoreUpdateListener constructor(private val binding: SocketEvents) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val obj: JSONObject = args[0] as JSONObject
        Timber.d("SocketEvents: ServerEventPayload-scoreUpdateListener: $obj")
        val playerList = Gson().fromJson(obj.toString(), GameEvent.ScoreUpdate::class.java)
        // postValue lets this listener's thread hand the value to LiveData observers, which
        // receive it on the main thread.
        binding.playerInfoLiveData.postValue(playerList)
        binding.emitEvent(ServerEvent.SCORE_UPDATE, obj.toString(), GameEvent.ScoreUpdate::class.java)
    }
}
