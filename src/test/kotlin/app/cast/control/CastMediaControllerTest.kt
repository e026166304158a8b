package app.cast.control

import android.view.View
import app.Clock
import app.album.repository.AlbumFavoriteLocalDataSourceImpl
import app.artist.realm.ArtistRealmCache
import app.cast.CastQueueCreator
import app.cast.queue.CastTrackSetFactoryImpl
import app.data.dataset.convert.DataSetConverter
import app.data.realm.RealmUtil
import app.device.model.DeviceAccessToken
import app.device.model.DeviceId
import app.device.model.DeviceInfo
import app.device.repository.AccessTokenStore
import app.device.repository.DeviceInfoProvider
import app.deviceconfig.repository.DeviceConfigRepository
import app.login.store.UserSessionHolder
import app.myplaylist.sync2.PlaylistInfoStore
import app.playermode.store.PlaybackModePrefs
import app.settings.realm.RealmSettingsStore
import app.settings.relay.StreamSettingsStore
import app.subscription.model.Subscription
import app.subscription.store.SubscriptionStatusRepository
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.media_queue.dto.MediaTrackCondition
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import fm.awa.data.proto.DeviceAccessTokenProto
import fm.awa.data.proto.SubscriptionStatusProto
import io.reactivex.rxjava3.core.Flowable
import io.realm.Realm
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.footer.PlayerDetailFooterView
import androidx.mediarouter.app.MediaRouteButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Job 72: with no cast device around, a play stays on the phone (the track is streamed here), the
 * player's cast button stays hidden, and the app has registered its cast session listener with the
 * cast framework (so a session a device starts would reach the cast controller); a session that ends
 * leaves the cast controller off it, and the queue it would send a device points at the track picked.
 * Runs in its own JVM: the cast stand-in's shared context outlives a test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CastMediaControllerTest {

    /**
     * The tests wait for this server to receive the audio playlist request of track t-hollow-1.
     */
    private val server = PlayerSteps.serverWithLongCampfire()
    /**
     * Nullable so stop() can hand it to PlayerSteps.close even when a test failed before starting
     * playback.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * 3600 seconds of free playback are set before the server starts.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun withoutADevicePlaybackStaysLocalAndTheCastButtonHidden() {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        // The m3u8 request for t-hollow-1 reaching the local server shows the track is streamed on
        // the phone; the wait allows up to 30_000.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        // The count comes from the session manager's private listener list, read by reflection.
        assertTrue("no cast session listener was registered", sessionListeners() > 0)

        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        var footer: PlayerDetailFooterView? = null
        // The footer may appear after later tasks run, so tasks are run until find returns it; the
        // lambda stores it for the next line.
        assertTrue(PlayerSteps.idleTasksUntil { footer = JobsAHarness.find(detail, PlayerDetailFooterView::class.java); footer != null })
        // assertNotEquals with VISIBLE accepts both INVISIBLE and GONE.
        assertNotEquals(View.VISIBLE, JobsAHarness.find(footer!!, MediaRouteButton::class.java)!!.visibility)
    }

    @Test
    fun anEndedSessionIsNotTakenUpByTheCastController() {
        main = PlayerSteps.startCampfire()
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.startsWith("GET /v4/tracks/t-hollow-1/audio.m3u8") } })
        val session = CastSession::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // The connected flag lives on the Session base class; setting it makes the session look
        // connected when it is ended.
        Session::class.java.getDeclaredField("connected").apply { isAccessible = true }.setBoolean(session, true)

        // Every registered listener, the app's included, is told the session ended, with 0 as the
        // error code.
        listeners().forEach { it.onSessionEnded(session, 0) }

        val client = session.remoteMediaClient!!
        // The media client keeps its registered callbacks in a private list; an empty list means
        // no listener attached itself to the ended session's client.
        val callbacks = client.javaClass.getDeclaredField("callbacks").apply { isAccessible = true }.get(client) as List<*>
        assertEquals("the cast controller took up the ended session's media client", 0, callbacks.size)
    }

    /**
     * The queue sent to a cast device: a playlist before the selected one that isn't stored here is left out of the
     * track sets, and the queue still points at the selected track (the one the receiver starts and resumes at).
     */
    @Test
    fun aPlaylistLeftOutOfTheCastQueueDoesNotMoveItsCurrentTrack() {
        val context = JobsAHarness.app
        // The Realm is built from the app's own configuration, so the creator's lookups read the
        // rows written below.
        val realmUtil = RealmUtil(RealmUtil.createRealmConfiguration(context), RealmSettingsStore(context))
        realmUtil.withRealm { realm ->
            realm.executeTransaction {
                // A device token and a subscription are stored so the token and subscription
                // repositories below find a row each.
                it.insertOrUpdate(DeviceAccessToken().apply { updateAccessToken("device-token") })
                it.insertOrUpdate(Subscription())
            }
        }
        // A fixed clock gives the playlist and artist stores the same time on every call.
        val clock = object : Clock {
            override fun millis(): Long = 1_000L
            override fun seconds(): Long = 1L
        }
        // Each method throws if called, so any conversion of a data set during queue loading would
        // fail the test.
        val unusedDataSetConverter = object : DataSetConverter {
            override fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
            override fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
            override fun fromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet = error("not used")
            override fun fromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet = error("not used")
        }
        val creator = CastQueueCreator(
            context = context,
            realmUtil = realmUtil,
            castTrackSetConverter = CastTrackSetFactoryImpl(),
            deviceInfoRepository = object : DeviceInfoProvider {
                override fun get() = DeviceInfo(DeviceId("device"), false, "model", "")
            },
            deviceConfigRepository = object : DeviceConfigRepository {
                override fun observeConfig(): Flowable<DeviceConfig> = Flowable.empty()
                override fun save(config: DeviceConfig) = Unit
                override fun hasConfig() = true
                override fun get() = DeviceConfig(userId = "user")
                @Deprecated("test") override fun remove() = Unit
            },
            deviceAccessTokenRepository = object : AccessTokenStore {
                override fun saveAccessToken(proto: DeviceAccessTokenProto) = Unit
                // Reads the token rows written above rather than returning a fixed token.
                override fun get() = realmUtil.withRealm { it.where(DeviceAccessToken::class.java).findAll() }
            },
            userTokenRepository = UserSessionHolder(),
            settingRepository = StreamSettingsStore(context),
            playbackModeRepository = PlaybackModePrefs(context),
            subscriptionStatusRepository = object : SubscriptionStatusRepository {
                override fun save(proto: SubscriptionStatusProto) = Unit
                override fun get() = realmUtil.withRealm { it.where(Subscription::class.java).findAll() }
                override fun observe(): Flowable<Subscription> = Flowable.empty()
            },
            playlistRepository = PlaylistInfoStore(realmUtil, clock, unusedDataSetConverter),
            albumRepository = AlbumFavoriteLocalDataSourceImpl(realmUtil),
            artistRepository = ArtistRealmCache(realmUtil, clock, unusedDataSetConverter),
            buildVersion = BuildVersion(1, "1.0")
        )
        // Every track built here is playable and carries a full condition spanning 0 to 30_000.
        fun track(id: String, index: Int, type: MediaPlaylistType) =
            MediaTrack(trackId = id, index = index, mediaPlaylistId = null, mediaPlaylistType = type, isPlayable = true,
                trackCondition = MediaTrackCondition.Full(0L, 30_000L, false))
        // No playlist with the id not-stored was saved to the Realm, which is what makes the
        // creator leave it out.
        val notStored = MediaPlaylist(id = "not-stored", mediaTracks = listOf(track("t-gone", 0, MediaPlaylistType.Playlist)),
            mediaPlaylistType = MediaPlaylistType.Playlist)
        val tracks = MediaPlaylist(id = "tracks", mediaPlaylistType = MediaPlaylistType.SingleTrack,
            mediaTracks = listOf(track("t-first", 0, MediaPlaylistType.SingleTrack), track("t-selected", 1, MediaPlaylistType.SingleTrack)))

        // blockingGet waits on this thread for the loaded queue.
        val queue = creator.loadCastQueue(mutableListOf(notStored, tracks), 1, 1).blockingGet()
        // The Realm file is removed once the queue is loaded, so the next test does not find these
        // rows.
        realmUtil.deleteRealmFile()

        // Only one track set remains, that of the tracks playlist; the not-stored playlist adds
        // none.
        assertEquals(listOf(listOf("t-first", "t-selected")), queue.trackSets.map { set -> set.tracks.map { it.id } })
        // The current track is still t-selected, even though the playlist before it was dropped.
        assertEquals("t-selected", queue.currentTrack?.id)
    }

    /** How many session listeners the cast stand-in's session manager holds (it keeps them in a field). */
    private fun sessionListeners(): Int {
        return listeners().size
    }

    /** The session listeners the cast stand-in's session manager holds. */
    @Suppress("UNCHECKED_CAST")
    private fun listeners(): List<SessionManagerListener<CastSession>> {
        // The shared instance is the one the app registered its listener with.
        val manager = CastContext.getSharedInstance(JobsAHarness.app).sessionManager
        val field = manager.javaClass.getDeclaredField("listeners").apply { isAccessible = true }
        return field.get(manager) as List<SessionManagerListener<CastSession>>
    }
}
