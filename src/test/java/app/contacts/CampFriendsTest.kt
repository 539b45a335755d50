/*
 * Each test builds its own FriendsApi through api, which logs a seed user in over plain HTTP and
 * adds that user's bearer token to every later call. One BackendStub serves all tests of the
 * class. DAOs are replaced by fake, which answers calls through a dynamic proxy, so the contact
 * sync runs without a database while the test records what it stores and deletes.
 */
package app.contacts

import androidx.paging.PagingSource
import app.camp.dao.EvsaVoDao
import app.camp.dao.FriendDao
import app.contacts.model.DataSources
import app.contacts.model.DbUser
import app.contacts.model.FriendsApi
import app.contacts.model.RequestResponse
import app.contacts.model.Result
import app.contacts.model.SyncContactUser
import app.contacts.repository.AddFriendsRepository
import app.contacts.repository.loadContactsCoroutine
import app.evsavo.filter.FriendFilter
import app.evsavo.filter.RequestStatus
import app.evsavo.paging.PeopleOnCamkSearchUserPagingSource
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendStub
import java.lang.reflect.Proxy

/** My Camp against the backend stand-in: people search, contact sync in buckets, friend requests. */
@RunWith(RobolectricTestRunner::class)
class CampFriendsTest {
    companion object {
        lateinit var stub: BackendStub
        /**
         * One server serves every test in the class; stop runs after the last one.
         */
        @BeforeClass @JvmStatic fun start() { stub = BackendStub.start(0) }
        @AfterClass @JvmStatic fun stop() { stub.stop() }
    }

    /** FriendsApi as signed-in [email]; callbacks run on the calling thread (the test blocks the main looper). */
    private fun api(email: String, password: String): FriendsApi {
        // A blocking login call; execute and body!! throw if the server gives no answer or no
        // body.
        val login = OkHttpClient().newCall(Request.Builder().url(stub.url() + "v2/public/auth/login")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string()
        // Reads the token straight from the JSON text; find!! fails the test if no token field
        // comes back.
        val token = Regex("\"token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        // Every request of the returned API carries the bearer token, so the backend treats the
        // calls as this user.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return Retrofit.Builder().baseUrl(stub.url()).client(client).callbackExecutor { it.run() }
            .addConverterFactory(GsonConverterFactory.create()).build().create(FriendsApi::class.java)
    }

    @Test
    fun peopleSearchPagesFriendsAndNonFriendsApart() = runBlocking {
        val api = api("asha@mail.example", "asha1234")
        // searchKeyword and searchQuery live on the paging source's class, not on an instance, so
        // load sets the filter before building each source.
        PeopleOnCamkSearchUserPagingSource.searchKeyword = ""
        fun load(filter: FriendFilter): List<DbUser> {
            PeopleOnCamkSearchUserPagingSource.searchQuery = filter.value
            // Refresh with key null asks for the first page of 10; an error result fails the cast
            // and so the test.
            val page = runBlocking { PeopleOnCamkSearchUserPagingSource(api).load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            return (page as PagingSource.LoadResult.Page).data
        }
        // For asha only ben is a friend; the non-friend page holds chitra and dev but neither ben
        // nor asha herself.
        assertEquals(listOf("ben"), load(FriendFilter.FRIEND).map { it.username })
        val others = load(FriendFilter.NON_FRIEND).map { it.username }
        assertTrue(others.containsAll(listOf("chitra", "dev")) && "ben" !in others && "asha" !in others)
    }

    @Test
    fun contactSyncSendsEveryBucketKeepsFoundUsersAndMarksTheRest() = runBlocking {
        // Numbers stored in the buckets getContacts makes: bucket 0 holds one number, bucket 1 the next.
        val buckets = mapOf(0 to listOf("+91 98000 00002"), 1 to listOf("+919800000003", "+15550000000"))
        // The fakes may be called from other threads, so both lists are touched only under
        // synchronized.
        val marked = mutableListOf<String>()
        val found = mutableListOf<SyncContactUser>()
        // count answers the highest bucket index (1 here), and getIdRange answers the bucket named
        // by its second argument.
        val friendDao = fake(FriendDao::class.java) { name, args ->
            when (name) {
                "count" -> buckets.keys.max()
                "getIdRange" -> buckets[args[1] as Int].orEmpty()
                "deleteById" -> synchronized(marked) { marked.add(args[0] as String) }
                else -> null
            }
        }
        // insertAll receives the users the backend matched to stored numbers.
        val evsaVoDao = fake(EvsaVoDao::class.java) { name, args ->
            @Suppress("UNCHECKED_CAST") if (name == "insertAll") synchronized(found) { found.addAll(args[0] as List<SyncContactUser>) }
            null
        }
        loadContactsCoroutine(AddFriendsRepository(DataSources(api("asha@mail.example", "asha1234")), evsaVoDao, friendDao))
        val until = System.currentTimeMillis() + 10_000
        // Polls up to 10 s for two found users; the extra 200 ms gives the deletes for unmatched
        // numbers time to land.
        while (synchronized(found) { found.size } < 2 && System.currentTimeMillis() < until) Thread.sleep(20)
        Thread.sleep(200)
        // The two +91 numbers, one written with spaces, match ben and chitra; the +1 number
        // matches nobody and is the only one passed to deleteById.
        assertEquals(setOf("ben", "chitra"), synchronized(found) { found.map { it.username }.toSet() })
        assertEquals(listOf("+15550000000"), marked)
    }

    @Test
    fun friendRequestIsSentCancelledAndAccepted() = runBlocking {
        // Two signed-in clients: dev sends and cancels, chitra answers.
        val dev = DataSources(api("dev@mail.example", "dev12345"))
        val chitra = DataSources(api("chitra@mail.example", "chitra123"))
        // The seed users' ids here are their usernames.
        val chitraId = "chitra"
        val devId = "dev"
        assertTrue(dev.sendRequest(mapOf("recepient" to chitraId)) is Result.Success)
        assertTrue(dev.cancelRequest(mapOf("recepient" to chitraId)) is Result.Success)
        // Nothing pending any more: accepting fails.
        assertTrue(chitra.requestAction(mapOf("sender" to devId, "action" to RequestStatus.ACCEPTED.value)) is Result.Error)
        dev.sendRequest(mapOf("recepient" to chitraId))
        // After the resend, chitra's first page of 10 requests holds dev alone.
        assertEquals(listOf("dev"), chitra.apiService.getRequests(10, 1).body!!.requests!!.map { it.username })
        assertTrue(chitra.requestAction(mapOf("sender" to devId, "action" to RequestStatus.ACCEPTED.value)) is Result.Success<RequestResponse>)
        // After accepting, the friend filter with an empty keyword returns dev for chitra.
        assertEquals(listOf("dev"), chitra.apiService.searchUsers("", FriendFilter.FRIEND.value, 1, 10).body!!.evsaVoUsers!!.map { it.username }.filter { it == "dev" })
    }

    /**
     * Every method of the interface goes to answer with its name and arguments; a call with no
     * arguments gets an empty array, and each answer must fit the method's return type.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args -> answer(m.name, args ?: arrayOf()) })
}
