/*
 * Checks the playlists an artist appears on against a bundled catalogue that tests can change
 * while the server runs. The first test opens the list and waits for its fetch. The second grows
 * the catalogue past one page and plays from the list. It then checks that the player queue's
 * paging fetches a later playlist and tags it as the artist's.
 */
package app.artist.playlists

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.player.queue2.PlayerQueueFragment
import app.player.queue2.PlayerQueueViewModel2
import app.ui.binding.PlayerDetailHeaderBinding
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import localapi.Catalog
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 35: the playlists an artist appears on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ArtistPlaylistsTest {

    /**
     * Kept in a field so tests can add rows to the data the server answers from.
     */
    private val catalog = Catalog.loadBundled()
    private val server = LocalApiServer(catalog)

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun showsThePlaylistsTheArtistIsOn() {
        val screen = CatalogueSteps.open<ArtistPlaylistsFragment>("fmawa://artist/ar-lumen/appears")
        CatalogueSteps.assertShows(screen, "Night Drive")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("GET /v4/artists/ar-lumen/") } })
    }

    @Test
    fun aPlaylistQueuedFromTheNextPageIsStillTheArtists() {
        // Builds a playlist row whose only track is t-neon-1; n keeps ids and names apart.
        fun tape(n: Int) = mutableMapOf<String, Any?>("id" to "p-tape-$n", "name" to "Tape $n side", "description" to "", "userId" to "u-mika",
            "mood" to "drive", "trackIds" to mutableListOf("t-neon-1"), "tagIds" to mutableListOf<String>(), "isPublic" to true,
            "createdAt" to 1705000000L, "publishedAt" to 1705000000L, "updatedAt" to 1705000000L)
        // Night Drive and 19 tapes fill the first page of 20; the 20th tape comes out after the screen has loaded.
        (1..19).forEach { catalog.all("playlists").add(tape(it)) }
        // The track gets a playback time and the server free playback seconds before anything is
        // played.
        catalog.find("tracks", "t-neon-1")!!["playbackTime"] = 60
        server.freePlaybackSecondsLeft = 3600
        val screen = CatalogueSteps.open<ArtistPlaylistsFragment>("fmawa://artist/ar-lumen/appears")
        CatalogueSteps.assertShows(screen, "Tape 19 side")
        // The screen has asked for its first page and, as its list ends, for the next ones (none yet).
        JobsAHarness.idleUntil(5_000) { server.received.count { it.startsWith("GET /v4/artists/ar-lumen/appears") } >= 3 }
        // Tape 20 is added only after the screen has paged, so only the queue's own later fetch
        // can see it.
        catalog.all("playlists").add(tape(20))
        PlaybackSteps.bindPlayerService()
        CatalogueSteps.tapText(screen, "Tape 19 side")
        val main = screen.requireActivity() as MainActivity
        PlayerSteps.leaveFullPlayer(main)

        // Opened, the queue fetches the next page of the artist's playlists as its list ends, and queues them as the artist's.
        val detail = PlayerSteps.openFullPlayer(main, "Low Tide")
        DataBindingUtil.getBinding<PlayerDetailHeaderBinding>(JobsAHarness.find(detail, PlayerDetailHeaderView::class.java)!!.getChildAt(0)!!)!!.playingFromIcon.performClick()
        // The media queue comes from the PlayerQueueViewModel2 scoped to the queue fragment, which
        // is awaited with the player's task idler.
        val queue = ViewModelProvider(PlayerSteps.awaitFragment(main, PlayerQueueFragment::class.java, PlayerSteps::idleTasksUntil))[PlayerQueueViewModel2::class.java].mediaQueue
        // Passes once the queue's last playlist is tape 20, which only the later page holds.
        assertTrue("${queue.get()}", PlayerSteps.idleTasksUntil { queue.get()?.mediaPlaylists?.lastOrNull()?.id == "p-tape-20" })
        // The appended playlist must keep the artist as its source: ArtistAppearedPlaylist for
        // ar-lumen.
        assertEquals(MediaPlaylistType.ArtistAppearedPlaylist("ar-lumen"), queue.get()!!.mediaPlaylists.last().mediaPlaylistType)
    }
}
