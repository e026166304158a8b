/*
 * Turns playback-history entries into rows of a swipeable album line view in a RecyclerView.
 * createViewHolder builds one view per holder. bindView picks a data source by history type
 * through createParam, converts it into an AlbumHistoryParam, pushes that into the view, and
 * attaches click handlers only to rows that are not disabled. Those handlers report the album id
 * and history type to the mutable listener, which they read at click time, not at bind time. The
 * nested param class gives value equality over all twelve of its constructor values.
 */
package app.history.navigation.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.album.card.SwipeAbleAlbumLineView
import app.album.card.SwipeAbleAlbumLineView.SwipeAbleListener
import app.album.card.SwipeAbleAlbumLineView.SwipeAbleParam
import app.album.card.releasedYear
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.recycler.binder.ItemBinder2.BindingViewHolder
import app.recycler.binder.ItemBinder
import app.track.sortrecord.SortFilterRecord
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.AlbumLineView
import playback.history.PlaybackHistoryEntry

class AlbumHistoryBinder(
    private val context: Context,
    private val imageConfig: ArtworkConfig
) : ItemBinder<PlaybackHistoryEntry>() {

    /**
     * Row model handed to SwipeAbleAlbumLineView; albumId and historyType are extra to
     * SwipeAbleParam and are what the click callbacks report.
     */
    class AlbumHistoryParam(
        val albumId: String,
        val historyType: PlaybackHistoryType,
        override val imageRequest: EntityImageRequest?,
        override val albumName: String?,
        override val subInfo: AlbumLineView.AlbumLineViewParam.TitleModel?,
        override val bottomInfo: AlbumLineView.AlbumLineViewParam.SubtitleModel?,
        override val isDeleted: Boolean,
        override val isPlayingAlbum: Boolean,
        override val isDownloaded: Boolean,
        override val isExplicit: Boolean,
        override val showMenu: Boolean,
        override val isNew: Boolean
    ) : SwipeAbleParam {
        /**
         * isMarkup, rawText and each getter below return one constructor value unchanged; equals,
         * hashCode and toString go through them, so each of the twelve constructor values is
         * covered exactly once.
         */
        val isMarkup: Boolean
            get() = isNew
        val rawText: String?
            get() = albumName
        fun getTitleModel(): AlbumLineView.AlbumLineViewParam.TitleModel? {
            return subInfo
        }

        fun getSubtitleModel(): AlbumLineView.AlbumLineViewParam.SubtitleModel? {
            return bottomInfo
        }

        fun isPlayable(): Boolean {
            return isExplicit
        }

        fun isHighlighted(): Boolean {
            return isPlayingAlbum
        }

        fun isDisabled(): Boolean {
            return isDeleted
        }

        fun isPlayButtonVisible(): Boolean {
            return isDownloaded
        }

        fun isLoading(): Boolean {
            return showMenu
        }

        /**
         * Stops at the first differing value, so two separately built params for the same album,
         * type and flags compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AlbumHistoryParam) return false

            if (albumId != other.albumId) return false
            if (historyType != other.historyType) return false
            if (imageRequest != other.imageRequest) return false
            if (rawText != other.rawText) return false
            if (getTitleModel() != other.getTitleModel()) return false
            if (getSubtitleModel() != other.getSubtitleModel()) return false
            if (isDisabled() != other.isDisabled()) return false
            if (isHighlighted() != other.isHighlighted()) return false
            if (isPlayButtonVisible() != other.isPlayButtonVisible()) return false
            if (isPlayable() != other.isPlayable()) return false
            if (isLoading() != other.isLoading()) return false
            if (isMarkup != other.isMarkup) return false

            return true
        }

        /**
         * Folds the same twelve values in the same order as equals, so equal params hash alike; a
         * null value counts as 0 and a boolean as 1 or 0. Each step is result = 31 * result +
         * next, e.g. a running result of 2 followed by a true flag gives 63, and Int overflow
         * simply wraps.
         */
        override fun hashCode(): Int {
            var result = albumId.hashCode()
            result = 31 * result + historyType.hashCode()
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (rawText?.hashCode() ?: 0)
            result = 31 * result + (getTitleModel()?.hashCode() ?: 0)
            result = 31 * result + (getSubtitleModel()?.hashCode() ?: 0)
            result = 31 * result + (if (isDisabled()) 1 else 0)
            result = 31 * result + (if (isHighlighted()) 1 else 0)
            result = 31 * result + (if (isPlayButtonVisible()) 1 else 0)
            result = 31 * result + (if (isPlayable()) 1 else 0)
            result = 31 * result + (if (isLoading()) 1 else 0)
            result = 31 * result + (if (isMarkup) 1 else 0)
            return result
        }

        /**
         * Labels use the constructor names while the values are read through the accessors.
         */
        override fun toString(): String {
            return "Param(albumId=$albumId, historyType=$historyType, imageRequest=$imageRequest, albumName=$rawText, subInfo=${getTitleModel()}, bottomInfo=${getSubtitleModel()}, isDeleted=${isDisabled()}, isPlayingAlbum=${isHighlighted()}, isDownloaded=${isPlayButtonVisible()}, isExplicit=${isPlayable()}, showMenu=${isLoading()}, isNew=$isMarkup)"
        }
    }

    /**
     * Both callbacks carry the history type as well as the id, so a receiver can tell a
     * downloaded-album entry from a plain album entry.
     */
    interface AlbumHistoryListener {
        fun onAlbumClick(albumId: String, historyType: PlaybackHistoryType)
        fun onAlbumMenuClick(albumId: String, historyType: PlaybackHistoryType)
    }

    /**
     * Read inside the click handlers when a click happens, so assigning it after binding still
     * takes effect; while it is null, clicks do nothing.
     */
    var listener: AlbumHistoryListener? = null

    /**
     * The layout resource id doubles as the view type.
     */
    override val viewType: Int
        get() = layoutId

    private val layoutId: Int
        get() = R.layout.swipe_able_album_line_view

    /**
     * Each holder gets a fresh view built with the parent's context, not the binder's context
     * field, and is tagged with viewType.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BindingViewHolder(SwipeAbleAlbumLineView(parent.context).also { applyLayoutParams(it) }, viewType)
    }

    /**
     * A null detail yields null, which makes bindView skip the row; the playing, new and menu
     * flags are always false here. The subtitle pairs the page count, null when pageInfo is null,
     * with the released year.
     */
    private fun createAlbumParam(albumDetail: AlbumDetailCache?): AlbumHistoryParam? {
        return albumDetail?.let { album ->

            AlbumHistoryParam(
                albumId = album.albumId,
                historyType = PlaybackHistoryType.ALBUM,
                imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, imageConfig),
                albumName = album.title,
                subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.ArtistNameTitle(album.ownerInfo?.getName()),
                bottomInfo = AlbumLineView.AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(album.pageInfo?.pageCount, album.releasedYear()),
                isDeleted = album.deleted,
                isPlayingAlbum = false,
                isDownloaded = album.isOfflineAlbum,
                isExplicit = album.dirty,
                isNew = false,
                showMenu = false
            )
        }
    }

    /**
     * Yields null when either the record or its album is null. The artist line is formatted
     * through a string resource with the owner name, possibly null, as its argument, unlike
     * createAlbumParam, which passes the name as it is.
     */
    private fun createDownloadedAlbumParam(record: SortFilterRecord?): AlbumHistoryParam? {
        return record?.album?.let { album ->

            AlbumHistoryParam(
                albumId = album.albumId,
                historyType = PlaybackHistoryType.DOWNLOADED_ALBUM,
                imageRequest = EntityImageRequest.from(album, ImageSize.Type.THUMBNAIL, imageConfig),
                albumName = album.title,
                subInfo = AlbumLineView.AlbumLineViewParam.TitleModel.ArtistNameTitle(context.getString(fm.awa.common.R.string.library_playback_history_from_downloaded_album, album.ownerInfo?.getName())),
                bottomInfo = AlbumLineView.AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle(album.pageInfo?.pageCount, album.releasedYear()),
                isDeleted = album.deleted,
                isPlayingAlbum = false,
                isDownloaded = album.isOfflineAlbum,
                isExplicit = album.dirty,
                isNew = false,
                showMenu = false
            )
        }
    }

    /**
     * Only DOWNLOADED_ALBUM reads downloadedAlbum; every other type, UNKNOWN included, reads
     * entry.album.
     */
    private fun createParam(entry: PlaybackHistoryEntry): AlbumHistoryParam? {
        return when (entry.playbackHistoryType) {
            PlaybackHistoryType.DOWNLOADED_ALBUM -> {
                createDownloadedAlbumParam(entry.downloadedAlbum)
            }
            else -> {
                createAlbumParam(entry.album)
            }
        }
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, item: PlaybackHistoryEntry?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A holder created by some other binder type is rejected outright.
        if (viewHolder !is BindingViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        if (viewHolder.spanSize != viewType) return

        // A null item, or an entry whose chosen source is null, returns before setParam, so
        // nothing is bound to the view.
        val param = item?.let { createParam(it) } ?: return
        val albumLineView = viewHolder.view as SwipeAbleAlbumLineView
        albumLineView.setParam(param)
        // Both branches call setListener, so a reused view never keeps the handlers of the row it
        // showed before; disabled rows get none.
        if (!param.isDisabled()) {
            albumLineView.setListener(object : SwipeAbleListener {
                // The handlers capture this bind's param, so a click reports the album that was
                // bound last to this view.
                private val albumClickListener = View.OnClickListener {
                    listener?.let {
                        it.onAlbumClick(param.albumId, param.historyType)
                    }
                }

                private val menuClickListener = View.OnClickListener {
                    listener?.let {
                        it.onAlbumMenuClick(param.albumId, param.historyType)
                    }
                }

                override fun getRootClickListener(): View.OnClickListener {
                    return albumClickListener
                }

                // Artwork taps get no handler of their own from this binder.
                override fun getArtworkClickListener(): View.OnClickListener? {
                    return null
                }

                override fun getAdditionalClickListener(): View.OnClickListener {
                    return menuClickListener
                }
            })
        } else {
            albumLineView.setListener(null)
        }
    }
}
