package app.history.navigation.list

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ItemBinder
import app.recycler.binder.MultiBinderAdapter
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import playback.history.PlaybackHistoryEntry

class PlaybackHistoryAdapter(
    context: Context,
    entityImageRequestConfig: ArtworkConfig
) : MultiBinderAdapter<PlaybackHistoryEntry>(), DragAwareBinder {

    interface PlaybackHistoryListener :
        ArtistLineBinder.ArtistClickListener,
        AlbumHistoryBinder.AlbumHistoryListener,
        PlaylistLineBinder.PlaylistClickListener {

        fun onHistoryDeleted(history: DeletedPlaybackHistory)
    }

    /**
     * The initializer assigns the backing field directly. The setter therefore never runs before
     * the binders declared below exist.
     */
    var listener: PlaybackHistoryListener? = null
        set(value) {
            field = value
            // Pushes the same listener into every child binder, so replacing or clearing it
            // affects all three row types at once.
            artistBinder.listener = value
            albumBinder.listener = value
            playlistBinder.listener = value
        }

    private val artistBinder = ArtistLineBinder(entityImageRequestConfig)
    private val albumBinder = AlbumHistoryBinder(context, entityImageRequestConfig)
    private val playlistBinder = PlaylistLineBinder(context, entityImageRequestConfig)
    /**
     * getItemViewType must only return viewType values that belong to one of these binders.
     */
    override val binders: List<ItemBinder<PlaybackHistoryEntry>> = listOf(
        artistBinder,
        albumBinder,
        playlistBinder
    )

    override fun getBinders(): List<ItemBinder<PlaybackHistoryEntry>> {
        return binders
    }

    /**
     * The when covers every value of the nullable enum, so a new PlaybackHistoryType value forces
     * a row choice here.
     */
    override fun getViewType(item: PlaybackHistoryEntry?): Int {
        return when (item?.playbackHistoryType) {
            null, PlaybackHistoryType.UNKNOWN -> albumBinder.viewType // unknown or missing types fall back to the album row
            PlaybackHistoryType.ARTIST -> artistBinder.viewType
            PlaybackHistoryType.ALBUM, PlaybackHistoryType.DOWNLOADED_ALBUM -> albumBinder.viewType
            PlaybackHistoryType.PLAYLIST, PlaybackHistoryType.MY_PLAYLIST, PlaybackHistoryType.DOWNLOADED_PLAYLIST -> playlistBinder.viewType
        }
    }

    private var viewHolderCallback: DragAwareBinder.ViewHolderCallback? = null

    override fun setViewHolderCallback(helper: DragAwareBinder.ViewHolderCallback) {
        viewHolderCallback = helper
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Only the first item of the inserted range is passed on. A null item returns without
        // notifying.
        val item = getItem(positionStart) ?: return
        listener?.onHistoryDeleted(DeletedPlaybackHistory.from(item))
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    }
}
