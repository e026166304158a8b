/*
 * Shows an album's detail list in a RecyclerView whose adapter, scroll handling and row data
 * belong to an AlbumDetailPresenter. Each public setter passes one piece of state straight to the
 * presenter; only the mini player state goes to the binding. The view also implements
 * AlbumDetailView callbacks: it scrolls to a track page, returns to the top on refresh and
 * supplies the views for a shared-element transition.
 */
package fm.awa.liverpool.ui.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.comment.model.CommentModeration
import app.comment.model.CommentWithTopReplies
import app.comment.model.PagingInfo
import app.download.model.DownloadTarget
import app.playlist.model.PlaylistGroup
import app.playback.track.PlaybackTrack
import f.a.e.i3.user.model.UserRecord
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import app.ui.util.setRandomTransitionName
import app.ui.binding2.ImageCallback
import app.content.DownloadedContentChecker
import app.ui.binding.SharedRecyclerMiniPlayerBinding
import app.album.detail.stat.AlbumDetailPresenter
import app.album.detail.stat.AlbumDetailView
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.layout_manager.ScrollToStartLayoutManager
import io.realm.RealmList

class PortAlbumDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs), AlbumDetailView {

    /**
     * This property must be declared before binding: Kotlin initializes properties in order, and
     * the binding block reads presenter.adapter.
     */
    private val presenter = AlbumDetailPresenter(context)

    private val binding = DataBindingUtil.inflate<SharedRecyclerMiniPlayerBinding>(LayoutInflater.from(context), R.layout.album_detail_view, this, true).apply {
        recyclerView.disableItemAnimations().apply {
            layoutManager = ScrollToStartLayoutManager(context)
            adapter = presenter.adapter
            // Declares that adapter changes don't change the list's own size, so updates skip
            // re-measuring it.
            setHasFixedSize(true)

            // The height is read each time a scroll callback fires, not at inflation, when the
            // view is not yet laid out.
            setOnScrollPositionListener { offset ->
                presenter.onScrolled(offset, height)
            }
        }

        // The transition name lets the artwork serve as the fallback shared element in
        // getSharedViews.
        artwork.setRandomTransitionName()
    }

    override fun onPageChanged(trackPosition: Int) {
        // The target is presenter.columnCount, plus one more than the track position when that
        // position is non-negative. For example, columnCount 2 with trackPosition 3 scrolls to 6,
        // and trackPosition -1 scrolls to 2.
        binding.recyclerView.smoothScrollToPosition(presenter.columnCount + (trackPosition.takeIf { it >= 0 }?.let { it + 1 } ?: 0))
    }

    /**
     * The presenter's list is kept only when every view in it is attached. An empty list is
     * returned as it is, so only a null list or a detached view leads to the artwork.
     */
    override fun getSharedViews(): List<View> {
        // Falls back to the hidden album image while the shared views are missing or detached
        return presenter.sharedViews?.takeIf { it.isEmpty() || it.all(View::isAttachedToWindow) }
            ?: listOf(binding.artwork)
    }

    override fun onRefresh() {
        // Jumps to the top without animation, unlike the smooth scroll in onPageChanged.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * This setter and those below do no work of their own: each hands its value to the presenter
     * method it calls.
     */
    fun setAlbum(album: AlbumDetailCache?) {
        presenter.bindAlbum(album)
    }

    fun setAlbumDetail(albumDetail: AlbumAppearedPlaylistsCache?) {
        presenter.bindAlbumArtwork(albumDetail)
    }

    fun setAlbumRequest(albumRequest: EntityImageRequest.ForAlbum?) {
        presenter.setAlbumImage(albumRequest)
    }

    fun setAppearedPlaylists(appearedPlaylists: PlaylistGroup?) {
        presenter.bindAppearsOn(appearedPlaylists)
    }

    fun setCommentFeatureDiscover(isCommentFeatureDiscover: Boolean) {
        presenter.setShuffleEnabled(isCommentFeatureDiscover)
    }

    fun loadComments(
        commentTarget: CommentTarget?,
        commentTargetStatus: CommentModeration?,
        comments: CommentWithTopReplies?,
        commentsPagingStat: PagingInfo?
    ) {
        presenter.bindComment(commentTarget, commentTargetStatus, comments, commentsPagingStat)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.bindPlayingState(state)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setAlbumTrackInfo(downloadedContentChecker)
    }

    override fun setImageLoadListener(listener: ImageCallback) {
        presenter.bindTrackInfo(listener)
    }

    fun setIsAlbumDeleted(isAlbumDeleted: Boolean) {
        presenter.setCommentsEnabled(isAlbumDeleted)
    }

    fun setIsAlbumFavorite(isFavorite: Boolean) {
        presenter.setLiked(isFavorite)
    }

    fun setListener(listener: AlbumDetailView.Listener?) {
        presenter.bindListener(listener)
    }

    fun setMe(me: UserRecord?) {
        presenter.bindCredits(me)
    }

    fun setMediaPlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        presenter.setPlaylistType(mediaPlaylistType)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // Goes to the layout binding rather than the presenter.
        binding.setMiniPlayerState(state)
    }

    fun setPendingDownload(pendingDownload: DownloadTarget?) {
        presenter.setMediaState(pendingDownload)
    }

    fun setSelectedTrackId(trackId: String?) {
        presenter.setSubtitle(trackId)
    }

    fun setTracks(tracks: RealmList<PlaybackTrack>?) {
        presenter.bindTracks(tracks)
    }
}
