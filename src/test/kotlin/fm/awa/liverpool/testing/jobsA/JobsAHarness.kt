package fm.awa.liverpool.testing.jobsA

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fm.awa.liverpool.App
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the program as a user does (launcher, start screen sign-up, links) for the jobs tests. */
object JobsAHarness {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Runs the main looper until [done] holds; background work posts back to it. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Waits for [shown], scrolling the lists under [root] a step further each time it does not hold yet, as a user scrolls
     * to what lies below the screen (and back to the top after the end).
     */
    fun scrollUntil(root: View, timeoutMs: Long = 30_000, shown: () -> Boolean): Boolean {
        var step = 0
        return idleUntil(timeoutMs) {
            shown() || false.also {
                scrollables(root).forEach { view ->
                    if (view is RecyclerView) view.adapter?.itemCount?.takeIf { it > 0 }?.let { view.scrollToPosition(step % it) }
                    else (view as NestedScrollView).getChildAt(0)?.let { content -> view.scrollTo(0, step * view.height / 2 % (content.height + 1)) }
                }
                step++
            }
        }
    }

    private fun scrollables(view: View): List<View> =
        (if (view is RecyclerView || view is NestedScrollView) listOf(view) else emptyList()) +
            if (view is ViewGroup && view !is RecyclerView) (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) } else emptyList()

    fun nextStartedBy(activity: Activity): Intent? {
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /** Starts the launch screen (with [link] as its data, as a link tap does) and returns the screen it opens. */
    fun launch(link: Uri? = null): Intent {
        forgetEarlierSnackbars()
        val intent = Intent(if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW, link)
            .setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return nextStartedBy(splash) ?: error("the launch screen opened nothing")
    }

    /**
     * Material's snackbar queue is one per JVM, which outlives each test's program: a snackbar an earlier test left showing
     * made this program's first snackbar wait for its dismissal, which that test's gone looper never finished.
     */
    private fun forgetEarlierSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        listOf("currentSnackbar", "nextSnackbar").forEach { manager.getDeclaredField(it).apply { isAccessible = true }.set(instance, null) }
    }

    /** Signs up from the start screen's button, as a first launch does. */
    fun signUp() {
        val entry = Robolectric.buildActivity(EntryActivity::class.java, launch()).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val start = entry.get().supportFragmentManager.findFragmentById(fm.awa.common.R.id.content)!!
        (start.requireView() as PortRequestPermissionView).binding.titleText.performClick()
        val main = nextStartedBy(entry.get())
        assertNotNull("sign-up opened no screen", main)
        entry.pause().stop().destroy()
    }

    /** Signs up, then opens [link] from outside the app; returns the main screen it lands on. */
    fun openLink(link: String): ActivityController<MainActivity> {
        signUp()
        val intent = launch(Uri.parse(link))
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Waits for the screen's content to be a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> awaitContent(main: FragmentActivity): T {
        var found: T? = null
        idleUntil {
            found = main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) as? T
            found?.view != null
        }
        return found ?: error("the main screen shows " + main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content))
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of [type] under [view]. */
    fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    fun awaitText(view: View, text: String): Boolean = scrollUntil(view) { texts(view).any { it.contains(text) } }
}
