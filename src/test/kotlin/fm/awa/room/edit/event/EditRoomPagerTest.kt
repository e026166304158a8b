/*
 * Creates a room through the UI against the local server. The test opens the room list, clicks its
 * floating create button and waits for EditRoomPagerFragment. It collects the editor's text inputs
 * in tree order, types a title into the first and clicks the view right after the second input. It
 * then expects a logged POST to /v6/room and a detail pager that shows the title.
 */
package fm.awa.room.edit.event

import android.view.View
import android.view.ViewGroup
import app.room.card.RoomsFragment
import app.room.detail.pager.RoomDetailPagerFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import fm.awa.liverpool.App
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import localapi.LocalApiServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 126: the room list's create button opens the editor; a titled room is created on the server and opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EditRoomPagerTest {

    private val server = LocalApiServer()

    @Before fun start() { server.start() }
    @After fun stop() { server.shutdown() }

    @Test
    fun createButtonMakesARoomOnTheServer() {
        val main = JobsAHarness.openLink("fmawa://room")
        val rooms = JobsAHarness.awaitContent<RoomsFragment>(main.get()).requireView()
        JobsAHarness.find(rooms, ExtendedFloatingActionButton::class.java)!!.performClick()
        val editor = JobsAHarness.awaitContent<EditRoomPagerFragment>(main.get())
        val inputs = mutableListOf<TextInputEditText>()
        // The list is cleared before each poll so repeated passes do not pile up duplicates. At
        // least two inputs are needed because index 1 is read below.
        assertTrue(JobsAHarness.idleUntil { inputs.apply { clear(); collect(editor.requireView(), this) }.size >= 2 })
        // The form's first input is the room's title; the line under the form submits it.
        inputs[0].setText("Friday crate digging")
        val form = inputs[1].parent as ViewGroup
        // If the second input were the last child, getChildAt would give null and this click would
        // fail.
        form.getChildAt(form.indexOfChild(inputs[1]) + 1).performClick()

        // Only the prefix is checked, method, path and "as u-", so any signed-in user id matches.
        assertTrue(server.received.toString(), JobsAHarness.idleUntil { server.received.any { it.startsWith("POST /v6/room as u-") } })
        val room = JobsAHarness.awaitContent<RoomDetailPagerFragment>(main.get()).requireView()
        assertTrue(JobsAHarness.texts(room).toString(), JobsAHarness.awaitText(room, "Friday crate digging"))
        main.pause().stop().destroy()
    }

    /**
     * Depth-first, parent before children, so the inputs list follows on-screen tree order, and
     * index 0 is the first input in the form.
     */
    private fun collect(view: View, into: MutableList<TextInputEditText>) {
        if (view is TextInputEditText) into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }
}
