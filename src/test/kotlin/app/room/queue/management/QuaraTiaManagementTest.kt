/*
 * Exercises the room queue management screen in two ways. The first test creates a room through
 * the UI and reads its id from the app's socket join message. A second member then joins through
 * RoomMember, the host adds three suggested tracks, and the test checks the member's queue order;
 * it then removes one track in edit mode and checks the queue again. The second test builds
 * PortQuaraTiaManagementView alone in a bare activity, with no room and nothing playing, and
 * checks that its next-play section title shows only while the track list is non-empty. Two
 * private helpers read into adapters and private fields.
 */
package app.room.queue.management

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuaraTiaManagementTrackLineBinding
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.App
import fm.awa.liverpool.R
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.playback.PlaybackSteps
import fm.awa.liverpool.testing.rooms.RoomMember
import fm.awa.liverpool.testing.rooms.RoomSteps
import fm.awa.liverpool.ui.room.queue.management.PortQuaraTiaManagementView
import fm.awa.liverpool.ui.room.queue.management.QuaraTiaManagementToolbarView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 125: the host adds three suggested tracks to a new room's queue and removes one; the other member's queue follows each change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuaraTiaManagementTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun hostsQueueChangesReachTheOtherMember() {
        // The room is joined through the player service's room player.
        PlaybackSteps.bindPlayerService()
        val main = JobsAHarness.openLink("fmawa://room")
        val room = RoomSteps.createRoom(main.get(), "Host's queue")
        // Captures the room id from the join message's JSON, and only matches when roomId is the
        // first key.
        val joined = Regex("SOCKET send:user:joined \\{\"roomId\":\"([^\"]+)\"")
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { joined.containsMatchIn(it) } })
        // firstNotNullOf throws when nothing matches, but the wait above has already proved a
        // match exists.
        val roomId = server.received.firstNotNullOf { joined.find(it)?.groupValues?.get(1) }
        val queue = RoomSteps.queuePage(room)
        val queueView = JobsAHarness.find(queue.requireView(), PortQuaraTiaManagementView::class.java)!!

        RoomMember("mika@example.test", "mika-pass").use { listener ->
            listener.join(roomId)
            val add = RoomSteps.openAdd(main.get(), queue, "Harbor Lights")
            val picked = RoomSteps.picked(add)
            // The count is taken before any pick, so each tap must add exactly one card. Starting
            // from 1, the taps give 2, 3 and 4.
            val shown = picked.carousel.recyclerView.adapter!!.itemCount
            // mapOf keeps insertion order, so the keys give the tap order and the values give the
            // expected queue order.
            val tracks = mapOf("Low Tide" to "t-neon-1", "Harbor Lights" to "t-neon-2", "Static Bloom" to "t-neon-3")
            tracks.keys.forEachIndexed { i, name ->
                assertTrue(name + " " + JobsAHarness.texts(add.requireView()), RoomSteps.tapListedText(add.requireView(), name))
                assertTrue(name + " " + JobsAHarness.texts(main.get().window.decorView), JobsAHarness.idleUntil { picked.carousel.recyclerView.adapter!!.itemCount == shown + i + 1 })
            }
            picked.title.performClick()
            // The member's queue is compared only after the picks were sent with the title click.
            assertTrue(listener.received.toString(), JobsAHarness.idleUntil { listener.queue(roomId) == tracks.values.toList() })

            // The host's queue lists the tracks after the playing one; edit mode shows each row's remove button.
            // The first track plays from the add on; the host removes the next one from the queue's list.
            var row: TrackItemView? = null
            // Scrolls the queue until a TrackItemView exists; the captured var holds the first one
            // found.
            assertTrue(JobsAHarness.texts(queueView).toString(), JobsAHarness.scrollUntil(queueView) { row = JobsAHarness.find(queueView, TrackItemView::class.java); row != null })
            // Clicking the toolbar subtitle switches to edit mode, which shows each row's remove
            // button.
            JobsAHarness.find(queue.requireView(), QuaraTiaManagementToolbarView::class.java)!!.binding.subtitleView.performClick()
            val remove = binding<QuaraTiaManagementTrackLineBinding>(row!!).actionIcon
            // The wait's result is not asserted; the click below goes ahead either way.
            JobsAHarness.idleUntil { remove.isShown }
            remove.performClick()
            // The expected queue drops t-neon-2, the first listed row after the playing track. The
            // failure message shows only socket traffic.
            assertTrue(server.received.filter { it.startsWith("SOCKET") }.toString(), JobsAHarness.idleUntil { listener.queue(roomId) == listOf("t-neon-1", "t-neon-3") })
        }
        main.pause().stop().destroy()
    }

    @Test
    fun nextPlayHeaderFollowsTheQueueWhileNothingPlays() {
        // The queue view as a room being edited shows it: no track plays, its queue comes from the picked tracks.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view is built on its own, with no fragment or room around it.
        val queueView = PortQuaraTiaManagementView(activity)
        activity.setContentView(queueView)
        val header = activity.getString(fm.awa.common.R.string.room_queue_management_next_play_title)
        queueView.setQuaraTia(null)

        queueView.setMediaTracks(listOf(MediaTrack(trackId = "t-neon-1", index = 0, mediaPlaylistId = null, mediaPlaylistType = MediaPlaylistType.Room("r-1"), trackTitle = "Low Tide")))
        // A single track gives exactly one section row, the next-play header.
        assertEquals(listOf(header), sectionTitles(queueView))
        queueView.setMediaTracks(emptyList())
        // An empty list leaves no section rows at all.
        assertEquals(emptyList<String>(), sectionTitles(queueView))
    }

    /** The texts of the list's section-title rows, each bound as the list binds it. */
    private fun sectionTitles(queueView: View): List<String> {
        val list = JobsAHarness.find(queueView, RecyclerView::class.java)!!
        val adapter = list.adapter!!
        // View types here are layout ids, so only positions typed as the section-title layout are
        // kept.
        return (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == R.layout.room_queue_management_section_title_view }.flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            // Blank texts are dropped, so empty text views in the row add nothing.
            JobsAHarness.texts(holder.itemView).filter { it.isNotEmpty() }
        }
    }

    /**
     * Returns the first declared field whose type fits T. It throws NoSuchElementException when no
     * field fits.
     */
    private inline fun <reified T : Any> binding(view: Any): T =
        view.javaClass.declaredFields.first { T::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(view) as T
}
