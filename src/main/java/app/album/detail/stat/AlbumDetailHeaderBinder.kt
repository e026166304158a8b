/*
 * Holds the data for an album detail header, merges it into one immutable Param snapshot, and
 * pushes that snapshot plus click callbacks onto a PlayerPanelView. Each bound field (album
 * caches, track list, playback state, favorite, comment moderation, pending download) feeds
 * onBindPropertyChanged, which rebuilds param from all of them at once. bindView then hands the
 * latest param to the view and wires every control to the current AlbumDetailHeaderListener. The
 * view is held only weakly, so scroll offset and height queries work only while a bound view is
 * still alive.
 */
package app.album.detail.stat

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import app.album.detail.cache.AlbumDetailCache
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.download.model.DownloadTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.playback.track.PlaybackTrack
import fm.awa.liverpool.R
import app.recycler.binder.VisibleBinder
import app.ui.binding2.ImageCallback
import fm.awa.liverpool.ui.download.DownloadStatusView
import app.download.pending3.resolveStatus
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.playlist.trackline.hasEligibleTrack
import io.realm.RealmList
import java.lang.ref.WeakReference

/**
 * The header's album artwork, full-screen image and download status are all derived from the album
 * fields below, using the given artwork config for image requests.
 */
class AlbumDetailHeaderBinder(private val entityImageRequestConfig: ArtworkConfig) : VisibleBinder<PlayerPanelView>() {
    var album by bindRealmObject<AlbumDetailCache>(null)
    var albumDetail by bindRealmObject<AlbumAppearedPlaylistsCache>(null)
    var tracks by bindRealmList<PlaybackTrack>(null)
    var commentCount by observeValue(0L)
    var albumRequest by observeValue<EntityImageRequest.ForAlbum?>(null)
    var isAlbumDeleted by observeValue(false)
    var mediaPlaylistType by observeValue<MediaPlaylistType?>(null)
    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)
    var isAlbumFavorite by observeValue(false)
    var pendingDownload by bindRealmObject<DownloadTarget>(null)
    var commentTargetStatus by bindRealmObject<CommentModeration>(null)
    var isCommentFeatureDiscover by observeValue(true)
    /**
     * Compared through Param.diffCallback: the same albumId marks the same item, and full
     * data-class equality marks the same contents.
     */
    var param by diffProperty<Param?>(null, Param.diffCallback)
    private var listener: AlbumDetailHeaderListener? = null
    private var viewCallback: ImageCallback? = null
    private var scrollOffset: Int = 0
    /**
     * A weak reference, so this binder does not keep a detached view alive; it starts empty until
     * the first bindView.
     */
    private var viewRef: WeakReference<PlayerPanelView?> = WeakReference(null)

    val view: PlayerPanelView?
        get() = viewRef.get()

    /**
     * The layout resource id serves only as the view type, since createView builds the view in
     * code.
     */
    override fun getViewType(): Int = R.layout.album_detail_header_view

    override fun createView(context: Context): PlayerPanelView {
        return PlayerPanelView(context)
    }

    override fun onBindPropertyChanged() {
        // Rebuilt from every field at once, so a change to any one of them yields a complete new
        // snapshot. Comment flags are true only when a moderation record exists and its flagged
        // value is false; a missing record gives false. Tooltips also need
        // isCommentFeatureDiscover to be false. Progress is eligible over visible track counts,
        // e.g. 8 eligible of 10 visible gives Progress(8, 10), and is null when no track list is
        // bound. Two image requests are built from the album at different sizes: ALBUM_MAX for the
        // full-screen view, ALBUM_ARTWORK for the header.
        param = Param(
                albumId = album?.albumId,
                fullScreenImageRequest = album?.let { EntityImageRequest.from(it, ImageSize.Type.ALBUM_MAX, entityImageRequestConfig) },
                albumName = album?.title,
                artistName = album?.ownerInfo?.getName(),
                isPlayable = tracks?.hasEligibleTrack() ?: false,
                isPlaying = this@AlbumDetailHeaderBinder.isAlbumPlaying(),
                description = albumDetail?.title?.removeLineFeedThenTrim() ?: "",
                albumImageRequest = album?.let { EntityImageRequest.from(it, ImageSize.Type.ALBUM_ARTWORK, entityImageRequestConfig) },
                thumbnailImageRequest = albumRequest,
                showCommentTooltips = !isCommentFeatureDiscover && commentTargetStatus?.flagged?.not().orFalse(),
                isCommentAvailable = commentTargetStatus?.flagged?.not().orFalse(),
                commentCount = commentCount,
                isAlbumFavorite = isAlbumFavorite,
                isAlbumExplicit = album?.dirty ?: false,
                isAlbumDeleted = isAlbumDeleted,
                status = pendingDownload.resolveStatus(tracks, album?.isOfflineAlbum ?: false),
                progress = tracks?.run { DownloadStatusView.Progress(countEligibleTracks().toLong(), countVisibleTracks().toLong()) }
        )
    }

    /**
     * True only when there is an album and a playing state, the state reports playing, and that
     * state matches this album's id under the current playlist type; paused playback of this album
     * gives false.
     */
    fun isAlbumPlaying(): Boolean {
        val album = album ?: return false
        val state = currentMediaPlayingState ?: return false
        return state.isPlaying && state.isPlayingPlaylist(album.albumId, mediaPlaylistType)
    }

    override fun bindView(view: PlayerPanelView) {
        // Stored before the param check so setScrollOffset and getViewHeight can reach the view
        // even when no param exists yet.
        viewRef = WeakReference(view)
        // With no param the view keeps whatever content and listeners it had before.
        val param = param ?: return
        view.setParam(param)
        view.setListener(object : PlayerPanelView.ControlListener {
            // Only offered while the album has a playable track
            override val toggleClickListener = param
                    .takeIf { it.isPlayable }
                    ?.let { param ->
                        View.OnClickListener {
                            // Reports the isPlaying value captured at bind time, so the view must
                            // be rebound after playback changes for the toggle to send the right
                            // state.
                            this@AlbumDetailHeaderBinder.listener?.onPlayingToggled(param.isPlaying)
                        }
                    }

            override val playClickListener = View.OnClickListener {
                // Every callback reads the listener field at click time, so a listener set after
                // binding is still reached; a null listener makes clicks do nothing.
                this@AlbumDetailHeaderBinder.listener?.onPlayClick()
            }

            override val menuClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onMenuClick()
            }

            override val detailClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onDetailClick()
            }

            override val shareClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onShareClick()
            }

            override val albumClickListener = View.OnClickListener {
                // Passes the ALBUM_MAX request from the param captured at bind time.
                this@AlbumDetailHeaderBinder.listener?.onAlbumClick(param.fullScreenImageRequest)
            }

            override val downloadClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onDownloadClick()
            }

            override val downloadStatusClickListener = View.OnClickListener {
                // Passes the download status resolved when the param was built, not a freshly
                // computed one.
                this@AlbumDetailHeaderBinder.listener?.onDownloadStatusClick(param.status)
            }

            override val titleClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onTitleClicked()
            }

            override val artistClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onArtistClicked()
            }

            override val commentsClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onSeeAllCommentsClicked()
            }

            override val favoriteClickListener = View.OnClickListener {
                this@AlbumDetailHeaderBinder.listener?.onFavoriteClick()
            }

            override fun onFavoriteChanged(favorite: Boolean) {
                this@AlbumDetailHeaderBinder.listener?.onFavoriteChanged(favorite)
            }
        })
        // Reapplies the stored offset so a newly bound view starts at the current scroll position.
        view.setPanelOffset(scrollOffset)
    }

    fun setListener(listener: AlbumDetailHeaderListener?) { this.listener = listener }
    fun getListener() = listener
    fun setScrollOffset(offset: Int) {
        // Kept even without a live view, so the next bindView can apply it.
        scrollOffset = offset
        viewRef.get()?.setPanelOffset(offset)
    }

    fun getViewHeight(): Int? {
        // Null both when no view is alive and when its height is 0, such as before the view has
        // been laid out.
        return view?.height?.takeIf { it != 0 }
    }

    fun setViewCallback(v: ImageCallback?) {
        // Only stored here; nothing in this binder reads it.
        viewCallback = v
    }

    interface AlbumDetailHeaderListener {
        fun onShareClick()
        fun onMenuClick()
        fun onFavoriteChanged(favorite: Boolean)
        fun onPlayClick()
        fun onDetailClick()
        fun onAlbumClick(request: EntityImageRequest?)
        fun onFavoriteClick()
        fun onPlayingToggled(isPlaying: Boolean)
        fun onDownloadStatusClick(status: DownloadStatusView.DownloadStatus)
        fun onDownloadClick()
        fun onTitleClicked()
        fun onArtistClicked()
        fun onSeeAllCommentsClicked()
    }

    /**
     * Implements PlayerPanelView.PlayerParam so the view reads the display fields directly;
     * albumId and fullScreenImageRequest are extra fields used for diffing and the artwork click.
     */
    data class Param(
            val albumId: String?,
            val fullScreenImageRequest: EntityImageRequest?,
            override val albumName: String?,
            override val artistName: String?,
            override val isPlayable: Boolean,
            override val isPlaying: Boolean,
            override val description: String?,
            override val albumImageRequest: EntityImageRequest?,
            override val thumbnailImageRequest: EntityImageRequest.ForAlbum?,
            override val showCommentTooltips: Boolean,
            override val isCommentAvailable: Boolean,
            override val commentCount: Long,
            override val isAlbumFavorite: Boolean,
            override val isAlbumExplicit: Boolean,
            override val isAlbumDeleted: Boolean,
            override val status: DownloadStatusView.DownloadStatus,
            override val progress: DownloadStatusView.Progress?
    ) : PlayerPanelView.PlayerParam {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    // Two params whose albumId is null both count as the same item.
                    return oldItem.albumId == newItem.albumId
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

}
