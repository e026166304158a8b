package fm.awa.liverpool.testing.rooms

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.room.queue.add.QuaraTiaAddFragment
import app.room.queue.management.QuaraTiaManagementFragment
import app.ui.binding.EditRoomSelectedContentsBinding
import app.ui.binding.QuaraTiaManagementBinding
import fm.awa.liverpool.ui.room.queue.add.selected.EditRoomSelectedContentsView
import fm.awa.liverpool.ui.room.queue.management.PortQuaraTiaManagementView
import android.view.inputmethod.EditorInfo
import app.room.card.RoomsFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.room.edit.event.EditRoomPagerFragment
import android.widget.EditText
import app.room.detail.pager.RoomDetailPagerFragment
import app.ui.room.touch.RoomInputFragment
import fm.awa.data.proto.UserLoginProto
import fm.awa.data.proto.UserProto
import fm.awa.data.proto.RoomMediaQueueResponseProto
import app.ui.binding.RoomDetailViewBinding
import fm.awa.liverpool.ui.room.detail.PortRoomDetailView
import app.room.activity.PlayStartView
import app.ui.binding.UserJoinLineBinding
import fm.awa.liverpool.testing.catalogue.CatalogueSteps
import fm.awa.liverpool.testing.jobsA.JobsAHarness
import fm.awa.liverpool.testing.library.LibrarySteps
import fm.awa.liverpool.testing.player.PlayerSteps
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.concurrent.CopyOnWriteArrayList

/** Another member of a room beside the app's user: signs in on the local server and talks on the rooms' socket. */
class RoomMember(email: String, password: String) : AutoCloseable {

    /** Each event the member got: "event payload". */
    val received: MutableList<String> = CopyOnWriteArrayList()

    private val socket: Socket

    init {
        val login = UserLoginProto.Builder().id(email).password(password).build()
        val request = Request.Builder().url("http://127.0.0.1:18080/v5/login/email")
            .post(RequestBody.create(MediaType.get("application/protobuf"), login.encode())).build()
        val user = OkHttpClient().newCall(request).execute().use { UserProto.ADAPTER.decode(it.body()!!.bytes()) }
        socket = IO.socket("ws://127.0.0.1:18080/room", IO.Options().apply {
            transports = arrayOf("websocket")
            query = "token=${user.authData.refresh.accessToken}"
            forceNew = true
        })
        socket.onAnyIncoming { args -> received += args.joinToString(" ") }
        socket.connect()
    }

    fun join(roomId: String) = send("send:user:joined", """{"roomId":"$roomId"}""")

    fun send(event: String, json: String) { socket.emit(event, json) }

    fun awaitReceived(text: String): Boolean = JobsAHarness.idleUntil { received.any { it.contains(text) } }

    /** The track ids in the room's queue, as the member fetches it. */
    fun queue(roomId: String): List<String> = RoomSteps.mediaPlaylist(roomId).mediaTracks.map { it.trackId }

    override fun close() { socket.disconnect() }
}

object RoomSteps {

    /** The room's queue as the server tells it. */
    fun mediaPlaylist(roomId: String) =
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:18080/v6/room/$roomId/queue").build()).execute()
            .use { RoomMediaQueueResponseProto.ADAPTER.decode(it.body()!!.bytes()) }.mediaQueue.mediaPlaylist

    /** The id of the track the room plays now, as the server's queue tells it. */
    fun playingTrack(roomId: String): String = mediaPlaylist(roomId).let { it.mediaTracks[it.currentMediaTrackIndex ?: 0].trackId }

    /** Creates a room titled [title] from the room list's create button (the list must show), after [edit] in the editor, and returns the room it opens. */
    fun createRoom(main: MainActivity, title: String, edit: (EditRoomPagerFragment) -> Unit = {}): RoomDetailPagerFragment {
        val rooms = JobsAHarness.awaitContent<RoomsFragment>(main).requireView()
        JobsAHarness.find(rooms, ExtendedFloatingActionButton::class.java)!!.performClick()
        val editor = JobsAHarness.awaitContent<EditRoomPagerFragment>(main)
        edit(editor)
        val inputs = mutableListOf<TextInputEditText>()
        JobsAHarness.idleUntil { inputs.apply { clear(); collect(editor.requireView(), this) }.size >= 2 }
        // The form's first input is the room's title; the line under the form submits it.
        inputs[0].setText(title)
        val form = inputs[1].parent as ViewGroup
        form.getChildAt(form.indexOfChild(inputs[1]) + 1).performClick()
        return JobsAHarness.awaitContent(main)
    }

    /** Shows the room's second page, its queue, at rest as after a swipe (the host draws no frames, so a smooth scroll never ends), and returns it. */
    fun queuePage(room: RoomDetailPagerFragment): QuaraTiaManagementFragment {
        JobsAHarness.find(room.requireView(), ViewPager::class.java)!!.setCurrentItem(1, false)
        var queue: QuaraTiaManagementFragment? = null
        JobsAHarness.idleUntil { queue = room.childFragmentManager.fragments.filterIsInstance<QuaraTiaManagementFragment>().firstOrNull(); queue?.view != null }
        return queue!!
    }

    /** Taps the queue page's add button (the host's) and returns the add screen once it shows [shown]. */
    fun openAdd(main: MainActivity, queue: QuaraTiaManagementFragment, shown: String): QuaraTiaAddFragment {
        val queueView = JobsAHarness.find(queue.requireView(), PortQuaraTiaManagementView::class.java)!!
        touch((PortQuaraTiaManagementView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(queueView) as QuaraTiaManagementBinding).imageView)
        var add: QuaraTiaAddFragment? = null
        JobsAHarness.idleUntil { add = main.supportFragmentManager.fragments.filterIsInstance<QuaraTiaAddFragment>().firstOrNull(); add?.view?.let { JobsAHarness.texts(it).any { t -> t.contains(shown) } } == true }
        return add!!
    }

