package fm.awa.liverpool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.requestpermission.RequestPermissionFragment
import app.ui.binding.LoginBinding2
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.login.LoginFragment
import fm.awa.liverpool.ui.login.PortLoginView
import fm.awa.liverpool.ui.request_permission.PortRequestPermissionView
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.ui.setting.PortSettingTopView
import localapi.LocalApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartProgram).
 * Starts the local API server and launches the program as the launcher does; writes what each
 * screen holds to target/start (a PNG of the window and the visible texts, also printed): first
 * with no account (the entry flow's start step); then the start button signs up a user and a second
 * launch shows the main screen with the home tabs; the settings' log-out signs that user out, the
 * start screen's log-in link logs in with e-mail as mika, and links open the catalog's album,
 * artist, playlist and user pages and a keyword search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val server = LocalApiServer().start()
        try {
            show(open(JobsAHarness.launch()), "1-first-launch")
            close()
            JobsAHarness.signUp()
            show(open(JobsAHarness.launch()), "2-signed-up")
            logOut()
            show(open(JobsAHarness.launch()), "3-logged-out")
            logIn("mika@example.test", "mika-pass")
            show(open(JobsAHarness.launch(), "Night Drive"), "4-logged-in")
            show(open(JobsAHarness.launch(Uri.parse("fmawa://album/al-neon")), "Neon Tides"), "5-album")
            show(open(JobsAHarness.launch(Uri.parse("fmawa://artist/ar-lumen")), "Lumen Drift"), "6-artist")
            show(open(JobsAHarness.launch(Uri.parse("fmawa://playlist/p-campfire")), "Campfire"), "7-playlist")
            show(open(JobsAHarness.launch(Uri.parse("fmawa://user/u-jonas")), "Jonas"), "8-user")
            // The search screen's recognition button pulses without end: its frames run as the clock is advanced.
            ShadowChoreographer.setPaused(true)
            show(open(JobsAHarness.launch(Uri.parse("fmawa://search?keyword=neon")), "Neon Tides"), "9-search")
            println("Local API calls: " + server.received.joinToString("\n  ", "\n  "))
        } finally {
            server.shutdown()
        }
    }

    /** The settings' last row logs out; an account with no linked login is warned first, and logs out anyway. */
    private fun logOut() {
        val main = open(JobsAHarness.launch(Uri.parse("fmawa://settings")))
        var footer: TextView? = null
        JobsAHarness.idleUntil { footer = JobsAHarness.find(main.window.decorView, PortSettingTopView::class.java)?.let(::lastText); footer?.text?.isNotEmpty() == true }
        footer!!.performClick()
        JobsAHarness.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        JobsAHarness.idleUntil(3_000) { false }
        close()
    }

    /** The start screen's log-in link (if the start step shows), then the e-mail form. */
    private fun logIn(email: String, password: String) {
        val entry = open(JobsAHarness.launch()) as EntryActivity
        // After a log-out the entry flow opens on the log-in screen itself; a first launch on the start step.
        (JobsAHarness.awaitContent<Fragment>(entry) as? RequestPermissionFragment)?.let { (it.requireView() as PortRequestPermissionView).binding.captionText.performClick() }
        val form = DataBindingUtil.getBinding<LoginBinding2>(JobsAHarness.find(JobsAHarness.awaitContent<LoginFragment>(entry).requireView(), PortLoginView::class.java)!!.getChildAt(0))!!
        form.emailInput.setText(email)
        form.passwordInput.setText(password)
        form.actionButton.performClick()
        JobsAHarness.nextStartedBy(entry)
        close()
    }

    private fun lastText(view: View): TextView? = when {
        !view.isShown -> null
        view is TextView -> view
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { lastText(view.getChildAt(it)) }
        else -> null
    }

    private var shown: ActivityController<out Activity>? = null

    /** Starts the screen [intent] names (after closing the one shown before), waiting up to 10 s for [text] or 3 s. */
    private fun open(intent: android.content.Intent, text: String? = null): Activity {
        close()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().also { shown = it }.get()
        JobsAHarness.idleUntil(if (text == null) 3_000 else 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            text != null && shownTexts(activity.window.decorView).any { it.contains(text) }
        }
        return activity
    }

    private fun close() {
        shown?.pause()?.stop()?.destroy()
        shown = null
    }

    private fun show(activity: Activity, name: String) {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start").apply { mkdirs() }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = shownTexts(root).filter { it.isNotBlank() }
        File(out, "$name.txt").writeText(activity.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println("== $name: ${activity.javaClass.simpleName} (target/start/$name.png)\n" + texts.joinToString("\n"))
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
