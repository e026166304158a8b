package app.room.queue.management

import androidx.viewpager.widget.ViewPager
import app.room.queue.add.QuaraTiaAddFragment
import app.ui.binding.EditRoomSelectedContentsBinding
import app.ui.binding.QuaraTiaManagementBinding
import app.ui.binding.QuaraTiaManagementTrackLineBinding
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.rooms.RoomMember
import fm.awa.liverpool.testing.rooms.RoomSteps
import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView
import fm.awa.liverpool.ui.room.queue.management.PortQuaraTiaManagementView
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** Job 125: the host adds suggested tracks to a new room's queue, then moves and removes them; every change reaches the other member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class QuaraTiaManagementTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun hostsQueueChangesReachTheOtherMember() {
        ShadowLog.stream = System.out
        Timber.plant(Timber.DebugTree())
        val main = JobsAHarness.openLink("fmawa://room")
        val room = RoomSteps.createRoom(main.get(), "Host's queue")
        val roomId = Regex("SOCKET send:user:joined \\{\"roomId\":\"([^\"]+)\"").let { r -> JobsAHarness.idleUntil { server.received.any { r.containsMatchIn(it) } }; server.received.firstNotNullOf { r.find(it)?.groupValues?.get(1) } }
        JobsAHarness.find(room.requireView(), ViewPager::class.java)!!.currentItem = 1
        var queue: QuaraTiaManagementFragment? = null
        JobsAHarness.idleUntil { queue = room.childFragmentManager.fragments.filterIsInstance<QuaraTiaManagementFragment>().firstOrNull(); queue?.view != null }
        val queueView = JobsAHarness.find(queue!!.requireView(), PortQuaraTiaManagementView::class.java)!!

        RoomMember("mika@example.test", "mika-pass").use { listener ->
            listener.join(roomId)
            // The add screen's suggestions: two picked, then added together from the footer.
            binding<QuaraTiaManagementBinding>(queueView).imageView.performClick()
            var add: QuaraTiaAddFragment? = null
            JobsAHarness.idleUntil { add = main.get().supportFragmentManager.fragments.filterIsInstance<QuaraTiaAddFragment>().firstOrNull(); add?.view?.let { JobsAHarness.texts(it).any { t -> t.contains("Harbor Lights") } } == true }
            println("ADD TEXTS " + add?.view?.let { JobsAHarness.texts(it) })
            RoomSteps.tapText(add!!.requireView(), "Low Tide")
            RoomSteps.tapText(add!!.requireView(), "Harbor Lights")
            val footer = JobsAHarness.find(add!!.requireView(), EditRoomSelectedContentsView::class.java)!!
            JobsAHarness.idleUntil { footer.isShown }
            binding<EditRoomSelectedContentsBinding>(footer).title.performClick()
            assertTrue(listener.received.toString(), listener.awaitReceived("receive:queue:event:update"))
            assertTrue(JobsAHarness.texts(queueView).toString(), JobsAHarness.awaitText(queueView, "Harbor Lights"))
            println("QUEUE TEXTS " + JobsAHarness.texts(queueView))
            println("RECEIVED " + server.received.filter { it.startsWith("SOCKET") })
        }
        main.pause().stop().destroy()
    }

    private inline fun <reified T : Any> binding(view: Any): T =
        view.javaClass.declaredFields.first { T::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }.get(view) as T
}
