/*
 * Builds one list adapter from a fixed stack of sections: spacing, a download-all header, the
 * track list, spacing, a delete-all button and bottom spacing. State from outside (tracks, pending
 * downloads, playing state, download progress) is forwarded only to the track list section.
 * setListener turns each section's callbacks into calls on NotDownloadedTrackActions. Until
 * setListener is called, the sections keep whatever listeners they were built with.
 */
package app.download.trackitem

import android.content.Context
import app.artwork.ArtworkConfig
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.download.status.DownloadAllBinder
import app.offline.model.NotDownloadedTrack
import app.recycler.binder.CompositeBinder
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class NotDownloadedTracksPresenter(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)

    private val headerSection = DownloadAllBinder()
    private val trackListSection = DownloadTrackBinder(imageRequestConfig, MediaPlaylistType.NotDownloadedTracks)
    private val deleteAllSection = RoundButtonBinder(StringResource.Factory.forResId(R.string.not_downloaded_track_all_delete))

    /**
     * The order of this list is the order the sections appear on screen; the numbers passed to
     * SpaceLineBinder set each spacer's size.
     */
    private val adapter: BinderAdapter = BinderAdapter(CompositeBinder(
        mutableListOf(
            SpaceLineBinder(8),
            headerSection,
            trackListSection,
            SpaceLineBinder(16),
            deleteAllSection,
            SpaceLineBinder(40)
        )
    ))

    fun getAdapter() = adapter

    fun setMediaPlayingState(state: MediaPlayingState?) {
        trackListSection.mediaPlayingState = state
    }

    fun setDownloadTrackProgress(progress: DownloadTrackProgress?) {
        trackListSection.downloadTrackProgress = progress
    }

    /**
     * A null actions still installs all three listeners, but their clicks then do nothing.
     */
    fun setListener(actions: NotDownloadedTrackActions?) {
        headerSection.listener = object : DownloadAllBinder.DownloadAllListener {
            override fun onClick() {
                actions?.showDownloadAllConfirmation()
            }
        }

        trackListSection.listener = object : DownloadTrackBinder.ActionListener {
            override fun onDownloadStatusClicked(trackId: String, isPlayable: Boolean, status: DownloadStatusView.DownloadStatus) {
                actions?.onTrackStatusChanged(trackId, isPlayable, status)
            }

            // albumId is not forwarded; only the track id, playability and position reach
            // playTrackAt.
            override fun onItemClicked(trackId: String, albumId: String, isPlayable: Boolean, position: Int) {
                actions?.playTrackAt(trackId, isPlayable, position)
            }
        }

        deleteAllSection.listener = object : RoundButtonBinder.ClickListener {
            override fun onClick() {
                actions?.showDeleteAllConfirmation()
            }
        }
    }

    fun setTracks(tracks: RealmResults<NotDownloadedTrack>?) {
        this.trackListSection.setItems(tracks)
    }

    /**
     * A null holder clears the pending downloads in the track list section.
     */
    fun setPendingDownloads(valueHolder: ValueHolder<DownloadTarget>?) {
        this.trackListSection.pendingDownloads = valueHolder?.value
    }
}
