/*
 * Runs MeApiClient against a local API server on a free port, wired the same way in every test. An
 * OkHttp interceptor adds the X-Access-Token header whenever accessToken is set. Retrofit uses the
 * protobuf converter and synchronous RxJava 3 calls, so blockingGet and blockingAwait run each
 * request on the test thread. Tests sign up or log in first to get a token. They then set or clear
 * accessToken between calls to act signed in or signed out.
 */
package fm.awa.data.me.remote

import android.content.Context
import app.network.protobuf.ProtoConverterFactory
import fm.awa.data.exception.ApiException
import fm.awa.data.login_v5.remote.LoginApiClient
import fm.awa.data.login_v5.remote.SignUpApiClient
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The signed-in user's own calls (MeApiClient) against the local API server (stubs/localapi).
 */
@RunWith(RobolectricTestRunner::class)
class MeApiClientJobsTest {

    private lateinit var server: LocalApiServer
    private lateinit var retrofit: Retrofit
    /**
     * The interceptor reads this on every request, so changing it between calls changes who the
     * next request is sent as; null sends no token header.
     */
    private var accessToken: String? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets the server choose a free port; baseUrl below then points Retrofit at it.
        server = LocalApiServer().start(0)
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                accessToken?.let { request.header("X-Access-Token", it) }
                chain.proceed(request.build())
            }
            .build()
        retrofit = Retrofit.Builder()
            .addConverterFactory(ProtoConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .client(client)
            .baseUrl(server.baseUrl())
            .build()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun emailLinkedAfterSignUpIsUsableForLogin() {
        val user = SignUpApiClient(context, retrofit).signUp().blockingGet()
        // The new user's access token makes the link call below a signed-in request.
        accessToken = user.authData.refresh.accessToken
        val me = MeApiClient(context, retrofit)
        me.linkByEmail("new.user@example.test", "new-pass").blockingAwait()
        // Cleared so the login runs without a token and succeeds only through the linked address
        // and password.
        accessToken = null
        // A matching id shows the address now signs in to the signed-up account rather than to
        // another one.
        assertEquals(user.id, LoginApiClient(context, retrofit).login("new.user@example.test", "new-pass").blockingGet().id)
    }

    @Test
    fun linkingSomethingThatIsNoEmailIsABadRequest() {
        accessToken = SignUpApiClient(context, retrofit).signUp().blockingGet().authData.refresh.accessToken
        val error = assertThrows(ApiException::class.java) {
            // An address-less value is refused; the refusal surfaces from blockingAwait as an
            // ApiException.
            MeApiClient(context, retrofit).linkByEmail("not-an-address", "pass").blockingAwait()
        }
        assertTrue(error.isBadRequest)
    }

    @Test
    fun editingOwnPlaylistReplacesTracksAndVisibility() {
        accessToken = LoginApiClient(context, retrofit).login("mika@example.test", "mika-pass").blockingGet().authData.refresh.accessToken
        val me = MeApiClient(context, retrofit)
        // Arguments by position: playlist id, new name, description, public flag, track ids, tags.
        // The false makes the playlist private, and one track id is left.
        me.updatePlaylist("p-night-drive", "Night Drive II", "Shorter.", false, listOf("t-neon-1"), listOf("drive")).blockingAwait()
        val mine = me.getMyPlaylistsV4(listOf("p-night-drive")).blockingGet()
        val playlist = mine.playlists.single()
        assertEquals(listOf("t-neon-1"), playlist.tracks.map { it.id })
        assertFalse(playlist.isPublic)
        // The name is checked in the response's data set, found by the playlist's id, rather than
        // on the playlist entry.
        assertEquals("Night Drive II", mine.dataSet.playlists.single { it.id == "p-night-drive" }.name)
    }
}
