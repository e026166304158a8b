/*
 * Installs one device track, opens the device artists screen and taps the track's artist, then
 * answers the storage permission request with a denial for each requested permission. It then
 * polls the activity's fragments for a showing PermissionRationaleDialogFragment and looks for the
 * rationale message string in that dialog's window. The local API server is started and shut down
 * around the test, while the activity is torn down only at the end of the test body.
 */
package app.player.binder.x0

import android.content.pm.PackageManager
import app.library.artists.sort.LocalArtistsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.collection.DeviceMusicSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Permission rationale: opening a device artist asks for the storage permission; when the user refuses it for good, the device artists screen explains why it needs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PermissionRationaleDialogFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun refusedPermissionIsExplained() {
        DeviceMusicSteps.install()
        DeviceMusicSteps.addTrack(1, "Paper Boats", "Home Tapes", "Wren Hollow")
        val main = JobsAHarness.openLink("fmawa://localmusic/artists")
        val artists = JobsAHarness.awaitContent<LocalArtistsFragment>(main.get())
        CatalogueSteps.tapText(artists, "Wren Hollow")
        // the system asks the user, who refuses with "don't ask again"
        JobsAHarness.idleUntil { shadowOf(main.get()).lastRequestedPermission != null }
        val asked = shadowOf(main.get()).lastRequestedPermission
        assertNotNull("no permission asked", asked)
        assertTrue(asked.requestedPermissions.toList().toString(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE in asked.requestedPermissions)
        // The grant results array has one entry per requested permission, all PERMISSION_DENIED;
        // one requested permission gives a one-element array.
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        var rationale: PermissionRationaleDialogFragment? = null
        // The lambda both stores the found fragment in rationale and reports whether one was
        // found, so the value stays set after the wait; a fragment counts only while its dialog is
        // showing.
        JobsAHarness.idleUntil { rationale = main.get().supportFragmentManager.fragments.filterIsInstance<PermissionRationaleDialogFragment>().firstOrNull { it.dialog?.isShowing == true }; rationale != null }
        assertNotNull("no rationale shown", rationale)
        assertTrue(JobsAHarness.awaitText(rationale!!.dialog!!.window!!.decorView, main.get().getString(R.string.library_permission_rationale_message)))
        main.pause().stop().destroy()
    }
}
