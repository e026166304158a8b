/*
 * Hosts a track detail screen as a FrameLayout whose content is a vertically scrolling
 * RecyclerView driven by a TrackDetailController. The constructor inflates the layout, gives the
 * list the controller's adapter and reports scroll positions back to the controller. Almost every
 * public setter passes its value straight to the controller, which owns the list's content; only
 * setMiniPlayerState goes to the binding instead. getSharedViews supplies the views for
 * shared-element transitions, falling back to a hidden image view when the controller's views
 * cannot be used.
 */
package fm.awa.liverpool.ui.track.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.download.model.DownloadTarget
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playlist.model.Playlist
import app.playback.track.PlaybackTrack
import app.playback.track.TrackLabel
import f.a.e.i3.user.model.UserRecord
import app.ui.binding.TrackDetailBindingBase
import app.ui.util.setOnScrollPositionListener
import app.ui.util.disableItemAnimations
import app.ui.util.setRandomTransitionName
import app.ui.binding2.ImageCallback
import app.lyrics.card.LyricsErrorType
import app.trackdetail.TrackDetailController
import app.trackdetail.TrackDetailView
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.download.dto.DownloadTrackProgress
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import io.realm.RealmList

class PortTrackDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TrackDetailView {

    /**
     * Built from this view's context; its adapter feeds the list and it receives the values given
     * to the setters below.
     */
    private val controller = TrackDetailController(context)
    private val binding: TrackDetailBindingBase

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot set to true, so the layout becomes this FrameLayout's child;
        // binding is assigned here in init, before any setter can reach it.
        binding = TrackDetailBindingBase.inflate(inflater, this, true)

        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = controller.adapter
        recyclerView.setHasFixedSize(true)
        // The height is read each time the callback fires, not captured here, because during init
        // the list has not been laid out yet.
        recyclerView.setOnScrollPositionListener { controller.onScrolled(it, recyclerView.height) }

        // Gives the fallback shared view a fresh transition name so getSharedViews has something
        // to return when the controller's views are unusable.
        binding.hiddenTrackImageView.setRandomTransitionName()
    }

    override fun release() {
        // Jumps back to the first item so the next content shown does not open at the old scroll
        // offset.
        binding.recyclerView.scrollToPosition(0)
    }

    fun setComments(
        commentTarget: CommentTarget?,
        commentTargetStatus: CommentModeration?,
        comments: CommentWithTopReplies?,
        commentsPagingStat: PagingInfo?
    ) {
        // All four comment values go to the controller in one call, so the target, its moderation
        // state, the comments and the paging info arrive together.
        controller.bindComments(commentTarget, commentTargetStatus, comments, commentsPagingStat)
    }

    override fun getSharedViews(): List<View> {
        val sharedViews = controller.sharedViews
        // The controller's views are used only when the list is non-null and every view is
        // attached to a window. For example, if one of two views is detached, the first let yields
        // null and the method falls through to the fallback. An empty list passes all() and is
        // returned as it is, still empty.
        sharedViews?.let {
            val isAttachedToWindow = it.all { it.isAttachedToWindow }
            if (!isAttachedToWindow) {
                return@let null
            }
            sharedViews

        }?.let { return it }

        // Reached when the controller has no shared views or at least one of them is detached.
        return listOf(binding.hiddenTrackImageView)
    }

    fun setCommentFeatureDiscover(isCommentFeatureDiscover: Boolean) {
        controller.setHeaderVisible(isCommentFeatureDiscover)
    }

    fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        controller.setPlayingState(currentMediaPlayingState)
    }

    fun setCurrentPosition(currentPosition: Long) {
        controller.setTrackId(currentPosition)
    }

    fun setDownloadTrackProgress(downloadTrackProgress: DownloadTrackProgress?) {
        controller.setDownloadProgress(downloadTrackProgress)
    }

    fun setFavorite(favorite: Boolean) {
        controller.setDownloadEnabled(favorite)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        controller.setHeaderState(listener)
    }

    fun setListener(listener: TrackDetailView.TrackDetailViewListener?) {
        controller.setListener(listener)
    }

    fun setLyrics(lyrics: TimedLyrics?) {
        controller.setUserState(lyrics)
    }

    fun setLyricsError(lyricsError: LyricsErrorType?) {
        controller.onSharedElementsChanged(lyricsError)
    }

    fun setMe(me: UserRecord?) {
        controller.setCommentInfo(me)
    }

    fun setMediaPlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        controller.setPlaylistType(mediaPlaylistType)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setPendingDownload(pendingDownload: DownloadTarget?) {
        controller.setPlaylistState(pendingDownload)
    }

    fun setThumbnailImageRequest(request: EntityImageRequest?) {
        controller.setImageRequest(request)
    }

    fun setTrack(track: PlaybackTrack?) {
        controller.setTrack(track)
    }

    fun setTrackDetail(trackDetail: TrackLabel?) {
        controller.setArtistInfo(trackDetail)
    }

    fun setTrackPlaylists(playlists: RealmList<Playlist>?) {
        controller.setPlaylistTracks(playlists)
    }
}
