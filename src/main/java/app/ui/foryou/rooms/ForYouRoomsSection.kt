/*
 * Builds a rooms row from three child binders: a walk-through card, recommended room cards and a
 * see-all card, all sized from one card width derived from the window. setRooms and setCompact
 * store state and call refreshItems, which picks the room count, rebuilds roomIds and toggles the
 * extra cards. setListener routes every child event to one Listener along with the current
 * roomIds.
 */
package app.ui.foryou.rooms

import android.content.Context
import app.artwork.ArtworkConfig
import app.events.RealmPage
import app.recycler.binder.CompositeBinder
import app.room.model.RoomMeta
import app.ui.util.dpToPx
import app.ui.util.getWindowWidth
import fm.awa.common.extension.orFalse
import app.inview.InViewDetector.ViewState
import io.realm.RealmList

class ForYouRoomsSection(context: Context, entityImageRequestConfig: ArtworkConfig) : CompositeBinder() {
    private val edgePadding = context.dpToPx(16)
    private val itemSpacing = context.dpToPx(12)
    // Sized so that 3.75 cards fit across the window
    private val cardWidth = ((context.getWindowWidth() - (edgePadding * 2) - itemSpacing * 3) / 3.75F).toInt()
    private val walkThroughItem = WalkThroughItem(cardWidth)
    private val roomListItem = RoomRecommendAdapter(entityImageRequestConfig, cardWidth)
    private val seeAllItem = SeeAllItem((cardWidth * 0.75F).toInt())

    private var rooms: RealmList<RoomMeta>? = null
    private var listener: Listener? = null
    /**
     * Stays null until refreshItems runs with non-null rooms, and while it is null every child
     * callback below is dropped.
     */
    private var roomIds: List<String>? = null
    private var compact: Boolean = false

    init {
        addBinder(walkThroughItem)
        addBinder(roomListItem)
        addBinder(seeAllItem)
    }

    /**
     * The callbacks capture this parameter and read roomIds only when an event fires, so they
     * report the ids from the latest refresh; calling again replaces all three child listeners.
     */
    fun setListener(listener: Listener?) {
        this.listener = listener

        walkThroughItem.listener = object : WalkThroughItem.WalkThroughListener {
            override fun onClick() {
                roomIds
                    ?.run {
                        listener?.onHowToClick(this)
                    }
            }
        }

        roomListItem.listener = object : RoomRecommendAdapter.RoomClickListener {
            override fun onRoomClick(roomId: String, index: Int) {
                roomIds
                    ?.run {
                        listener?.onRoomClick(roomId, this, index)
                    }
            }
        }

        seeAllItem.listener = object : SeeAllItem.SeeAllListener {
            override fun onStateChanged(state: ViewState) {
                roomIds
                    ?.run {
                        listener?.onSeeAllStateChanged(this, state)
                    }
            }

            override fun onSeeAllClick() {
                roomIds
                    ?.run {
                        listener?.onSeeAllClick(this)
                    }
            }
        }
    }


    fun setRooms(rooms: RealmList<RoomMeta>?) {
        this.rooms = rooms
        refreshItems()
    }

    fun setCompact(compact: Boolean) {
        this.compact = compact
        refreshItems()
    }

    fun refreshItems() {
        // Wait until the results have finished loading
        if (rooms?.isLoaded() == false) return

        // A null list passes the load check above and hides see-all. Compact mode or an empty list
        // shows the walk-through card, so 2 rooms are requested instead of 3.
        val showWalkThrough = compact || rooms?.isEmpty().orFalse()
        val count = if (showWalkThrough) 2L else 3L

        val pageRooms = rooms?.run {
            RealmPage(this, count).results
        }

        roomIds = pageRooms?.map { it.id }
        roomListItem.setItems(pageRooms)
        walkThroughItem.visibility = showWalkThrough
        seeAllItem.visibility = rooms != null
    }


    interface Listener {
        fun onHowToClick(roomIds: List<String>)
        fun onRoomClick(roomId: String, roomIds: List<String>, index: Int)
        fun onSeeAllStateChanged(roomIds: List<String>, state: ViewState)
        fun onSeeAllClick(roomIds: List<String>)
    }

}
