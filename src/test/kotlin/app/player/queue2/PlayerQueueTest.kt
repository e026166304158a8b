/*
 * Opens the campfire queue from the full player's header icon and drives the queue's
 * ItemTouchHelper callback directly to check removal by swipe and reordering by drag. Titles are
 * read from the rows on screen, sorted by their top edge, and matched against the three known
 * track names. Rows are looked up by title, so every call uses the current holder. The first test
 * removes "Stone Bridge" and then moves "Lantern" above "Pine Road". The second drags "Pine Road"
 * over two rows in one gesture and checks that the dropped order holds after a wait.
 */
package app.player.queue2

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlayerDetailHeaderBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.player.PlayerSteps
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.player.detail.header.PlayerDetailHeaderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Job 62: the full player's queue button opens the queue, which lists the queued tracks; a track swiped away and a track dragged to another place stay so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerQueueTest {

    private val server = PlayerSteps.serverWithLongCampfire()
    private var main: ActivityController<MainActivity>? = null

    @Before fun start() { server.freePlaybackSecondsLeft = 3600; server.start() }
    @After fun stop() { PlayerSteps.close(main); server.shutdown() }

    @Test
    fun listsTheQueueAndKeepsARemovedAndAMovedTrack() {
        val list = openQueue()
        assertEquals(listOf("Pine Road", "Stone Bridge", "Lantern"), titles(list))

        val touch = touchHelperCallback(list)
        // END is simply the direction handed to the callback; no touch events are involved.
        touch.onSwiped(row(list, "Stone Bridge"), ItemTouchHelper.END)
        assertTrue(titles(list).toString(), PlayerSteps.idleTasksUntil { titles(list) == listOf("Pine Road", "Lantern") })

        val lantern = row(list, "Lantern")
        // onMove only reorders the rows. clearView then ends the drag the way ItemTouchHelper does
        // when a finger lifts, and the order is checked only after that.
        touch.onMove(list, lantern, row(list, "Pine Road"))
        touch.clearView(list, lantern)
        assertTrue(titles(list).toString(), PlayerSteps.idleTasksUntil { titles(list) == listOf("Lantern", "Pine Road") })
    }

    @Test
    fun aTrackDraggedPastTwoRowsLandsWhereItIsDropped() {
        val list = openQueue()
        val touch = touchHelperCallback(list)

        // One drag, step by step over the next two rows, then the drop.
        val pineRoad = row(list, "Pine Road")
        // The same dragged holder is passed to every onMove, as in one drag. The target is looked
        // up again by title after each reorder because rows move.
        touch.onMove(list, pineRoad, row(list, "Stone Bridge"))
        // The waits' results are not asserted; they only let each reorder settle before the next
        // onMove.
        PlayerSteps.idleTasksUntil { titles(list) == listOf("Stone Bridge", "Pine Road", "Lantern") }
        touch.onMove(list, pineRoad, row(list, "Lantern"))
        PlayerSteps.idleTasksUntil { titles(list) == listOf("Stone Bridge", "Lantern", "Pine Road") }
        touch.clearView(list, pineRoad)
        // After the drop the order is left alone for 2 s and then checked once, so a later change
        // back would fail: Stone Bridge, Lantern, Pine Road.
        val settled = System.currentTimeMillis() + 2_000
        PlayerSteps.idleTasksUntil { System.currentTimeMillis() > settled }
        assertEquals(listOf("Stone Bridge", "Lantern", "Pine Road"), titles(list))
    }

    /** Plays the campfire playlist and opens its queue from the full player, waiting for its last track. */
    private fun openQueue(): RecyclerView {
        main = PlayerSteps.startCampfire()
        PlayerSteps.leaveFullPlayer(main!!.get())
        val detail = PlayerSteps.openFullPlayer(main!!.get(), "Pine Road")
        DataBindingUtil.getBinding<PlayerDetailHeaderBinding>(JobsAHarness.find(detail, PlayerDetailHeaderView::class.java)!!.getChildAt(0)!!)!!.playingFromIcon.performClick()
        // The list is the first RecyclerView found in the queue fragment's view.
        val list = JobsAHarness.find(PlayerSteps.awaitFragment(main!!.get(), PlayerQueueFragment::class.java, PlayerSteps::idleTasksUntil).requireView(), RecyclerView::class.java)!!
        // The test waits for "Lantern", the last title, before any titles are read, and fails with
        // the list's texts if it never shows.
        assertTrue(JobsAHarness.texts(list).toString(), PlayerSteps.awaitPlayerText(list, "Lantern"))
        return list
    }

    /** What a swipe and a drag hand to the list's touch helper. */
    private fun touchHelperCallback(list: RecyclerView): ItemTouchHelper.Callback =
        ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get((0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()) as ItemTouchHelper.Callback

    /**
     * Only these names count as a row's title. A row's other texts are skipped, and a row holding
     * none of these names is left out of titles.
     */
    private val tracks = listOf("Pine Road", "Stone Bridge", "Lantern")

    /** The track titles the list shows, top to bottom. */
    private fun titles(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .mapNotNull { row -> JobsAHarness.texts(row).firstOrNull { it in tracks } }

    /**
     * Takes the first on-screen row whose texts contain the title, and throws
     * NoSuchElementException if no row shows it.
     */
    private fun row(list: RecyclerView, title: String): RecyclerView.ViewHolder =
        list.getChildViewHolder((0 until list.childCount).map { list.getChildAt(it) }.first { title in JobsAHarness.texts(it) })
}
