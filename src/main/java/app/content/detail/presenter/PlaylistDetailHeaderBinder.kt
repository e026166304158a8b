/*
 * Binds a playlist detail header view from playlist, track, playback, comment and download state.
 * The delegated properties hold the raw inputs, and onBindPropertyChanged folds their current
 * values into one immutable Param. That Param is assigned through a diff-aware property keyed by
 * playlist id. bindView pushes it into the view, routes each click to the Listener or
 * ImageCallback, and reapplies the remembered scroll offset. The view is held only weakly, so view
 * and viewHeight read null once it has been collected.
 */
package app.content.detail.presenter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import app.download.model.PendingDownload
import app.download.pending3.resolveStatus
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.playlist.trackline.hasEligibleTrack
import app.ranking.userlist.UserNames
import app.recycler.binder.VisibleBinder
import app.ui.binding2.ImageCallback
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import java.lang.ref.WeakReference

class PlaylistDetailHeaderBinder(private val applicationContext: Context, private val entityImageRequestConfig: ArtworkConfig) : VisibleBinder<PlaylistHeaderView>() {
    override fun getViewType(): Int = R.layout.playlist_detail_header_view

    /**
     * Receives every header click routed in bindView; while it is null, those clicks are ignored.
     */
    var listener: Listener? = null
    /**
     * Only the view's onImageClick reaches this callback, forwarded as onSuccess.
     */
    var dataListener: ImageCallback? = null

