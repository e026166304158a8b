package app.player.queue2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.media_queue.dto.MediaQueue
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.ViewBinder2
import app.ui.pager.BinderAdapter
import fm.awa.liverpool.ui.player.formatTrackCount
import app.content.DownloadedContentChecker

class PlayerQueueController(private val context: Context) {

    private val playlistHeader = PlayerQueueHeaderBinder()
    private val trackList = PlayerQueueBinder()

    private val adapter: DragAwareBinderAdapter
    val adapterWrapper: BinderAdapter

    init {
        // List order is section order: the header sits above the tracks.
        val binders = listOf<ViewBinder2>(
            playlistHeader,
            trackList
        )

        adapter = DragAwareBinderAdapter(binders, draggable = false, needReorder = true)
        // Only the wrapper is exposed; the inner adapter is reached through attachRecyclerView.
        adapterWrapper = BinderAdapter(adapter)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        adapter.attachToRecyclerView(recyclerView)
    }

    fun addTrackClickListener(downloadedContentChecker: DownloadedContentChecker) {
        trackList.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun addListener(listener: Listener) {
        playlistHeader.listener = listener
        // One listener serves both the header and the track rows.
        trackList.setCallback(listener)
    }

    fun updateQueue(queue: MediaQueue?) {
        // A null queue or playlist passes null to all three setters, clearing the count, the
        // tracks and the playing id together.
        playlistHeader.setTrackCount(queue?.currentMediaPlaylist?.formatTrackCount(context))
        trackList.setMediaTracks(queue?.currentMediaPlaylist?.mediaTracks)
        trackList.setPlayingMediaTrackId(queue?.currentMediaTrack?.id)
    }

    fun setPlaylistHeaderVisible(isVisible: Boolean) {
        playlistHeader.setSaveButtonVisible(isVisible)
    }

    interface Listener : PlayerQueueHeaderBinder.Listener, PlayerQueueBinder.Callback
}
