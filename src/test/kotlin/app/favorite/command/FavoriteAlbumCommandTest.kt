package app.favorite.command

import android.view.View
import android.view.ViewGroup
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.favorites.FavoritesFragment
import app.favorites.di.PagerPosition
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.favorite.FavoritesBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 84: the favourite button on an album favourites it on the server and the album then shows under favourites; on a favourite album it takes it out again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FavoriteAlbumCommandTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun favouritedAlbumShowsUnderFavourites() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://album/al-neon")
        val album = JobsAHarness.awaitContent<AlbumDetailFragment>(main).requireView()
        var button: FavoriteButton? = null
        JobsAHarness.idleUntil { button = JobsAHarness.find(album, FavoriteButton::class.java); button != null }
        tap(button!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { "POST /v4/favorites/album/al-neon as u-mika" in server.received })

        // Then to the favourites' albums tab, as the favourites link opens it.
        main.contentNavigator.addTo(FavoritesFragment.newInstance(FavoritesBundle(PagerPosition.ALBUMS)))
        CollectionSteps.assertShows(JobsAHarness.awaitContent<FavoritesFragment>(main).requireView(), "Neon Tides")
    }

    @Test
    fun unfavouritedAlbumLeavesFavourites() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://album/al-blue")
        val album = JobsAHarness.awaitContent<AlbumDetailFragment>(main).requireView()
        var button: FavoriteButton? = null
        JobsAHarness.idleUntil { button = JobsAHarness.find(album, FavoriteButton::class.java); button?.isFavorite == true }
        tap(button!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { "DELETE /v4/favorites/album/al-blue as u-mika" in server.received })

        main.contentNavigator.addTo(FavoritesFragment.newInstance(FavoritesBundle(PagerPosition.ALBUMS)))
        val favourites = JobsAHarness.awaitContent<FavoritesFragment>(main).requireView()
        CollectionSteps.assertShows(favourites, "Hollow Pines")
        assertFalse(JobsAHarness.texts(favourites).toString(), "Blue Hours" in JobsAHarness.texts(favourites))
    }

    /** An artist favourited and then taken out again is gone from the favourites' artists tab. */
    @Test
    fun unfavouritedArtistLeavesFavourites() {
        val main = CollectionSteps.openLinkAs("mika@example.test", "mika-pass", "fmawa://artist/ar-cedar")
        val artist = JobsAHarness.awaitContent<ArtistDetailFragment>(main).requireView()
        var button: FavoriteButton? = null
        JobsAHarness.idleUntil { button = JobsAHarness.find(artist, FavoriteButton::class.java); button != null }
        tap(button!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { "POST /v4/favorites/artist/ar-cedar as u-mika" in server.received })
        // The button turns at once; the app syncs the favourite artists only once it has stored the favourite, and the
        // second tap waits for that, or the stored favourite could land after the removal and bring the artist back.
        val posted = server.received.indexOf("POST /v4/favorites/artist/ar-cedar as u-mika")
        assertTrue(JobsAHarness.idleUntil { "GET /v4/me/sync/favorites/lite as u-mika" in server.received.drop(posted) })
        tap(button!!)
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { "DELETE /v4/favorites/artist/ar-cedar as u-mika" in server.received })

        main.contentNavigator.addTo(FavoritesFragment.newInstance(FavoritesBundle(PagerPosition.ARTISTS)))
        val favourites = JobsAHarness.awaitContent<FavoritesFragment>(main).requireView()
        // With no favourite artist left, the tab shows its empty message and not the artist.
        CollectionSteps.assertShows(favourites, "Favorites empty message artist")
        assertFalse(JobsAHarness.texts(favourites).toString(), "Cedar & Stone" in JobsAHarness.texts(favourites))
    }

    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: error("nothing to tap in $view")).performClick()
    }
}
