/*
 * Turns a playback track and its related state into one immutable Param snapshot and binds it to a
 * TrackDetailHeaderView. The related state is the favorite flag, the playing state, comment
 * moderation, the pending download and the download progress. onBindPropertyChanged rebuilds the
 * Param from the bound properties, and the diff callback compares snapshots by track id and by
 * full field equality. bindView pushes the snapshot into the view, wires click handlers to the
 * external Listener, and reapplies the last header translation. The view is held only weakly, so
 * the binder can adjust its translation or read its height later without keeping it alive.
 */
package app.trackdetail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import app.artwork.ArtworkConfig
import app.comment.model.CommentModeration
import fm.awa.data.download.dto.DownloadTrackProgress
import app.download.model.DownloadTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import fm.awa.liverpool.R
import app.recycler.binder.VisibleBinder
import app.ui.binding2.ImageCallback
import fm.awa.liverpool.ui.download.DownloadStatusView
import java.lang.ref.WeakReference

class TrackDetailHeaderBinder(private val imageRequestConfig: ArtworkConfig) : VisibleBinder<TrackDetailHeaderView>() {

    var listener: Listener? = null
    var imageCallback: ImageCallback? = null
    /**
     * Holds the last value passed to setHeaderTranslation and starts at 0; bindView reapplies it
     * to a newly created view.
     */
    private var layoutHeight = 0
    /**
     * Empty until the first bindView, so getHeaderView and getViewHeight return null before then.
     */
    private var viewRef = WeakReference<TrackDetailHeaderView?>(null)

    // Binder用パラメータ
    var track: PlaybackTrack? by bindRealmObject(null)

    var thumbnailImageRequest: EntityImageRequest? by observeValue(null)

    var mediaPlaylistType: MediaPlaylistType? by observeValue(null)

    var trackDetail by bindRealmObject<TrackLabel>(null)

    var favorite by observeValue(false)

    var currentMediaPlayingState by observeValue<MediaPlayingState?>(null)

    var commentCount by observeValue(0L)

    var pendingDownload by bindRealmObject<DownloadTarget>(null)

    var downloadTrackProgress by observeValue<DownloadTrackProgress?>(null)

    var commentTargetStatus by bindRealmObject<CommentModeration>(null)

    /**
     * Defaults to true, which keeps showCommentTooltips false.
     */
    var isCommentFeatureDiscover by observeValue(true)

    override fun onBindPropertyChanged() {
        val track = track
        // With no track the Param becomes null, and bindView then returns before touching the
        // view.
        param = track?.let {
            // A hidden track always shows END, regardless of the pending download or progress.
            val status = if (it.checkHidden()) {
                DownloadStatusView.DownloadStatus.END
            } else {
                downloadStatus(pendingDownload)
            }
            // isPlaying is true only when a playing state exists, is playing, and matches this
            // trackId and playlist type. Comment availability needs a moderation record that is
            // not flagged; a null record or null flag gives false. Tooltips additionally need
            // isCommentFeatureDiscover to be false. A missing label name becomes an empty
            // description.
            Param(
                it.trackId,
                EntityImageRequest.from(it, ImageSize.Type.ALBUM_MAX, imageRequestConfig),
                thumbnailImageRequest,
                it.title,
                it.artist?.getName(),
                it.isEnabledNotMuted,
                currentMediaPlayingState?.let { state ->
                    state.isPlaying && state.isPlayingTrack(it.trackId, mediaPlaylistType)
                }.orFalse(),
                favorite,
                it.checkShuffled(),
                trackDetail?.name?.removeLineFeedThenTrim() ?: "",
                commentTargetStatus?.flagged?.not().orFalse(),
                !isCommentFeatureDiscover && commentTargetStatus?.flagged?.not().orFalse(),
                commentCount,
                status,
                null
            )
        }
    }

    // 保留中ダウンロードと進捗からダウンロード表示状態を決める
    private fun downloadStatus(downloadTarget: DownloadTarget?): DownloadStatusView.DownloadStatus {
        return when {
            // No target and an active target both give WAIT; progress is compared only for an
            // inactive target. Example: an inactive target whose id equals
            // downloadTrackProgress.trackId gives DOWNLOADING, while progress for another track,
            // or no progress, gives PENDING.
            downloadTarget == null -> DownloadStatusView.DownloadStatus.WAIT
            downloadTarget.isActive -> DownloadStatusView.DownloadStatus.WAIT
            downloadTrackProgress?.trackId == downloadTarget.id -> DownloadStatusView.DownloadStatus.DOWNLOADING
            else -> DownloadStatusView.DownloadStatus.PENDING
        }
    }

