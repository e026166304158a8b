/*
 * Assembles one BinderAdapter for the not-downloaded artists screen. From top to bottom it holds a
 * download-all header, the artist rows, a 16 spacer, a delete-all button and a 40 spacer. The
 * update methods only push data into the artist binder. bindCallbacks wraps an ArtistActions
 * handler in three listeners, and each listener forwards a click to it.
 */
package app.download.artist2

import android.content.Context
import app.artwork.ArtworkConfig
import app.core.ValueHolder
import app.download.model.DownloadTarget
import app.download.status.DownloadAllBinder
import app.offline.model.NotDownloadedArtist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class NotDownloadedArtistController(
    context: Context
) {

    /**
     * Public and shared with the artist binder, so both use the same artwork settings.
     */
    val imageRequestConfig = ArtworkConfig(context)
    private val artistItems = NotDownloadedArtistAdapter(imageRequestConfig)
    private val artistHeader = DownloadAllBinder()
    private val deleteAllButton = RoundButtonBinder(StringResource.forResId(R.string.not_downloaded_artist_all_delete))

    /**
     * A null handler is accepted; the wrappers then ignore clicks. Calling again replaces all
     * three listeners.
     */
    fun bindCallbacks(actionHandler: ArtistActions?) {
        artistHeader.listener = DialogDismissCallback(actionHandler)
        artistItems.listener = ArtistItemCallback(actionHandler)
        deleteAllButton.listener = DeleteAllCallback(actionHandler)
    }

    fun updateArtists(artists: RealmResults<NotDownloadedArtist>?) {
        artistItems.setItems(artists)
    }

    fun updateProgress(progress: DownloadTrackProgress?) {
        artistItems.downloadTrackProgress = progress
    }

    /**
     * A null holder clears pendingDownloads to null instead of keeping the previous results.
     */
    fun setArtistResult(result: ValueHolder<DownloadTarget>?) {
        artistItems.pendingDownloads = result?.value
    }

    /**
     * The list order is the on-screen order. This initializer must follow the binder properties,
     * because Kotlin runs property initializers in declaration order.
     */
    private val adapter =
        BinderAdapter(
            CompositeBinder(
                arrayListOf(
                    artistHeader,
                    artistItems,
                    SpaceLineBinder(16),
                    deleteAllButton,
                    SpaceLineBinder(40)
                )
            )
        )

    fun getAdapter() = adapter

    /**
     * A header click triggers onDeleteRequested on the handler.
     */
    class DialogDismissCallback(private var actionHandler: ArtistActions?) : DownloadAllBinder.DownloadAllListener {
        override fun onClick() {
            actionHandler?.onDeleteRequested()
        }
    }

    class ArtistItemCallback(private var actionHandler: ArtistActions?) : NotDownloadedArtistAdapter.NotDownloadedArtistListener {
        override fun onStatusClicked(artistId: String, status: DownloadStatusView.DownloadStatus) {
            actionHandler?.toggleDownload(artistId, status)
        }

        override fun onArtistClicked(artistId: String) {
            actionHandler?.navigateToArtist(artistId)
        }
    }

    /**
     * A delete-all button click triggers navigateBack on the handler.
     */
    class DeleteAllCallback(private var actionHandler: ArtistActions?) : RoundButtonBinder.ClickListener {
        override fun onClick() {
            actionHandler?.navigateBack()
        }
    }
}
