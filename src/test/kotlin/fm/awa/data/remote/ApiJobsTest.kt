package fm.awa.data.remote

import android.content.Context
import app.network.protobuf.ProtoConverterFactory
import fm.awa.data.album.remote.AlbumApiClient
import fm.awa.data.artist.remote.ArtistApiClient
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.remote.CommentApiClient
import fm.awa.data.exception.ApiException
import fm.awa.data.favorite.remote.FavoriteApiClient
import fm.awa.data.login_v5.remote.AuthorizeApiClient
import fm.awa.data.login_v5.remote.LoginApiClient
import fm.awa.data.login_v5.remote.SignUpApiClient
import fm.awa.data.lyric.dto.LSEVersion
import fm.awa.data.playlist.remote.PlaylistApiClient
import fm.awa.data.proto.CommentRequestBlockProto
import fm.awa.data.proto.CommentRequestProto
import fm.awa.data.search.remote.SearchApiClient
import fm.awa.data.user.remote.UserApiClient
import localapi.LocalApiServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * The user jobs' API calls, through the app's own API clients, against the local API server
 * (stubs/localapi) on a free port.
 */
@RunWith(RobolectricTestRunner::class)
class ApiJobsTest {

    private lateinit var server: LocalApiServer
    private lateinit var retrofit: Retrofit
    private var accessToken: String? = null
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = LocalApiServer().start(0)
        // As NetworkModule.provideApiRetrofit builds it; the token header is what its
        // AuthHeaderInterceptor adds for a signed-in user.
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

    private fun logIn(email: String, password: String) {
        accessToken = LoginApiClient(context, retrofit).login(email, password).blockingGet().authData.refresh.accessToken
    }

    @Test
    fun signUpThenAuthorizeWithTheRefreshToken() {
        val user = SignUpApiClient(context, retrofit).signUp().blockingGet()
        val again = AuthorizeApiClient(context, retrofit).fetchUserByToken(user.authData.refresh.refreshToken).blockingGet()
        assertEquals(user.id, again.id)
        assertNotEquals(user.authData.refresh.accessToken, again.authData.refresh.accessToken)
    }

    @Test
    fun emailLoginChecksThePassword() {
        val login = LoginApiClient(context, retrofit)
        assertEquals("u-mika", login.login("mika@example.test", "mika-pass").blockingGet().id)
        val error = assertThrows(ApiException::class.java) { login.login("mika@example.test", "wrong").blockingGet() }
        assertTrue(error.isBadRequest)
    }

    @Test
    fun searchFindsTracksAndUsersByName() {
        val lse = object : LSEVersion {
            override fun getSdkVersion(): String = "1"
        }
        val result = SearchApiClient(context, retrofit, lse).getSearch("harbor", 20, "tracks,users", 0, null, null, false).blockingGet()
        assertEquals(listOf("t-neon-2"), result.tracks.map { it.id })
        assertEquals(listOf("u-harbor"), result.users.map { it.id })
    }

    @Test
    fun playlistDetailHoldsTracksAndOwner() {
        val dataSet = PlaylistApiClient(context, retrofit).getPlaylist("p-night-drive", 0).blockingGet().dataSet
        assertEquals(listOf("t-neon-1", "t-neon-2", "t-blue-1"), dataSet.playlists.single().tracks.map { it.id })
        assertEquals("Mika", dataSet.users.single().name)
    }

    @Test
    fun albumDetailListsItsTracksAndUnknownAlbumIsNotFound() {
        val albums = AlbumApiClient(context, retrofit)
        val detail = albums.getAlbumDetailList(listOf("al-neon"), 0).blockingGet()
        assertEquals(listOf("Low Tide", "Harbor Lights", "Static Bloom"), detail.dataSet.tracks.map { it.name })
        val error = assertThrows(ApiException::class.java) { albums.getAlbumDetailList(listOf("al-none"), 0).blockingGet() }
        assertTrue(error.isNotFound)
    }

    @Test
    fun artistDetailHoldsItsAlbums() {
        val dataSet = ArtistApiClient(context, retrofit).getArtist("ar-cedar", 0).blockingGet()
        assertEquals("Cedar & Stone", dataSet.artists.single { it.id == "ar-cedar" }.name)
        assertEquals(listOf("Hollow Pines"), dataSet.albums.map { it.name })
    }

    @Test
    fun userProfileCountsFollowers() {
        val user = UserApiClient(context, retrofit).getUserProfileList(listOf("u-jonas")).blockingGet().users.single()
        assertEquals("Jonas", user.name)
        assertEquals(1, user.stat.favorited)
    }

    @Test
    fun favouriteAnAlbumThenUndo() {
        logIn("mika@example.test", "mika-pass")
        val favorites = FavoriteApiClient(context, retrofit)
        val albums = AlbumApiClient(context, retrofit)
        assertTrue(favorites.postFavorite("album", "al-neon").blockingGet().active)
        assertEquals(listOf("u-mika"), albums.getFavoritedUserList("al-neon", 10, 0, "desc").blockingGet().users.map { it.id })
        favorites.deleteFavorite("album", "al-neon").blockingGet()
        assertTrue(albums.getFavoritedUserList("al-neon", 10, 0, "desc").blockingGet().users.isEmpty())
    }

    @Test
    fun postedCommentShowsOnTheUsersComments() {
        logIn("mika@example.test", "mika-pass")
        val text = CommentRequestBlockProto.Builder().type("text").text(CommentRequestBlockProto.Text.Builder().text("Great album").build()).build()
        CommentApiClient(context, retrofit).fetchComments(CommentTarget.ForAlbum("al-hollow"), CommentRequestProto.Builder().blocks(listOf(text)).build()).blockingGet()
        val comments = UserApiClient(context, retrofit).getUserComments("u-mika", 10, 0, "desc").blockingGet().comments
        assertEquals("Great album", comments.first().text)
    }
}
