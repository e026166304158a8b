/*
 * Opens an artist biography from home and waits for the artist name, then clicks the avatar
 * through the binding on the biography's ScrollView. It then waits until a full-screen image
 * dialog fragment on the activity has a showing dialog.
 */
package f.a.g.p.fullscreenimage

import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.artist.biography.ArtistBiographyFragment
import app.ui.binding.ArtistBiographyBinding2
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 47: tapping the artist's picture on the biography shows it over the whole screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FullScreenImageTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun tappingTheArtistPictureShowsItFullScreen() {
        val biography = CatalogueSteps.openFromHome(ArtistBiographyFragment.newInstance(ArtistBiographyBundle("ar-lumen")))
        CatalogueSteps.assertShows(biography, "Lumen Drift")
        // The first ScrollView found is taken to carry the biography's binding; if the layout's
        // bound root changes, getBinding returns null and the !! below fails.
        val view = JobsAHarness.find(biography.requireView(), ScrollView::class.java)!!
        DataBindingUtil.getBinding<ArtistBiographyBinding2>(view)!!.avatar.performClick()

        val activity = biography.requireActivity()
        // A fragment counts only if it is a FullScreenImageDialogFragment and its dialog is
        // showing; one added but not yet shown does not pass.
        assertTrue("no full-screen image shown", JobsAHarness.idleUntil {
            activity.supportFragmentManager.fragments.any { it is FullScreenImageDialogFragment && it.dialog?.isShowing == true }
        })
    }
}