    /**
     * Snapshot read by bindView; it stays null until a track is set.
     */
    private var param by diffProperty(null, Param.diffCallback)

    override fun getViewType(): Int {
        return R.layout.track_detail_header_view
    }

    override fun createView(context: Context): TrackDetailHeaderView {
        return TrackDetailHeaderView(context)
    }

    override fun bindView(view: TrackDetailHeaderView) {
        // Stored before the null check, so translation and height calls reach the view even when
        // no Param exists yet.
        viewRef = WeakReference(view)
        val param = param ?: return
        view.setParam(param)
        // Each handler captures this local param, so clicks report status, playing state and
        // artwork as of this bind. Calls are dropped while listener is null. The playback handler
        // is null when the track is not playable.
        view.setListener(object : TrackDetailHeaderView.TrackHeaderListener {

            override fun onFavoriteChanged(isFavorite: Boolean) {
                listener?.onActionBarFavoriteClick(isFavorite)
            }

            override val downloadListener: View.OnClickListener? =
                View.OnClickListener { listener?.onArtistClick() }

            override val albumListener: View.OnClickListener? =
                View.OnClickListener { listener?.onDownloadStatusClick(param.status) }

            // 再生可能な場合のみクリックを受け付ける
            override val userListener: View.OnClickListener? =
                View.OnClickListener { listener?.onPlaybackToggled(param.isPlaying) }.takeIf { param.isPlayable }

            override val commentsListener: View.OnClickListener? =
                View.OnClickListener { listener?.onActionBarCommentClick() }

            override val artistListener: View.OnClickListener? =
                View.OnClickListener { listener?.onActionBarMenuClick() }

            override val lyricsListener: View.OnClickListener? =
                View.OnClickListener { listener?.onCommentFeatureDismissed() }

            // Only notifies imageCallback's onSuccess and does nothing when imageCallback is null.
            override fun onRetryThumbnail() {
                imageCallback?.onSuccess()
            }

            override val creditsListener: View.OnClickListener? =
                View.OnClickListener { listener?.onTrackImageClick(param.artwork) }

            override val shareListener: View.OnClickListener? =
                View.OnClickListener { listener?.onCaptionClick() }

            override val playlistListener: View.OnClickListener? =
                View.OnClickListener { listener?.onTitleClick() }
        })
        // Makes a rebound view match the last value given to setHeaderTranslation; skipped when
        // param is null.
        view.setHeaderTranslation(layoutHeight)
    }

    fun getHeaderView(): TrackDetailHeaderView? {
        return viewRef.get()
    }

    fun getViewHeight(): Int? {
        // Returns null both when the view is gone and when its height is still 0, as before
        // layout.
        return viewRef.get()?.height.takeIf { it != 0 }
    }

    fun setHeaderTranslation(y: Int) {
        // Stored even when no view is attached, so the next bindView applies it.
        this.layoutHeight = y
        val view = viewRef.get()
        view?.setHeaderTranslation(y)
    }

    /**
     * Holds everything the header shows. As a data class its equals covers every field, which
     * areContentsTheSame relies on.
     */
    data class Param(
        val id: String,
        override val artwork: EntityImageRequest?,
        override val thumbnailImageRequest: EntityImageRequest?,
        override val title: String?,
        override val subTitle: String?,
        override val isPlayable: Boolean,
        override val isPlaying: Boolean,
        override val isFavorite: Boolean,
        override val isExplicit: Boolean,
        override val description: String?,
        override val isCommentAvailable: Boolean,
        override val showCommentTooltips: Boolean,
        override val commentCount: Long,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?
    ) : TrackDetailHeaderView.TrackHeaderParam {
        companion object {

            /**
             * areItemsTheSame compares only the track id. Switching tracks therefore counts as a
             * new item, while a favorite or progress change on the same track is a content change.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    /**
     * bindView routes each view click handler to one of these callbacks.
     */
    interface Listener {
        fun onTrackImageClick(albumImageUrlSet: EntityImageRequest?)
        fun onTitleClick()
        fun onCaptionClick()
        fun onCommentFeatureDismissed()
        fun onPlaybackToggled(isPlaying: Boolean)
        fun onActionBarFavoriteClick(isFavorite: Boolean)
        fun onDownloadStatusClick(status: DownloadStatusView.DownloadStatus)
        fun onActionBarMenuClick()
        fun onActionBarCommentClick()
        fun onArtistClick()
    }
}
