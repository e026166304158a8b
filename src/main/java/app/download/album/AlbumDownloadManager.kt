/*
 * Assembles the not-downloaded album screen as one BinderAdapter over a fixed sequence of binders.
 * The sequence is a spacer, a download-all row, the album rows, a spacer, a delete-all button and
 * a final spacer. Callers take the adapter from getAdapter and attach a DownloadStatusCallback
 * through bindListeners. They feed data with setDownloads for the album list and
 * setDownloadedAlbum for the download records that rows match against. The manager keeps no state
 * beyond these binders, which hold the listeners and data it passes in.
 */
package app.download.album

import android.content.Context
import app.core.ValueHolder
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.download.status.DownloadAllBinder
import app.download.model.DownloadTarget
import app.artwork.ArtworkConfig
import app.offline.model.NotDownloadedArtistAlbum
import fm.awa.common.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class AlbumDownloadManager(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)
    private val deleteAllItem = DownloadAllBinder()
    /**
     * Gets the application context, so the adapter does not hold on to the given context itself.
     */
    private val albumItems = AlbumDownloadAdapter(context.applicationContext, imageRequestConfig)
    private val deleteButton =
        RoundButtonBinder(StringResource.forResId(R.string.not_downloaded_album_all_delete))
    private val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(deleteAllItem)
                add(albumItems)
                add(SpaceLineBinder(16))
                add(deleteButton)
                add(SpaceLineBinder(40))
            }
        )
    )

    fun getAdapter(): BinderAdapter = adapter

    /**
     * Replaces the listeners on all three interactive binders on each call; a null callback still
     * attaches them, but every click then does nothing.
     */
    fun bindListeners(callback: DownloadStatusCallback?) {

        deleteAllItem.listener = object : DownloadAllBinder.DownloadAllListener {
            override fun onClick() {
                callback?.onRetry()
            }
        }

        albumItems.listener = object : AlbumDownloadAdapter.AlbumItemListener {
            override fun onStatusChanged(
                albumId: String,
                isDisabled: Boolean,
                status: DownloadStatusView.DownloadStatus
            ) {
                // Row status clicks reach showDownloadStatus, while row delete clicks go to
                // updateDownloadState below.
                callback?.showDownloadStatus(albumId, isDisabled, status)
            }

            override fun onDeleteRequested(albumId: String, isDisabled: Boolean) {
                callback?.updateDownloadState(albumId, isDisabled)
            }
        }

        deleteButton.listener = object : RoundButtonBinder.ClickListener {
            override fun onClick() {
                callback?.onDismiss()
            }
        }
    }

    fun setDownloads(albums: RealmResults<NotDownloadedArtistAlbum>?) {
        albumItems.setItems(albums)
    }

    /**
     * Unwraps the holder; a null holder or null value clears pendingDownloads, so every row then
     * resolves its status without a matching record.
     */
    fun setDownloadedAlbum(downloadedAlbum: ValueHolder<DownloadTarget>?) {
        albumItems.pendingDownloads = downloadedAlbum?.value
    }


}
