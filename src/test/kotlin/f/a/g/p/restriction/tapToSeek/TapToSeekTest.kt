package f.a.g.p.restriction.tapToSeek

import app.lyrics.card.LyricsCardView
import app.trackdetail.TrackDetailFragment
import app.ui.track.lyrics.TrackLyricsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.billing.BillingSteps
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.catalogue.MenuSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 140: a free user who taps a lyric line to play from it, past what the free plan plays, is offered the plan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TapToSeekTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun freeUsersLyricTapOffersThePlan() {
        val track = CatalogueSteps.open<TrackDetailFragment>("fmawa://track/t-neon-2")
        MenuSteps.tap(MenuSteps.await(track, LyricsCardView::class.java).getChildAt(0))
        val lyrics = JobsAHarness.awaitContent<TrackLyricsFragment>(track.requireActivity()).requireView()
        // the second line starts 2 seconds in
        BillingSteps.tapText(lyrics, "someone is still awake")

        // the plan's offer sheet opens over the lyrics (awaitContent fails when it doesn't), with its offer's button
        val sheet = JobsAHarness.awaitContent<TapToSeekFragment>(track.requireActivity())
        CatalogueSteps.assertShows(sheet, sheet.getString(fm.awa.liverpool.R.string.restrict_tap_to_seek_appeal))
    }
}
