/*
 * Checks the playback history screen. In the first test a deep link opens it with its title. In
 * the second, a played track swiped away from it is deleted. That test plays the campfire playlist
 * so that "Pine Road" is in the history, and adds the history fragment through the activity's
 * content navigator. It then swipes that row with real touch events, waits for the success
 * message, reopens the screen, and checks that the track is gone once loaded text shows.
 */
package app.playhistory

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.collection.CollectionSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 86: the play history link opens the playback history screen; a played track swiped away leaves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TrackPlaybackHistoryTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun playHistoryOpensWithItsTitle() {
        val main = JobsAHarness.openLink("fmawa://playhistory").get()
        val history = JobsAHarness.awaitContent<TrackPlaybackHistoryFragment>(main)
        CollectionSteps.assertShows(history.requireView(), "Track playback history title")
    }

    @Test
    fun aPlayedTrackSwipedAwayLeavesTheHistory() {
        main = PlayerSteps.startCampfire()
        val activity = main!!.get()
        PlayerSteps.leaveFullPlayer(activity)
        activity.contentNavigator.addTo(TrackPlaybackHistoryFragment.newInstance())
        val history = PlayerSteps.awaitFragment(activity, TrackPlaybackHistoryFragment::class.java, PlayerSteps::idleTasksUntil)
        val list = JobsAHarness.find(history.requireView(), RecyclerView::class.java)!!
        assertTrue(JobsAHarness.texts(list).toString(), PlayerSteps.awaitPlayerText(list, "Pine Road"))

        // The row is picked by its text among the list's on-screen children, so it must already be
        // laid out.
        swipeTowardsStart(list, (0 until list.childCount).map { list.getChildAt(it) }.first { "Pine Road" in JobsAHarness.texts(it) })
        // The success text is read from string resources, so it matches whatever the app shows for
        // the current locale.
        val deleted = activity.getString(R.string.track_playback_history_delete_history_succeeded)
        assertTrue(JobsAHarness.texts(activity.window.decorView).toString(), PlayerSteps.awaitText(activity.window.decorView, deleted))

        // Opened again, the history no longer holds the track.
        activity.onBackPressed()
        assertTrue("the history stays", PlayerSteps.idleTasksUntil { !history.isAdded })
        activity.contentNavigator.addTo(TrackPlaybackHistoryFragment.newInstance())
        val again = PlayerSteps.awaitFragment(activity, TrackPlaybackHistoryFragment::class.java, PlayerSteps::idleTasksUntil).requireView()
        // Either the empty-history text or the delete-all text shows that the list has loaded.
        // Only after one appears does the missing "Pine Road" mean the track was removed.
        val loaded = listOf("Library empty track playback history", "Library delete all histories")
        assertTrue(JobsAHarness.texts(again).toString(), PlayerSteps.idleTasksUntil { JobsAHarness.texts(again).any { it in loaded } })
        assertFalse(JobsAHarness.texts(again).toString(), "Pine Road" in JobsAHarness.texts(again))
    }

    /** A finger drawn across [row] from its end towards its start, as a user swipes it away. */
    private fun swipeTowardsStart(list: RecyclerView, row: View) {
        // Touches the row's vertical middle in list coordinates, since the events are dispatched
        // to the list itself.
        val y = row.top + row.height / 2f
        // Starts at 90% of the list width. Ten moves of 8% each end at 10%, and the up event at
        // 80% left of the start lands there too: a 1000 px list goes from 900 to 100.
        val from = list.width * 0.9f
        val start = SystemClock.uptimeMillis()
        // All events share the down time start, and their event times advance by the given offset
        // (16 ms per move), so the gesture has a speed. Meta state is 0.
        fun send(action: Int, x: Float, at: Long) = list.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, from - list.width * 0.08f * it, 16L * it) }
        // 176 ms is 16 ms after the last move, which comes at 160 ms.
        send(MotionEvent.ACTION_UP, from - list.width * 0.8f, 176)
    }
}
