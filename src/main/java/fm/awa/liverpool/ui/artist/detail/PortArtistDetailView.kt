/*
 * Inflates the detail layout into this FrameLayout and hosts an ArtistDetailController, which owns
 * the adapter, span lookup, item decoration and scroll handling of a two-column grid. Each public
 * setter hands one piece of screen data to the controller, which builds the list from it. Only the
 * mini player state bypasses the controller and goes to the binding. sharedViews offers views for
 * a shared element transition and falls back to the background view, which is given a random
 * transition name at init.
 */
package fm.awa.liverpool.ui.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import app.discovery.model.ArtistAlbumsEntity
import app.discovery.model.ArtistBioEntity
import app.discovery.model.ArtistCoverEntity
import app.discovery.model.ArtistEntity
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.playlist.model.PlaylistPackage
import app.playback.track.PlaybackTrack
import f.a.e.i3.user.model.UserRecord
import app.content.DownloadedContentChecker
import app.ui.binding.MiniPlayerStateBinding
import app.artist.detail.ArtistDetailController
import app.artist.detail.ArtistMenuActions
import app.ui.binding2.ImageCallback
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollDirectionListener
import app.ui.util.setRandomTransitionName

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

import io.realm.RealmList

class PortArtistDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerStateBinding
    private val presenter: ArtistDetailController = ArtistDetailController(context, true)

    // Uses the presenter's shared views only while all of them are attached
    val sharedViews: List<View>
        get() = presenter.sharedViews?.takeIf { it.all { view -> view.isAttachedToWindow } }
            ?: listOf(binding.background)

    init {
        // Inflating with attachToRoot true adds the layout as this view's child before the list is
        // configured.
        binding = DataBindingUtil.inflate<MiniPlayerStateBinding>(
            LayoutInflater.from(context), R.layout.artist_detail_view, this, true
        )

        binding.queue.disableItemAnimations().apply {
            // The grid has 2 spans. The controller's span lookup decides each item's width: a span
            // size of 2 fills the row, and 1 takes half of it.
            layoutManager = GridLayoutManager(context, 2).also {
                it.spanSizeLookup = presenter.spanLookup
            }
            addItemDecoration(presenter.decoration)
            // Inside apply, height is the RecyclerView's own height, read on each scroll event,
            // not this FrameLayout's height.
            setOnScrollDirectionListener { dx, dy -> presenter.onScrolled(dx, dy, height) }
            adapter = presenter.adapter
        }

        // Shared element transitions need a transition name, so the background gets one here. That
        // lets it serve as the fallback entry in sharedViews.
        binding.background.setRandomTransitionName()
    }

    /**
     * The target, its moderation status, the comments and the paging info reach the controller in
     * a single call, and any of them may be null.
     */
    fun setComments(
        commentTarget: CommentTarget?,
        commentTargetStatus: CommentModeration?,
        comments: CommentWithTopReplies?,
        commentsPagingStat: PagingInfo?
    ) {
        presenter.setComments(commentTarget, commentTargetStatus, comments, commentsPagingStat)
    }
    fun setAlbums(albums: RealmList<ArtistCoverEntity>?) {
        presenter.setAlbums(albums)
    }
    fun setAppearedPlaylists(appearedPlaylists: ArtistAlbumsEntity?) {
        presenter.setArtistAlbums(appearedPlaylists)
    }
    fun setArtist(artist: ArtistEntity?) {
        presenter.setArtist(artist)
    }
    fun setCommentFeatureDiscover(isCommentFeatureDiscover: Boolean) {
        presenter.setFeatureDiscover(isCommentFeatureDiscover)
    }
    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.setMediaPlayingState(mediaPlayingState)
    }
    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setDownloadedContent(downloadedContentChecker)
    }
    fun setFeature(playlistPackages: List<PlaylistPackage>?) {
        presenter.setTopPlaylists(playlistPackages)
    }
    /**
     * Unlike most setters here, this takes a non-null callback.
     */
    fun setImageLoadListener(listener: ImageCallback) {
        presenter.setImageCallback(listener)
    }
    /**
     * The flag is a non-null Boolean, so the controller always receives an explicit true or false.
     */
    fun setIsArtistDeleted(isArtistDeleted: Boolean) {
        presenter.updateArtistDeleted(isArtistDeleted)
    }
    fun setIsArtistFavorite(isFavorite: Boolean) {
        presenter.setArtistFavorite(isFavorite)
    }
    fun setListener(listener: ArtistMenuActions?) {
        // This is a plain property assignment on the controller, so passing null clears the menu
        // actions.
        presenter.menuActions = listener
    }
    fun setMe(me: UserRecord?) {
        presenter.setUser(me)
    }
    fun setMiniPlayerState(state: MiniPlayerState?) {
        // Mini player state goes to the layout binding, not to the controller.
        binding.setMiniPlayerState(state)
    }
    fun setPlayerState(playerState: PlayerState?) {
        presenter.setPlayerState(playerState)
    }
    fun setPopularTracks(popularTracks: RealmList<PlaybackTrack>?) {
        presenter.setTracks(popularTracks)
    }
    fun setRelatedArtists(relatedArtists: RealmList<ArtistEntity>?) {
        presenter.setRelatedArtists(relatedArtists)
    }
    fun setRelatedPlaylists(relatedPlaylists: ArtistBioEntity?) {
        presenter.setRelatedPlaylists(relatedPlaylists)
    }
    fun setThumbnailRequest(thumbnailRequest: EntityImageRequest?) {
        presenter.setImageRequest(thumbnailRequest)
    }

}
