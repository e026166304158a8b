/*
 * Runs the whole quick-play widget setup in Robolectric against a local API server. The test signs
 * up, binds the player service and places widget 8. It then builds the configure activity from the
 * same configure intent the platform sends, picks the focus row, taps the confirm view and expects
 * a finishing activity with RESULT_OK. After that it taps the placed widget and waits for the
 * server to log a stream request. rowWith and clickable search the live view tree, so they only
 * see rows the RecyclerView has already laid out.
 */
package fm.awa.liverpool.ui.quick_play.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ViewPoolBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.services.WidgetSteps
import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 78: placing a quick-play widget opens its configure screen; the user picks the focus widget
 * and confirms, and a tap on the widget then plays the focus playlists (a track is streamed).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuickPlayWidgetConfigureActivityTest {

    private val server = LocalApiServer()

    /**
     * 3600 seconds is one hour of free playback, set on the server before it starts listening.
     */
    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun theWidgetConfiguredForFocusPlaysItWhenTapped() {
        JobsAHarness.signUp()
        PlaybackSteps.bindPlayerService()
        // The same id, WIDGET, is used to place the widget, to configure it and to tap it, so all
        // three steps act on one widget.
        WidgetSteps.place(QuickPlayWidgetProvider::class.java, WIDGET)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(JobsAHarness.app, QuickPlayWidgetConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET)
        // setup() takes the activity through create, start, resume and visible, so its views are
        // inflated before the search below.
        val controller = Robolectric.buildActivity(QuickPlayWidgetConfigureActivity::class.java, intent).setup()
        // The double bang fails the test at once if the configure view is not in the window.
        val screen = JobsAHarness.find(controller.get().window.decorView, PortQuickPlayWidgetConfigureView::class.java)!!
        val focus = JobsAHarness.app.getString(fm.awa.common.R.string.quick_access_play_widget_type_focus)
        var row: View? = null
        // Rows arrive asynchronously, so the lambda keeps polling and stores the match in row as a
        // side effect; the assertion fails if the poll times out.
        assertTrue(JobsAHarness.idleUntil { row = rowWith(screen, focus); row != null })

        // The listener may sit on a child rather than on the row, so clickable walks down to the
        // first view that has one.
        clickable(row!!)!!.performClick()
        // The condition is never true, so this only lets the looper run for the whole 500 limit
        // before the confirm tap.
        JobsAHarness.idleUntil(500) { false }
        // The confirm tap goes to the subtitleView of the binding attached to the screen's first
        // child.
        DataBindingUtil.getBinding<ViewPoolBinding>(screen.getChildAt(0))!!.subtitleView.performClick()

        assertTrue(JobsAHarness.idleUntil { controller.get().isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        // The activity is torn down before the widget tap, so the tap is handled with no configure
        // screen open.
        controller.pause().stop().destroy()
        WidgetSteps.tap(WIDGET, R.id.root)
        // Waits up to 30_000 for any logged request containing "/audio.m3u8"; on failure the
        // message prints the full request log.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil(30_000) { server.received.any { it.contains("/audio.m3u8") } })
    }

    /**
     * This returns null when there is no RecyclerView or when no attached child's texts contain
     * the title.
     */
    private fun rowWith(screen: View, title: String): View? {
        val list = JobsAHarness.find(screen, RecyclerView::class.java) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { JobsAHarness.texts(it).contains(title) }
    }

    /**
     * The search is depth-first, and the view itself is checked before its children. A leaf
     * without a listener gives null.
     */
    private fun clickable(view: View): View? =
        if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    private companion object {
        const val WIDGET = 8
    }
}
