package fm.awa.liverpool.testing.player

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.feed.ui.HomeFragment
import app.ui.binding.PlayerSeekBinding
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.ui.main.MainActivity
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Player steps for the jobs tests, over the shared harness and the playback steps. */
object PlayerSteps {

    /** Signs up, opens the focus tab and plays the Campfire playlist (Pine Road, Stone Bridge, Lantern). */
    fun playCampfire(): MainActivity = startCampfire().get()

    /** [playCampfire], keeping the main screen's controller so that [close] can tear it down. */
    fun startCampfire(): ActivityController<MainActivity> {
        val controller = JobsAHarness.openLink("fmawa://focus")
        val home = JobsAHarness.awaitContent<HomeFragment>(controller.get())
        PlaybackSteps.bindPlayerService()
        PlaybackSteps.playButtonOn(home.requireView(), "Campfire").performClick()
        return controller
    }

    /** Leaves the main screen as the system does (pause, stop, destroy), so its views stop what they run. */
    fun close(main: ActivityController<MainActivity>?) {
        main?.pause()?.stop()?.destroy()
    }

    /** The mini player's page that shows [title], once it shows it. */
    fun miniPlayerPage(main: MainActivity, title: String): PlayerSeekBinding {
        val mini = main.findViewById<View>(R.id.miniPlayer)!!
        assertTrue("'$title' not in the mini player: " + JobsAHarness.texts(mini), JobsAHarness.awaitText(mini, title))
        return DataBindingUtil.findBinding(textView(mini, title)!!)!!
    }

    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Runs the main looper until [done] holds, letting its clock move on (the screens' bindings and list animations run on frames). */
    fun idleUntil(done: () -> Boolean): Boolean = JobsAHarness.idleUntil(30_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** Waits until [view] shows [text] (see [idleUntil]). */
    fun awaitText(view: View, text: String): Boolean = idleUntil { JobsAHarness.texts(view).any { it.contains(text) } }

    /** Waits for a [type] dialog shown over the main screen (at any depth of its fragments). */
    fun <T : DialogFragment> awaitDialog(main: MainActivity, type: Class<T>): T {
        var found: T? = null
        JobsAHarness.idleUntil(30_000) {
            found = find(main.supportFragmentManager, type)
            found?.dialog?.isShowing == true
        }
        return found ?: error("no " + type.simpleName + " among " + main.supportFragmentManager.fragments)
    }

    /** Waits for a [type] screen shown over the main screen (at any depth of its fragments), with its view. */
    fun <T : Fragment> awaitFragment(main: MainActivity, type: Class<T>): T {
        var found: T? = null
        idleUntil {
            found = find(main.supportFragmentManager, type)
            found?.view != null
        }
        return found ?: error("no " + type.simpleName + " among " + main.supportFragmentManager.fragments)
    }

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager, type) }
}
