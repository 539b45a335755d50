/*
 * Checks the master socket's presence and challenge handshake between the app's SocketClient,
 * signed in as asha, and a plain socket.io client for ben. Both users log in at BackendStub first.
 */
package app.di.data.db

import app.di.data.db.DuelSocketTestSupport.await
import app.di.data.db.DuelSocketTestSupport.client
import app.di.data.db.DuelSocketTestSupport.duel
import app.di.data.db.DuelSocketTestSupport.login
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MasterSocketTest {

    /**
     * Disconnects SocketClient after each test, since its connection is shared state.
     */
    @After
    fun tearDown() = SocketClient.disconnect()

    // The app's master socket (asha) gets her online friend ben in online_friends, gets his
    // challenge request, accepts it, and both sides get challenge:ready with the game's session.
    @Test
    fun presenceAndAnAcceptedRequestLeadToChallengeReady() {
        val url = duel.url()
        val (ashaId, ashaToken) = login("asha@mail.example", "asha1234")
        val (benId, benToken) = login("ben@mail.example", "ben12345")
        val ben = client(url, "authToken=$benToken&deviceToken=device-b")
        var benReady: Any? = null
        ben.on("challenge:ready") { benReady = it[0] }
        var benOnline = false
        ben.on("online_friends") { benOnline = true }
        ben.on("connect") { ben.emit("online") }
        ben.connect()
        // ben must be online before asha connects, so that her online_friends list can include
        // him.
        await("ben online") { benOnline }

        // Keeps the earlier value so the wait below accepts only an update from this connection.
        val stale = SocketClient.userUpdateEvents.value // the streams outlive a connection
        SocketClient.connect(ashaToken, "device-a")
        await("online friends") { SocketClient.userUpdateEvents.value !== stale && SocketClient.userUpdateEvents.value?.onlineFriends?.any { it.id == benId } == true }
        assertEquals("ONLINE", SocketClient.userUpdateEvents.value!!.onlineFriends.first { it.id == benId }.status.uppercase())

        // ben challenges asha by id; SendRequest is turned into JSON by Gson and wrapped as a
        // JSONObject for socket.io.
        ben.emit("challenge:send_request", JSONObject(Gson().toJson(SendRequest(ashaId))))
        // The request has reached asha once challengeEvents names ben as its user.
        await("request received") { SocketClient.challengeEvents.value?.user?.id == benId }

        SocketClient.socket!!.emit("challenge:request_action", JSONObject(Gson().toJson(RequestAction(benId, "accepted"))))
        // Both sides must be ready: asha through challengeRequestEvents, ben through
        // challenge:ready.
        await("challenge ready") { SocketClient.challengeRequestEvents.value != null && benReady != null }
        val ready = SocketClient.challengeRequestEvents.value!!
        // The ready game's players are exactly asha and ben.
        assertEquals(setOf(ashaId, benId), ready.players.map { it.id }.toSet())
        ben.close()
    }
}
