/*
 * Assembles the list for the add-from-history screen: an 8 spacer, the track rows, an
 * empty-history message and a 16 spacer, joined in a CompositeBinder behind one BinderAdapter.
 * Callers push in the download checker, the listener and the track results. updateTracks keeps the
 * message in step with those results.
 */
package app.room.queue.add.history

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import playback.history.TrackPlaybackHistory
import app.content.DownloadedContentChecker
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import io.realm.RealmResults

class QuaraTiaAddHistoryController(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)

    private val historyEmptyView = MessageLineItem(
        R.string.library_empty_track_playback_history,
        Padding.fromDpIds(context, 20, 40, 20)
    )

    private val trackAdapter = QuaraTiaAddHistoryAdapter(imageRequestConfig)

    private val binder = CompositeBinder(
        mutableListOf(
            SpaceLineBinder(8),
            trackAdapter,
            historyEmptyView,
            SpaceLineBinder(16)
        )
    )

    val adapter = BinderAdapter(binder)

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        trackAdapter.downloadedContentChecker = downloadedContentChecker
    }

    fun setListener(listener: QuaraTiaAddListener?) {
        trackAdapter.listener = listener
    }

    fun updateTracks(tracks: RealmResults<TrackPlaybackHistory>?) {
        trackAdapter.setItems(tracks)
        // The message is shown only for a non-null, empty result. Null hides it, as does any
        // result with one or more entries.
        historyEmptyView.visibility = tracks?.isEmpty() ?: false
    }
}
