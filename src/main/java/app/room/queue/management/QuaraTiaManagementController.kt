/*
 * Assembles a drag-enabled adapter from a fixed list of section binders: now-playing header and
 * track, next-play header, queue tracks, empty state, request-count header, requested tracks, and
 * top and bottom spacers. The setters push data into those binders and then recompute which
 * sections show. A cached flag recording whether playback has a current track lets setQueue and
 * setCurrentPlayback agree on next-play header visibility whichever runs first.
 */
package app.room.queue.management

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.artwork.ArtworkConfig
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.SpaceLineBinder
import app.room.model.QuaraTia
import app.room.model.RoomRequestQueue

import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaTrack
import app.ui.pager.BinderAdapter

import kotlin.math.max

class QuaraTiaManagementController(context: Context) {

    private val resources = ArtworkConfig(context)

    private val nowPlayingItem = SectionTitleItem2(
            R.drawable.ic_play_circle_16_white, R.string.room_queue_management_now_playing_title, false)
    private val currentTrackItem = QuaraTiaManagementNowPlayingDataBinder(
            context,
            resources
    )

    private val nextPlayItem = SectionTitleItem2(
            R.drawable.ic_next_play_circle_16_white,
            R.string.room_queue_management_next_play_title,
            true
    )
    private val queueTracksItem = QuaraTiaTrackAdapter(context, resources)
    private val emptyStateItem = QuaraTiaEmptyBinder(context)

    private val requestCountItem = SectionTitleItem(context)
    private val requestedTracksItem = TrackSectionItem(context, resources)

    /**
     * Binder order is display order, and getItemCount relies on the requested-tracks binder coming
     * after all other sections except the bottom spacer. Rows reorder by long-press drag and swipe
     * is off.
     */
    private val adapter = DragAwareBinderAdapter(
            binders = listOf(
                    SpaceLineBinder(0),
                    nowPlayingItem,
                    currentTrackItem,
                    nextPlayItem,
                    queueTracksItem,
                    emptyStateItem,
                    requestCountItem,
                    requestedTracksItem,
                    SpaceLineBinder(120)
            ),
            itemSwipeEnabled = false,
            longPressDragEnabled = true
    )
    private val adapterWrapper = BinderAdapter(adapter)

    /**
     * Written only by setCurrentPlayback; until then setQueue shows the next-play header only for
     * a non-empty queue.
     */
    private var hasCurrentTrack = false

    fun bindRecyclerView(recyclerView: RecyclerView) {
        adapter.attachToRecyclerView(recyclerView)
    }

    fun getAdapterWrapper(): BinderAdapter {
        return adapterWrapper
    }

    /**
     * Puts the last removed queue track back where it was, if it is the given one.
     */
    fun undoRemove(mediaTrackId: String) {
        queueTracksItem.undoRemove(mediaTrackId)
    }

    fun hasQueue(): Boolean {
        return !queueTracksItem.mediaTracks.isNullOrEmpty()
    }

    fun hasRequests(): Boolean {
        return !requestedTracksItem.requestTracks.isNullOrEmpty()
    }

    fun getItemCount(): Int {
        // Offset of the requested-tracks binder plus its count minus one, floored at zero: offset
        // 10 with 3 rows gives 12, and with 0 rows gives 10.
        return adapter.getBinderOffset(requestedTracksItem) + max(0, requestedTracksItem.getItemCount() - 1)
    }

    fun setElapsedTime(time: Long) {
        currentTrackItem.updateRemainTime(time)
    }

    /**
     * Edit mode is applied to the queue and request lists together.
     */
    fun setEditable(value: Boolean) {
        requestedTracksItem.isEditMode = value
        queueTracksItem.isEditMode = value
    }

    fun setStatus(value: QueueManagementCallbacks?) {
        queueTracksItem.listener = value
        requestedTracksItem.listener = value
    }

    fun setQueue(value: List<MediaTrack>?) {
        // Same rule as in setCurrentPlayback: shown when there is a current track or a non-empty
        // queue.
        nextPlayItem.visibility = hasCurrentTrack || !value.isNullOrEmpty()

        queueTracksItem.mediaTracks = value

        updateVisibility()
    }

    fun setNowPlayingTitle(value: String?) {
        currentTrackItem.ownerUserId = value
        queueTracksItem.ownerUserId = value
    }

    fun setCurrentPlayback(value: QuaraTia?) {
        hasCurrentTrack = value?.currentMediaTrack != null
        nowPlayingItem.visibility = hasCurrentTrack

        currentTrackItem.mediaTrack = value?.currentMediaTrack

        // The divider appears only when the now-playing section sits above this header.
        nextPlayItem.hasDivider = hasCurrentTrack
        nextPlayItem.visibility = hasCurrentTrack || hasQueue()

        queueTracksItem.quaraTia = value

        requestedTracksItem.mediaTrackCreatedUserIds = value?.userIds

        updateVisibility()
    }

    fun setRequests(value: RoomRequestQueue?) {
        requestedTracksItem.requestTracks = value?.requestTracks
        requestCountItem.visibility = hasRequests()
        // A null request queue counts as 0 and also hides the count header through hasRequests.
        requestCountItem.requestCount = value?.requestTracks?.size ?: 0

        updateVisibility()
    }

    fun updateVisibility() {
        emptyStateItem.hasCurrentPlay = hasCurrentTrack
        emptyStateItem.hasMediaTrack = hasQueue()
        emptyStateItem.hasRequest = hasRequests()
        // The empty-state binder shows whenever the queue is empty, even with requests present;
        // the three flags let it pick its content.
        emptyStateItem.visibility = !hasQueue()
    }

    fun onTrackRemoved(mediaTrackId: String) {
        queueTracksItem.undoRemove(mediaTrackId)
    }
}
