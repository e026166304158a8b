package fm.awa.liverpool.testing.services

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home-screen widgets for the jobs tests: placed, updated and tapped as the launcher's widget host does. */
object WidgetSteps {

    private val manager get() = shadowOf(AppWidgetManager.getInstance(JobsAHarness.app))

    /** Binds widget [id] to [provider], as the launcher does when the user drops the widget. */
    fun place(provider: Class<out AppWidgetProvider>, id: Int) {
        manager.bindAppWidgetId(id, ComponentName(JobsAHarness.app, provider))
    }

    /** Sends the update broadcast the widget host sends to [provider] for widget [id]. */
    fun update(provider: Class<out AppWidgetProvider>, id: Int) {
        JobsAHarness.app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(JobsAHarness.app, provider))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }

    /** What widget [id] shows, once its provider has drawn it. */
    fun view(id: Int): View? = manager.getViewFor(id)

    fun awaitText(id: Int, text: String): Boolean =
        JobsAHarness.idleUntil { view(id)?.let { JobsAHarness.texts(it) }.orEmpty().any { it.contains(text) } }

    /**
     * Waits for the image of view [viewId] of widget [id] to be the drawable [drawableId], sending the host's update to
     * [provider] while it is not (the clock moves on, so that the player gets on), one at a time: an update clears the
     * widget's data until it has redrawn it (without it the widget draws disabled buttons and ignores a tap), so a next
     * update waits for that redraw, up to two seconds, and none is sent once the image shows.
     */
    fun awaitImage(provider: Class<out AppWidgetProvider>, id: Int, viewId: Int, drawableId: Int): Boolean {
        fun shows() = view(id)?.findViewById<ImageView>(viewId)?.drawable?.let { shadowOf(it).createdFromResId } == drawableId
        return JobsAHarness.idleUntil(30_000) {
            if (shows()) return@idleUntil true
            update(provider, id)
            JobsAHarness.idleUntil(2_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                shows()
            }
        }
    }

    /** Taps view [viewId] of widget [id]: the click's pending intent is sent, as on a home screen. */
    fun tap(id: Int, viewId: Int) {
        val target = view(id)?.findViewById<View>(viewId) ?: error("widget $id shows no view $viewId")
        target.performClick()
        JobsAHarness.idleUntil(1_000) { false }
    }
}