    /**
     * Together with currentMediaPlayingState, this is read only by isPlayingPlaylist to decide
     * Param.isPlaying.
     */
    var mediaPlaylistType: MediaPlaylistType? by observeValue<MediaPlaylistType?>(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue<MediaPlayingState?>(null)
    var playlist by bindRealmObject<Playlist>(null)
    var tracks by bindRealmList<PlaybackTrack>(null)
    var commentCount by observeValue(0L)
    var thumbnailRequest: EntityImageRequest.ForPlaylist? by observeValue(null)
    var isPlaylistFavorite by observeValue(false)
    var isPlaylistDeleted by observeValue(false)
    var pendingDownload: PendingDownload? by bindRealmObject(null)
    var commentTargetStatus: CommentModeration? by bindRealmObject(null)
    var isCommentFeatureDiscover by observeValue(true)

    /**
     * Only onBindPropertyChanged assigns this; while it is null, bindView stores the view
     * reference and stops there.
     */
    var param: Param? by diffProperty(null, Param.diffCallback)

    /**
     * Returns false when there is no playing state or playback is paused; otherwise the state
     * decides whether playlistId under the current mediaPlaylistType is the one playing.
     */
    fun isPlayingPlaylist(playlistId: String): Boolean = currentMediaPlayingState
            ?.takeIf { it.isPlaying }
            ?.isPlayingPlaylist(playlistId, mediaPlaylistType)
            .orFalse()

    /**
     * Rebuilds the whole Param from the current inputs; with playlist null, the id, name, creator
     * name, image request and description are null, and isEssentials and isPlaying are false.
     */
    override fun onBindPropertyChanged() {
        param = Param(
                playlistId = playlist?.id,
                playlistName = playlist?.title,
                lanmerixName = playlist?.creator?.let {
                    UserNames.getDetailUserName(
                            context = applicationContext,
                            user = it,
                    )
                },
                playlistImageRequest = playlist?.let {
                    EntityImageRequest.from(it, entityImageRequestConfig)
                },
                thumbnailRequest = thumbnailRequest,
                isEssentials = playlist?.readOnly.orFalse(),
                isPlayable = tracks?.hasEligibleTrack().orFalse(),
                isPlaying = playlist?.id?.let { isPlayingPlaylist(it) }.orFalse(),
                description = playlist?.description?.removeLineFeedThenTrim(),
                showCommentTooltips = !isCommentFeatureDiscover &&
                        commentTargetStatus?.let { !it.flagged }.orFalse(),
                isCommentAvailable = commentTargetStatus?.let { !it.flagged }.orFalse(),
                commentCount = commentCount,
                isPlaylistDeleted = isPlaylistDeleted,
                isPlaylistFavorite = isPlaylistFavorite,
                status = pendingDownload.resolveStatus(tracks, playlist?.isPinned.orFalse()),
                progress = tracks?.let { DownloadStatusView.Progress(it.countEligibleTracks().toLong(), it.countVisibleTracks().toLong()) }
        )
    }

    /**
     * Held weakly so the binder does not keep a discarded view alive; an empty reference makes the
     * accessors below return null.
     */
    private var viewReference = WeakReference<PlaylistHeaderView>(null)
    override fun createView(context: Context): PlaylistHeaderView = PlaylistHeaderView(context)

    val view: PlaylistHeaderView? get() = viewReference.get()
    /**
     * Null not only when the view is gone but also while it has not yet been laid out to a
     * non-zero height.
     */
    val viewHeight: Int? get() = viewReference.get()?.takeIf { it.height != 0 }?.height

    /**
     * Remembered so that bindView can reapply the latest offset to a view bound after
     * setScrollOffset was called.
     */
    private var scrollOffset = 0
    fun setScrollOffset(offset: Int) {
        scrollOffset = offset
        viewReference.get()?.applyScrollOffset(offset)
    }

    override fun bindView(view: PlaylistHeaderView) {
        viewReference = WeakReference(view)
        // Without a Param the view is still remembered, but its content, listeners and scroll
        // offset are left untouched.
        val headerParam = param ?: return
        view.setParam(headerParam)
        view.setListener(object : PlaylistHeaderView.HeaderListener {
            // Click listeners are created once per bind and handed out as the same instances
            override val playClickListener = View.OnClickListener { listener?.onThumbnailClicked(headerParam.playlistImageRequest) }
            override val addClickListener = View.OnClickListener { listener?.onFavoriteClicked() }
            // Present only when the Param's isPublic, which reads isPlayable, is true; otherwise
            // this slot gets no listener. isPlaying is captured from this Param, so it reflects
            // bind time.
            override val likeClickListener = if (headerParam.isPublic) {
                View.OnClickListener { listener?.onPlayToggled(headerParam.isPlaying) }
            } else null
            override val moreClickListener = View.OnClickListener { listener?.onDeleteClicked() }
            override val shareClickListener = View.OnClickListener { listener?.onMoreClicked() }
            override val shuffleClickListener = View.OnClickListener { listener?.onCommentsClicked() }
            override val overflowClickListener = View.OnClickListener { listener?.onTitleClicked() }
            // Passes the download status captured at bind time, not a value read on click.
            override val followClickListener = View.OnClickListener { listener?.onDownloadStatusClicked(headerParam.status) }
            override val editClickListener = View.OnClickListener { listener?.onDownloadClicked() }
            override fun onImageClick() { dataListener?.onSuccess() }
            override fun onFavoriteChanged(isFavorite: Boolean) { listener?.onFavoriteToggled(isFavorite) }
        })
        // Reapplies the stored offset so that a position set before this view was bound carries
        // over to it.
        view.applyScrollOffset(scrollOffset)
    }

    interface Listener {
        fun onDownloadStatusClicked(status: DownloadStatusView.DownloadStatus)
        fun onMoreClicked()
        fun onFavoriteClicked()
        fun onDeleteClicked()
        fun onThumbnailClicked(request: EntityImageRequest.ForPlaylist?)
        fun onDownloadClicked()
        fun onFavoriteToggled(isFavorite: Boolean)
        fun onPlayToggled(isPlaying: Boolean)
        fun onTitleClicked()
        fun onCommentsClicked()
    }

    /**
     * Implements the view's header contract by mapping its private fields onto the contract's
     * names in the getters below, e.g. isPublic reads isPlayable and likeCount reads commentCount.
     */
    data class Param(
        val playlistId: String?,
        private val playlistName: String?,
        private val lanmerixName: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        private val thumbnailRequest: EntityImageRequest.ForPlaylist?,
        private val isEssentials: Boolean,
        private val isPlayable: Boolean,
        override val isPlaying: Boolean,
        override val description: String?,
        private val showCommentTooltips: Boolean,
        private val isCommentAvailable: Boolean,
        private val commentCount: Long,
        val isPlaylistDeleted: Boolean,
        private val isPlaylistFavorite: Boolean,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?
    ) : PlaylistHeaderView.PlaylistHeaderParam {
        override val title: String? get() = playlistName
        override val subtitle: String? get() = lanmerixName
        override val headerImageRequest: EntityImageRequest.ForPlaylist? get() = thumbnailRequest
        override val isFavorited: Boolean get() = isPlaylistFavorite
        override val isFollowing: Boolean get() = isEssentials
        override val isPublic: Boolean get() = isPlayable
        override val isOwned: Boolean get() = showCommentTooltips
        override val isCollaborative: Boolean get() = isCommentAvailable
        override val likeCount: Long get() = commentCount

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem

                // Items match whenever playlistIds are equal, including two null ids; contents
                // compare every constructor field through data-class equality, private ones
                // included.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.playlistId == newItem.playlistId
            }
        }
    }
}
