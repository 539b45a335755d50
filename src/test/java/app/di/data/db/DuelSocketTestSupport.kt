package app.di.data.db

import android.os.Looper
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.socket.SocketStub
import java.net.HttpURLConnection
import java.net.URL

/** The two stand-ins for the duel tests, with short game timings, and a plain client for the opponent. */
object DuelSocketTestSupport {
    val backend: BackendStub by lazy { BackendStub.start(0) }
    val duel: SocketStub by lazy {
        SocketStub.start(0, backend).apply {
            startMs = 200; displayMs = 100; answerMs = 1500; questionGapMs = 100; roundGapMs = 100
            rounds = 1; requestExpiryMs = 1500
        }.also { System.setProperty("app.socket.url", it.url()) }
    }

    /** Logs a seed user in at the backend stand-in: (id, bearer token). */
    fun login(email: String, password: String): Pair<String, String> =
        loginBody(email, password).let { it.getJSONObject("user").getString("_id") to it.getString("token") }

    /** The login answer's body: the user (with their coins) and the token. */
    fun loginBody(email: String, password: String): JSONObject {
        val c = URL(backend.url() + "v2/public/auth/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("email", email).put("password", password).toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("body")
    }

    /** The opponent: a plain socket.io client on the given namespace url. */
    fun client(url: String, query: String): Socket =
        IO.socket(url, IO.Options().apply { forceNew = true; transports = arrayOf("websocket"); this.query = query })

    /** A user's tap: screens drop a tap within 300 ms (wall clock) of the last one; what it posts then runs. */
    fun tap(view: android.view.View) { Thread.sleep(320); view.performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** Runs the main looper until the condition holds (LiveData posts land there). */
    fun await(what: String, ms: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }

    /** Like await, but the main looper's clock keeps up with real time, so the app's own delays meet the server's timers. */
    fun awaitLive(what: String, ms: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(maxOf(1L, now - last)))
            last = now
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