    /** The add screen's footer: the picked tracks show in its carousel, and its title adds them to the room. */
    fun picked(add: QuaraTiaAddFragment): EditRoomSelectedContentsBinding {
        val footer = JobsAHarness.find(add.requireView(), EditRoomSelectedContentsView::class.java)!!
        return EditRoomSelectedContentsView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(footer) as EditRoomSelectedContentsBinding
    }

    /** Taps the list row showing [text] once the list has it bound (a tap on a row the list is still replacing is dropped). */
    fun tapListedText(root: View, text: String): Boolean = JobsAHarness.idleUntil {
        val shown = PlayerSteps.textView(root, text) ?: return@idleUntil false
        var list = shown.parent
        while (list != null && list !is RecyclerView) list = list.parent
        val holder = (list as? RecyclerView)?.takeUnless { it.hasPendingAdapterUpdates() }?.findContainingViewHolder(shown)
        if (holder == null || holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@idleUntil false
        CatalogueSteps.tapText(root, text)
        true
    }

    /** Touches the middle of the text [text] under [root] as a finger does, once its lists show it on the screen. */
    fun touch(root: View, text: String) {
        var shown: View? = null
        JobsAHarness.scrollUntil(root) { shown = LibrarySteps.textView(root, text)?.takeIf(::onScreen); shown != null }
        touch(shown ?: throw AssertionError("no \"$text\" on the screen; it shows ${JobsAHarness.texts(root)}"))
    }

    /** The view [id] of the list row under [root] that shows [text], once the row shows. */
    fun inRowShowing(root: View, text: String, id: Int): View {
        var found: View? = null
        JobsAHarness.scrollUntil(root) { found = LibrarySteps.textView(root, text)?.let { generateSequence(it as View) { v -> v.parent as? View }.firstNotNullOfOrNull { v -> v.findViewById<View>(id) } }; found != null }
        return found ?: throw AssertionError("no row shows \"$text\"; it shows ${JobsAHarness.texts(root)}")
    }

    /** The view under [root] that a user sees as [word]: its text, or its content description over the picture it draws; once it shows on the screen. */
    fun shownAs(root: View, word: String): View {
        var found: View? = null
        JobsAHarness.idleUntil { found = views(root).firstOrNull { it.isShown && sees(it, word) }?.takeIf(::onScreen); found != null }
        return found ?: throw AssertionError("nothing shows \"$word\"; the screen shows ${JobsAHarness.texts(root)}")
    }

    private fun sees(view: View, word: String): Boolean = (view as? TextView)?.text?.toString() == word ||
        view.contentDescription?.toString() == word && view.width > 2 && view.height > 2 && ((view as? ImageView)?.drawable != null || view.background != null)

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Touches the middle of [view] as a finger does, once it shows there: the window finds the view that takes it. */
    fun touch(view: View) {
        JobsAHarness.idleUntil { onScreen(view) }
        val (x, y) = middle(view)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0)) }
    }

    private fun middle(view: View): Pair<Float, Float> =
        IntArray(2).also { view.getLocationInWindow(it) }.let { it[0] + view.width / 2f to it[1] + view.height / 2f }

    private fun onScreen(view: View): Boolean = view.isShown && view.width > 0 &&
        Rect().let { seen -> view.getGlobalVisibleRect(seen) && middle(view).let { (x, y) -> seen.contains(x.toInt(), y.toInt()) } }

    private fun collect(view: View, into: MutableList<TextInputEditText>) {
        if (view is TextInputEditText) into += view
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
    }

    /** Opens the chat input from the room and sends [message] as the keyboard's send key does. */
    fun sendChat(room: RoomDetailPagerFragment, message: String) {
        val detail = JobsAHarness.find(room.requireView(), PortRoomDetailView::class.java)!!
        val binding = PortRoomDetailView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(detail) as RoomDetailViewBinding
        binding.badgeImage.performClick()
        var input: RoomInputFragment? = null
        JobsAHarness.idleUntil { input = room.childFragmentManager.fragments.filterIsInstance<RoomInputFragment>().firstOrNull(); input?.view != null }
        val text = JobsAHarness.find(input!!.requireView(), EditText::class.java)!!
        text.setText(message)
        text.onEditorAction(EditorInfo.IME_ACTION_SEND)
    }

    /** Taps the middle of the room, where a tap sends the chosen reaction. */
    fun tapReaction(room: RoomDetailPagerFragment) {
        val detail = JobsAHarness.find(room.requireView(), PortRoomDetailView::class.java)!!
        val tap = (PortRoomDetailView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(detail) as RoomDetailViewBinding).reactionTapView
        tap.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, tap.width / 2f, tap.height / 2f, 0))
    }

    /** Waits for the room's line telling that [name] joined, and taps it. */
    fun tapJoined(room: RoomDetailPagerFragment, name: String) {
        var line: PlayStartView? = null
        JobsAHarness.scrollUntil(room.requireView()) { line = joinedLines(room.requireView()).firstOrNull { JobsAHarness.texts(it).any { t -> t.contains(name) } }; line != null }
        val binding = PlayStartView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(line!!) as UserJoinLineBinding
        binding.divider.performClick()
    }

    private fun joinedLines(view: android.view.View): List<PlayStartView> = when (view) {
        is PlayStartView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { joinedLines(view.getChildAt(it)) }
        else -> emptyList()
    }
}
