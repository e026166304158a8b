/*
 * Builds the recycler adapter for the not-downloaded playlists screen. It is a fixed vertical
 * stack: a download-all header, the playlist status list, and a delete-all button, separated by
 * spacer rows. Click handling from the three interactive binders is forwarded to a single
 * NotDownloadedPlaylistCallbacks. Data enters only through setDownloadedPlaylists and setPlaylist,
 * which both feed the status list binder.
 */
package app.download.notdownloaded.playlist

import android.content.Context
import app.artwork.ArtworkConfig
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.download.status.DownloadAllBinder
import app.offline.model.NotDownloadedPlaylist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class NotDownloadedPlaylistItems(context: Context) {
    /**
     * A single ArtworkConfig built from the context, given to the playlist list binder for its
     * artwork.
     */
    private val storage: ArtworkConfig = ArtworkConfig(context)
    private val selectionHeader = DownloadAllBinder()
    private val downloadStatusItem = PlaylistDownloadAdapter(context, storage)
    private val deleteAllItem = RoundButtonBinder(
            StringResource.forResId(R.string.not_downloaded_playlist_all_delete)
    )
    /**
     * The list order decides the screen order: an 8 spacer, the header, the playlists, a 16
     * spacer, the delete button, then a 40 spacer at the bottom.
     */
    private val adapter = BinderAdapter(CompositeBinder(mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            selectionHeader,
            downloadStatusItem,
            SpaceLineBinder(16),
            deleteAllItem,
            SpaceLineBinder(40)
    )))

    val itemAdapter: BinderAdapter get() = adapter

    /**
     * Each call replaces the listeners on all three binders. Because every forward uses ?.,
     * passing null leaves the clicks wired but ignored.
     */
    fun setListeners(listener: NotDownloadedPlaylistCallbacks?) {
        selectionHeader.listener = object : DownloadAllBinder.DownloadAllListener {
            override fun onClick() {
                listener?.onDownloadAllClicked()
            }
        }
        downloadStatusItem.listener = object : PlaylistDownloadAdapter.Listener {
            override fun onPlaylistClick(playlistId: String, isAvailable: Boolean, isSelected: Boolean) {
                listener?.onPlaylistClicked(playlistId, isAvailable, isSelected)
            }

            override fun onStatusClick(playlistId: String, isAvailable: Boolean, status: DownloadStatusView.DownloadStatus) {
                listener?.onDownloadStatusClicked(playlistId, isAvailable, status)
            }
        }
        deleteAllItem.listener = object : RoundButtonBinder.ClickListener {
            override fun onClick() {
                listener?.onDeleteAllClicked()
            }
        }
    }

    fun setDownloadedPlaylists(downloadedPlaylists: RealmResults<NotDownloadedPlaylist>?) {
        downloadStatusItem.setItems(downloadedPlaylists)
    }

    /**
     * A null holder and a holder with a null value both clear pendingDownloads to null.
     */
    fun setPlaylist(playlist: ValueHolder<DownloadTarget>?) {
        downloadStatusItem.pendingDownloads = playlist?.value
    }
}
