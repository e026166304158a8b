/*
 * Builds a room list out of sections, each shown as a header row followed by a horizontal carousel
 * of room cards. setSections stores the sections and visibleRooms shows or hides them; both rerun
 * updateSections. updateSections reuses existing header and carousel pairs by index, appends pairs
 * for extra sections, and removes and reports trailing pairs when fewer sections remain. Card
 * events from each carousel are tagged with the section's id and index and forwarded to listener.
 */
package app.room.card

import android.content.Context
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import io.realm.RealmList
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.room.model.CustomSectionRealm
import app.ui.transition.Padding
import app.ui.util.getWindowWidth
import fm.awa.data.room.dto.RoomReason
import fm.awa.liverpool.R

class RoomSectionController(
    private val context: Context,
    private val requestConfig: ArtworkConfig
) : CompositeBinder() {

    interface RoomSectionListener {
        fun onRoomClicked(
            sectionId: String,
            sectionIndex: Int,
            roomId: String,
            roomReason: RoomReason?,
            imageUrl: String?,
            roomName: String?,
            position: Int
        )

        fun onRoomStateClicked(
            sectionId: String,
            sectionIndex: Int,
            roomId: String,
            roomReason: RoomReason?,
            imageUrl: String?,
            roomName: String?,
            position: Int,
            state: InViewDetector.ViewState
        )

        fun onTrackClicked(
            sectionId: String,
            sectionIndex: Int,
            roomId: String,
            reason: RoomReason?,
            trackId: String,
            position: Int
        )

        fun onArtistClicked(
            sectionId: String,
            sectionIndex: Int,
            roomId: String,
            reason: RoomReason?,
            artistId: String,
            position: Int
        )
    }

    var listener: RoomSectionListener? = null

    /**
     * This is the last list given to setSections, kept so that toggling visibleRooms can rebuild
     * the sections without new data.
     */
    private var sections: RealmList<CustomSectionRealm>? = null
    var visibleRooms: Boolean = true
        set(value) {
            field = value
            updateSections()
        }
    /**
     * Index-aligned with sections: pair i holds the header and carousel of section i, added to the
     * binder list in that order.
     */
    private val sectionPairs = mutableListOf<Pair<SectionHeaderBinder, CarouselBinder<RoomWithReasonCardBinder>>>()

    /**
     * The card width cap comes from the window width; for example, a 1080-pixel window gives 432.
     */
    private val maxWidthPx = (context.getWindowWidth() * 0.4).toInt()

    /**
     * The index and id are captured when the listener is made, so reused carousels get a new
     * listener on every update to match the section's current place.
     */
    private fun createRoomListener(
        sectionIndex: Int,
        sectionId: String?
    ): RoomWithReasonCardBinder.RoomCardListener {
        return object : RoomWithReasonCardBinder.RoomCardListener {
            override fun onRoomClick(
                roomId: String,
                reason: RoomReason?,
                imageUrl: String?,
                roomName: String?,
                position: Int
            ) {
                // A section without an id is reported with an empty id instead of the event being
                // skipped.
                listener?.onRoomClicked(sectionId ?: "", sectionIndex, roomId, reason, imageUrl, roomName, position)
            }

            override fun onRoomStateChanged(
                roomId: String,
                reason: RoomReason?,
                imageUrl: String?,
                roomName: String?,
                position: Int,
                state: InViewDetector.ViewState
            ) {
                listener?.onRoomStateClicked(
                    sectionId ?: "", sectionIndex, roomId, reason, imageUrl, roomName, position, state
                )
            }

            override fun onTrackClick(
                roomId: String,
                reason: RoomReason?,
                trackId: String?,
                position: Int
            ) {
                // The elvis return exits onTrackClick, so a null track id sends no callback at
                // all.
                listener?.onTrackClicked(sectionId ?: "", sectionIndex, roomId, reason, trackId ?: return, position)
            }

            override fun onArtistClick(
                roomId: String,
                reason: RoomReason?,
                artistId: String?,
                position: Int
            ) {
                listener?.onArtistClicked(sectionId ?: "", sectionIndex, roomId, reason, artistId ?: return, position)
            }
        }
    }

    private fun updateSections() {
        // A null list, an empty list or hidden rooms all drop every binder and pair.
        val sections = this.sections?.takeIf { !it.isEmpty() && visibleRooms }

        if (sections == null) {
            sectionPairs.clear()
            clearBinders()
            return
        }

        // These are the last indices before and after; for example, 5 old pairs and 3 new sections
        // give (4, 2), so pairs 3 and 4 are removed below.
        val previousSizes = Pair(sectionPairs.lastIndex, sections.lastIndex)

        // Existing header/carousel pairs are rebound; binders are only created for new sections.
        sections.forEachIndexed { index, section ->
            val pair = sectionPairs.getOrNull(index)
            // For a reused pair only the title, items and listener change, so the header keeps its
            // padding and the carousel keeps its card binder.
            if (pair != null) {
                pair.first.title = section.title
                pair.second.runOnInnerBinder {
                    setItems(section.items)
                    listener = createRoomListener(index, section.id)
                }
            } else {
                val binders = Pair(
                    SectionHeaderBinder(
                        title = section.title ?: "",
                        padding = Padding.FACTORY.fromResourceIds(
                            context,
                            topId = R.dimen.padding_48,
                            bottomId = R.dimen.padding_16
                        )
                    ).apply { visibility = true },

                    CarouselBinder(
                        binder = RoomWithReasonCardBinder(
                            context,
                            requestConfig,
                            sizeType = RoomWithReasonCardBinder.CardSizeType.Fixed(maxWidthPx)
                        ),
                        padding = Padding.FACTORY.fromResourceIds(
                            context,
                            leftId = R.dimen.padding_16,
                            rightId = R.dimen.padding_16,
                            spaceId = R.dimen.padding_12
                        )
                    ).apply {
                        runOnInnerBinder {
                            setItems(section.items)
                            listener = createRoomListener(index, section.id)
                        }
                    }
                )

                // Adding the header before the carousel keeps each section's rows in order after
                // the previous section's rows.
                addBinder(binders.first)
                addBinder(binders.second)

                sectionPairs.add(binders)
            }
        }

        if (previousSizes.first > previousSizes.second) {
            val subList = sectionPairs.subList(previousSizes.second + 1, previousSizes.first + 1)
            // Removing from the binder list notifies nothing, so the rows of the removed binders are
            // reported here; added sections were already reported by addBinder.
            val removedStart = getBinderOffset(subList.first().first)
            // Rows are counted before removal; if each header and carousel gives one row, two
            // removed sections give a count of 4.
            val removedCount = subList.sumOf { it.first.getItemCount() + it.second.getItemCount() }
            subList.forEach {
                getBinderList().remove(it.first)
                getBinderList().remove(it.second)
            }
            sectionPairs.removeAll(subList)
            // This is reported once for the whole range, since the removed pairs are all
            // contiguous at the end.
            notifyItemRangeRemoved(removedStart, removedCount)
        }
    }

    /**
     * Passing null clears all sections and binders.
     */
    fun setSections(sections: RealmList<CustomSectionRealm>?) {
        this.sections = sections
        updateSections()
    }
}
