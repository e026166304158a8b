/*
 * A ConstraintLayout for the playlist detail screen that hosts a track RecyclerView driven by a
 * ContentDetailPresenter. Every setter except setMiniPlayerState forwards its value straight to
 * that presenter, which owns the list adapter. The view also picks which views to share in a
 * screen transition, preferring the presenter's views and falling back to the artwork view's.
 */
package fm.awa.liverpool.ui.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.download.model.DownloadTarget
import app.playlist.model.Playlist
import app.playlist.model.RelatedPlaylists
import app.tag.model.PlaylistTagAll
import app.playback.track.PlaybackTrack
import f.a.e.i3.user.model.UserRecord
import app.ui.binding.PlaylistDetailBinding2
import app.content.DownloadedContentChecker
import app.ui.util.setOnScrollPositionListener
import app.ui.util.disableItemAnimations
import app.ui.util.setRandomTransitionName
import app.ui.binding2.ImageCallback
import app.content.detail.presenter.ContentDetailPresenter
import app.content.detail.presenter.PlaylistDetailScreen

import fm.awa.data.artist.dto.FeaturedArtists
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState

import io.realm.RealmList

class PortPlaylistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the binding and the init block, so the presenter and its adapter exist when
     * init wires up the list.
     */
    private val controller: ContentDetailPresenter = ContentDetailPresenter(context)
    private val binding: PlaylistDetailBinding2 = PlaylistDetailBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        // Item animations are turned off on the track list, and the linear layout, the presenter's
        // adapter and a fixed size are then applied to it.
        binding.tracksView.disableItemAnimations().run {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            setHasFixedSize(true)
            // Each scroll position is passed to the presenter together with the list's current
            // height.
            setOnScrollPositionListener { controller.onScrolled(it, height) }
        }

        binding.artworkView.setRandomTransitionName()
    }

    /**
     * The presenter's list is used only when it is non-null and every view in it is attached; an
     * empty list passes that test, since all() is true when there are no elements.
     */
    val sharedViews: List<View>
        get() = controller.getSharedViews().takeIf { list ->
            list != null && list.all { it.isAttachedToWindow() } // adapter に保持している view が detach されているなら hiddenPlaylistImageView の view を使う。
        } ?: binding.artworkView.sharedViews

    /**
     * All four comment values are handed over in one call, so the presenter receives them
     * together.
     */
    fun updateComments(commentTarget: CommentTarget?, commentTargetStatus: CommentModeration?, comments: CommentWithTopReplies?, commentsPagingStat: PagingInfo?) {
        controller.bindComments(commentTarget, commentTargetStatus, comments, commentsPagingStat)
    }

    /**
     * The discover flag is passed to the presenter as its comments-loading state.
     */
    fun setCommentFeatureDiscover(isCommentFeatureDiscover: Boolean) {
        controller.setCommentsLoading(isCommentFeatureDiscover)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        controller.setPlayingState(state)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        controller.setPlaybackInfo(downloadedContentChecker)
    }

    fun setFeaturedArtists(featuredArtists: FeaturedArtists?) {
        controller.setFeaturedArtists(featuredArtists)
    }

    fun setImageLoadListener(listener: ImageCallback?) {
        controller.setHeaderData(listener)
    }

    fun setIsPlaylistFavorite(isFavorite: Boolean) {
        controller.setHeaderVisible(isFavorite)
    }

    fun setListener(listener: PlaylistDetailScreen?) {
        controller.bindView(listener)
    }

    fun setMe(me: UserRecord?) {
        controller.setMyUser(me)
    }

    fun setMediaPlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        controller.setMediaPlaylistType(mediaPlaylistType)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // This is the only setter that bypasses the presenter: the mini-player state is set on the
        // layout binding.
        binding.setState(state)
    }

    fun setPendingDownload(pendingDownload: DownloadTarget?) {
        controller.setTrackSource(pendingDownload)
    }

    fun setPlaylist(playlist: Playlist?) {
        controller.setPlaylistRelated(playlist)
    }

    fun setPlaylistTagAll(playlistTagAll: PlaylistTagAll?) {
        controller.setCommentTarget(playlistTagAll)
    }

    fun setRelatedPlaylists(relatedPlaylists: RelatedPlaylists?) {
        controller.setRelatedPlaylists(relatedPlaylists)
    }

    fun setThumbnailRequest(thumbnailRequest: EntityImageRequest.ForPlaylist?) {
        controller.setPlaylistImage(thumbnailRequest)
    }

    fun setTrackMenuTapGuideActive(isActive: Boolean) {
        controller.setPlaybackEnabled(isActive)
    }

    fun setTracks(tracks: RealmList<PlaybackTrack>?) {
        controller.setArtists(tracks)
    }
}
