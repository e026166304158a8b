package app.player.binder.x0

import android.content.pm.PackageManager
import app.library.artists.sort.LocalArtistsFragment
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Permission rationale: when the user refuses the device music permission for good, the device artists screen explains why it needs it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PermissionRationaleDialogFragmentTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun refusedPermissionIsExplained() {
        val main = JobsAHarness.openLink("fmawa://localmusic/artists")
        val artists = JobsAHarness.awaitContent<LocalArtistsFragment>(main.get())
        // the system's answer: refused, with "don't ask again"
        artists.onRequestPermissionsResult(6, arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        var rationale: PermissionRationaleDialogFragment? = null
        JobsAHarness.idleUntil { rationale = main.get().supportFragmentManager.fragments.filterIsInstance<PermissionRationaleDialogFragment>().firstOrNull { it.dialog?.isShowing == true }; rationale != null }
        assertNotNull("no rationale shown", rationale)
        assertTrue(JobsAHarness.awaitText(rationale!!.dialog!!.window!!.decorView, main.get().getString(R.string.library_permission_rationale_message)))
        main.pause().stop().destroy()
    }
}
