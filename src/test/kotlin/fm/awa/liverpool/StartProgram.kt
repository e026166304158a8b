package fm.awa.liverpool

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=StartProgram).
 * Starts the local API server and launches the program as the launcher does; writes what each
 * screen holds to target/start (a PNG of the window and the visible texts, also printed): first
 * with no account (the entry flow's start step), then after the start button signed up a user,
 * a second launch (the main screen with the home tabs).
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
            JobsAHarness.signUp()
            show(open(JobsAHarness.launch()), "2-with-account")
        } finally {
            server.shutdown()
        }
    }

    private fun open(intent: android.content.Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        JobsAHarness.idleUntil(3_000) { false }
        return activity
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
