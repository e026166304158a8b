package fm.awa.liverpool

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.feed.ui.HomeFragment
import app.requestpermission.RequestPermissionFragment
import f.a.g.p.launch.LaunchStep
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.entry.EntryActivityBundle
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the program as the launcher does, against the local API stand-in (stubs/localapi, on the
 * port the endpoint strings name). With no account stored the launch screen opens the entry flow's
 * start step; its start button signs up a new user, and the entry flow opens the main screen,
 * which shows the home tabs. A second launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartFromLauncherTest {

    private val server = LocalApiServer()

    @Before
    fun startServer() {
        server.start()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /** Runs the main looper until [done] holds; work the screens start off the main thread posts back to it. */
    private fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    private fun nextStartedBy(activity: Activity): Intent? {
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }

    /** The launcher's intent for this package, started on the activity the manifest names for it. */
    private fun launchFromLauncher(app: App): Intent? {
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        val launcherActivity = app.packageManager.resolveActivity(launcher, 0)
        assertEquals(SplashActivity::class.java.name, launcherActivity!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher.setClassName(app, SplashActivity::class.java.name))
            .setup()
            .get()
        val next = nextStartedBy(splash)
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun firstLaunchSignsUpFromTheStartScreenAndOpensHome() {
        val app = RuntimeEnvironment.getApplication() as App

        // No account yet: the launch screen opens the entry flow at its start step.
        val entryIntent = launchFromLauncher(app)
        assertNotNull("the launch screen started no screen", entryIntent)
        assertEquals(EntryActivity::class.java.name, entryIntent!!.component!!.className)
        val bundle = entryIntent.getParcelableExtra<EntryActivityBundle>("key_bundle")
        assertEquals(LaunchStep.START, bundle!!.screenType)

        val entryController = Robolectric.buildActivity(EntryActivity::class.java, entryIntent).setup()
        val entry = entryController.get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = entry.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content)
        assertTrue("the entry flow shows " + start, start is RequestPermissionFragment)

        // The start button signs up a new user on the server and closes the entry flow for the
        // main screen.
        (start!!.requireView() as PortRequestPermissionView).binding.titleText.performClick()
        val mainIntent = nextStartedBy(entry)
        assertNotNull("the start button opened no screen", mainIntent)
        assertEquals(MainActivity::class.java.name, mainIntent!!.component!!.className)

        val mainController = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val main = mainController.get()
        entryController.pause().stop().destroy()
        var home: HomeFragment? = null
        assertTrue("the main screen shows no home screen", idleUntil {
            home = main.supportFragmentManager.findFragmentById(fm.awa.common.R.id.content) as? HomeFragment
            home?.view != null
        })
        val pager = home!!.requireView().findViewById<ViewPager>(R.id.viewPager)
        assertEquals(4, pager!!.adapter!!.count)
        assertTrue("the home screen shows no tab", idleUntil { home!!.childFragmentManager.fragments.any { it.view != null } })

        // The user leaves; the next launch finds the account and opens the main screen directly.
        mainController.pause().stop().destroy()
        val secondLaunch = launchFromLauncher(app)
        assertNotNull("the second launch started no screen", secondLaunch)
        assertEquals(MainActivity::class.java.name, secondLaunch!!.component!!.className)
    }
}
