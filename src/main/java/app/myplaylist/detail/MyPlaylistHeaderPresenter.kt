/*
 * Gathers a playlist's detail, playlist record, tracks, thumbnail request, playback state,
 * deletion flag and pending download into one immutable Param, and pushes it onto a
 * MyPlaylistHeaderView. onBindPropertyChanged derives every Param field from these properties.
 * bindView hands that Param, plus a ButtonListener that forwards each click to the Callback in
 * listener, to the view. A weak reference to the last bound view and scrollOffset let scroll
 * updates reach the view and be replayed on the next bind.
 */
package app.myplaylist.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.artwork.ArtworkConfig
import app.download.model.DownloadTarget
import app.download.pending3.resolveStatus
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.playlist.trackline.hasEligibleTrack
import app.ranking.userlist.UserNames
import app.recycler.binder.VisibleBinder
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView
import io.realm.RealmList
import java.lang.ref.WeakReference

class MyPlaylistHeaderPresenter(private val context: Context, private val entityImageRequestConfig: ArtworkConfig) : VisibleBinder<MyPlaylistHeaderView>() {
    /**
     * Latest header state; diffCallback treats snapshots with equal playlistId as the same item
     * and uses data-class equality for contents.
     */
    var param: Param? by diffProperty(null, Param.diffCallback)

    var myPlaylist: PlaylistDetail? by bindRealmObject(null)
    var playlist: Playlist? by bindRealmObject(null)
    var tracks: RealmList<PlaybackTrack>? by bindRealmList(null)
    var thumbnailRequest: EntityImageRequest.ForPlaylist? by observeValue(null)
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)
    var isPlaylistDeleted: Boolean by observeValue(false)
    var pendingDownload: DownloadTarget? by bindRealmObject(null)

    /**
     * When null, clicks are dropped, since every forwarding listener uses a safe call.
     */
    var listener: Callback? = null

    // region scrolling
    private var viewRef: WeakReference<MyPlaylistHeaderView?> = WeakReference(null)
    /**
     * Kept so bindView can reapply the last offset to a newly bound view.
     */
    var scrollOffset = 0

    /**
     * Null when the last bound view has been collected or has height 0, so callers never receive a
     * zero height.
     */
    val viewHeight: Int?
        get() = viewRef.get()?.height?.takeIf { it != 0 }
    // endregion

    override fun getViewType(): Int = R.layout.my_playlist_detail_header_view

    override fun createView(context: Context): MyPlaylistHeaderView = MyPlaylistHeaderView(context)

    /**
     * Missing sources fall back: booleans become false, strings stay null, and progress is null
     * without tracks. Example: 3 eligible tracks out of 10 visible give Progress(3, 10).
     */
    override fun onBindPropertyChanged() {
        val id = myPlaylist?.id
        val name = myPlaylist?.title
        val creator = playlist?.creator?.let { UserNames.getDetailUserName(it, context) }
        val playlistImageRequest = playlist?.let { EntityImageRequest.from(it, entityImageRequestConfig) }
        val isEssential = playlist?.isDownloaded ?: false
        val isPlayable = tracks?.hasEligibleTrack().orFalse()
        val isPlaying = myPlaylist?.let { isPlayingPlaylist(it.id) }.orFalse()
        val description = playlist?.description?.removeLineFeedThenTrim()
        val isPublic = myPlaylist?.isPublic ?: false
        // resolveStatus is called on the nullable pendingDownload, with the pinned flag defaulting
        // to false when there is no playlist.
        val status = pendingDownload.resolveStatus(tracks, playlist?.isPinned ?: false)

        val progress = tracks?.let { DownloadStatusView.Progress(it.countEligibleTracks().toLong(), it.countVisibleTracks().toLong()) }

        param = Param(
            playlistId = id,
            playlistName = name,
            lanmerixName = creator,
            playlistImageRequest = playlistImageRequest,
            thumbnailRequest = thumbnailRequest,
            isEssential = isEssential,
            isPlayable = isPlayable,
            isPlaying = isPlaying,
            description = description,
            isPlaylistDeleted = isPlaylistDeleted,
            isPublic = isPublic,
            status = status,
            progress = progress,
        )
    }

    /**
     * False when no state is set or playback is not running; otherwise the state decides whether
     * this id plays as a MediaPlaylistType.MyPlaylist.
     */
    fun isPlayingPlaylist(playlistId: String): Boolean =
        currentMediaPlayingState?.takeIf { it.isPlaying }?.isPlayingPlaylist(playlistId, MediaPlaylistType.MyPlaylist).orFalse()

    /**
     * The offset is stored first, so it survives when the view is gone.
     */
    fun updateScrollOffset(t: Int) {
        scrollOffset = t
        viewRef.get()?.translateContent(t)
    }

    /**
     * The reference is updated before the null check, so scrolling targets this view even without
     * a Param; in that case no listener is set and the offset is not reapplied.
     */
    override fun bindView(view: MyPlaylistHeaderView) {
        viewRef = WeakReference(view)

        val param = param ?: return
        view.setParam(param)

        // The listeners capture this Param, so values passed on click (image request, status,
        // isPlaying) are those of this bind.
        view.setListener(object : MyPlaylistHeaderView.ButtonListener {
            override val thumbnailListener: View.OnClickListener = View.OnClickListener {
                listener?.onThumbnailClick(param.playlistImageRequest)
            }
            override val detailsListener: View.OnClickListener = View.OnClickListener { listener?.onDetailsClick() }
            override val downloadListener: View.OnClickListener = View.OnClickListener { listener?.onDownloadClick() }
            override val retryListener: View.OnClickListener = View.OnClickListener { listener?.onRetryClick() }
            override val statusListener: View.OnClickListener = View.OnClickListener { listener?.onStatusClick(param.status) }
            // With no eligible track the view receives null instead of a play/pause handler.
            override val playPauseListener: View.OnClickListener? = if (!param.isPlayable) {
                null
            } else {
                View.OnClickListener {
                    listener?.onPlayPauseClick(param.isPlaying)
                }
            }
            override val addTrackListener: View.OnClickListener = View.OnClickListener { listener?.onAddTrackClick() }
            override val editListener: View.OnClickListener = View.OnClickListener { listener?.onEditClick() }

            override fun onPublicChanged(newPublic: Boolean) {
                listener?.onPublicationChanged(newPublic)
            }
        })

        view.translateContent(scrollOffset)
    }

    data class Param(
        val playlistId: String?,
        override val playlistName: String?,
        override val lanmerixName: String?,
        override val playlistImageRequest: EntityImageRequest.ForPlaylist?,
        override val thumbnailRequest: EntityImageRequest.ForPlaylist?,
        val isEssential: Boolean,
        override val isPlayable: Boolean,
        override val isPlaying: Boolean,
        override val description: String?,
        val isPlaylistDeleted: Boolean,
        override val isPublic: Boolean,
        override val status: DownloadStatusView.DownloadStatus,
        override val progress: DownloadStatusView.Progress?,
    ) : MyPlaylistHeaderView.HeaderParam {

        companion object {
            val diffCallback: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Ids that are both null also count as the same item.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.playlistId == newItem.playlistId

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    interface Callback {
        fun onThumbnailClick(imageRequest: EntityImageRequest.ForPlaylist?)
        fun onStatusClick(status: DownloadStatusView.DownloadStatus)
        fun onRetryClick()
        fun onDetailsClick()
        fun onAddTrackClick()
        fun onDownloadClick()
        fun onPlayPauseClick(isPlaying: Boolean)
        fun onPublicationChanged(isPublic: Boolean)
        fun onEditClick()
    }
}
