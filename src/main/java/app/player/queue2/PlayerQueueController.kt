/*
 * Builds the player queue list from a playlist header binder and a track list binder, wrapped in a
 * drag-aware adapter that allows swipes but not long-press drags. The view gets the adapter
 * through adapterWrapper. Callers attach a RecyclerView and set listeners, then push each new
 * queue through updateQueue. A null queue or playlist clears the track count, the tracks and the
 * playing track id.
 */
package app.player.queue2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.media_queue.dto.MediaQueue
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.ItemBinder2
import app.ui.pager.BinderAdapter
import f.a.g.p.playback.formatTrackCount
import app.content.DownloadedContentChecker

class PlayerQueueController(private val context: Context) {

    private val playlistHeader = PlayerQueueHeaderBinder()
    private val trackList = PlayerQueueBinder()

    private val adapter: DragAwareBinderAdapter
    val adapterWrapper: BinderAdapter

    init {
        // The header binder comes before the track binder in the list passed to the adapter.
        val binders = listOf<ItemBinder2>(
            playlistHeader,
            trackList
        )

        adapter = DragAwareBinderAdapter(binders, longPressDragEnabled = false, itemSwipeEnabled = true)
        adapterWrapper = BinderAdapter(adapter)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        adapter.attachToRecyclerView(recyclerView)
    }

    /**
     * Stores the checker on the track binder and replaces any earlier one; null is accepted.
     */
    fun addTrackClickListener(downloadedContentChecker: DownloadedContentChecker?) {
        trackList.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * A single listener serves both binders, which is why Listener extends both interfaces.
     */
    fun addListener(listener: Listener) {
        playlistHeader.listener = listener
        trackList.listener = listener
    }

    fun updateQueue(queue: MediaQueue?) {
        playlistHeader.trackCount = queue?.currentMediaPlaylist?.formatTrackCount(context)
        trackList.mediaTracks = queue?.currentMediaPlaylist?.mediaTracks
        trackList.playingMediaTrackId = queue?.currentMediaTrack?.id
    }

    /**
     * Toggles only the header's save button, not the header row itself.
     */
    fun setPlaylistHeaderVisible(isVisible: Boolean) {
        playlistHeader.isSaveButtonVisible = isVisible
    }

    interface Listener : PlayerQueueHeaderBinder.Listener, PlayerQueueBinder.Callback
}
