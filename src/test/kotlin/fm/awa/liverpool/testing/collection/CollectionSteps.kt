package fm.awa.liverpool.testing.collection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import app.requestpermission.RequestPermissionFragment
import app.ui.binding.LoginBinding2
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.login.LoginFragment
import fm.awa.liverpool.ui.login.PortLoginView
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Steps for the collection and search jobs tests, over the shared harness. */
object CollectionSteps {

    /** Logs in with e-mail from the start screen, then opens [link] as that user; returns the main screen. */
    fun openLinkAs(email: String, password: String, link: String): MainActivity {
        val entryScreen = Robolectric.buildActivity(EntryActivity::class.java, JobsAHarness.launch()).setup()
        val entry = entryScreen.get()
        val start = JobsAHarness.awaitContent<RequestPermissionFragment>(entry)
        (start.requireView() as PortRequestPermissionView).binding.captionText.performClick()
        val login = JobsAHarness.awaitContent<LoginFragment>(entry)
        val form = DataBindingUtil.getBinding<LoginBinding2>(JobsAHarness.find(login.requireView(), PortLoginView::class.java)!!.getChildAt(0))!!
        form.emailInput.setText(email)
        form.passwordInput.setText(password)
        form.actionButton.performClick()
        assertEquals(MainActivity::class.java.name, JobsAHarness.nextStartedBy(entry)?.component?.className)
        // The entry screen leaves as the main screen comes, as on a device (a resumed one would show pop-ups too).
        entryScreen.pause().stop().destroy()
        val intent = JobsAHarness.launch(Uri.parse(link))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Signs up, then opens [link] with frames paused: the search home's recognition button pulses
     * without end, and unpaused frames would run that pulse for ever in one idle. Frames then run
     * only as the clock is advanced (see [assertShows]).
     */
    fun openLinkWithFramesPaused(link: String): MainActivity {
        JobsAHarness.signUp()
        return openPaused(JobsAHarness.launch(Uri.parse(link)))
    }

    fun openPaused(intent: Intent): MainActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Waits, advancing the clock (frames are paused), for the screen's content to be a [T] with its view. */
    inline fun <reified T : Fragment> awaitContentAdvancing(main: FragmentActivity): T {
        JobsAHarness.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) as? T)?.view != null
        }
        return JobsAHarness.awaitContent(main)
    }

    /** Waits for [text] under [view]; fails with what is shown instead. */
    fun assertShows(view: View, text: String) {
        val shown = JobsAHarness.scrollUntil(view) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            JobsAHarness.texts(view).any { it.contains(text) }
        }
        assertTrue("'$text' not in " + JobsAHarness.texts(view), shown)
    }
}
