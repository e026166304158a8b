/*
 * Lays out the landscape album detail screen as one vertical list whose adapter belongs to an
 * AlbumDetailListPresenter. Almost every setter hands its value straight to the presenter, which
 * owns what the list shows. Besides the presenter, the view keeps only the last non-null album it
 * was given. Because the adapter is attached once at inflation, every later presenter update shows
 * up in the list without touching the RecyclerView again.
 */
package fm.awa.liverpool.ui.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.data.album.dto.AlbumBundleAsset
import app.shared.data.appeared_playlist.dto.AlbumDetailTrackAppearedPlaylistsBundle
import app.shared.data.download.dto.PendingDownloadStatus
import app.shared.data.track.dto.TrackBundleAsset
import app.content.DownloadedContentChecker
import app.shared.ui.databinding.LandAlbumDetailBinding
import app.shared.ui.screen.album.detail.AlbumDetailListPresenter
import app.album.detail.stat.AlbumDetailView
import app.shared.ui.screen.common.image.PageImageLoadListener
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import g.c.L

class LandAlbumDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AlbumDetailView {

    /**
     * The presenter receives the application context rather than this view's context, and the
     * false flag is passed to it unchanged.
     */
    private val presenter = AlbumDetailListPresenter(context.applicationContext, false)
    private val binding: LandAlbumDetailBinding
    /**
     * Starts as a default AlbumBundleAsset, so this field is never null even before any album
     * arrives.
     */
    private var cachedAlbum: AlbumBundleAsset = AlbumBundleAsset()

    init {
        binding = LandAlbumDetailBinding.inflate(LayoutInflater.from(context), this, true)
        setupRecyclerView()
    }

    private fun setCachedAlbum(album: AlbumBundleAsset) {
        // The comparison uses equals, so an album equal to the cached one leaves the stored
        // instance unchanged.
        if (album != cachedAlbum) {
            cachedAlbum = album
        }
    }

    /**
     * init calls this after inflation; each call installs a fresh LinearLayoutManager and points
     * the list at the presenter's adapter.
     */
    fun setupRecyclerView() {
        binding.detailList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
        }
    }

    fun setMediaPlaylistType(playlistType: MediaPlaylistType?) {
        with(presenter) { setMediaPlaylistType(playlistType) }
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
    }

    fun setCurrentMediaPlayingState(playingState: MediaPlayingState?) {
        with(presenter) { setCurrentMediaPlayingState(playingState) }
    }

    fun setAlbum(album: AlbumBundleAsset?) {
        if (album != null) {
            setCachedAlbum(album)
        }

        // The presenter gets the album even when it is null, while the cache above keeps the
        // previous non-null album in that case.
        with(presenter) { setAlbum(album) }
    }

    fun setAlbumRequest(request: EntityImageRequest.ForAlbum?) {
    }

    fun setIsAlbumFavorite(isFavorite: Boolean) {
        with(presenter) { setIsAlbumFavorite(isFavorite) }
    }

    fun setIsAlbumDeleted(isAlbumDeleted: Boolean) {
        with(presenter) { setIsAlbumDeleted(isAlbumDeleted) }
    }

    fun setTracks(tracks: L<TrackBundleAsset>?) {
        with(presenter) { setTracks(tracks) }
    }

    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        with(presenter) { setDownloadedContentChecker(checker) }
    }

    fun setPendingDownload(pendingDownload: PendingDownloadStatus?) {
        with(presenter) { setPendingDownload(pendingDownload) }
    }

    fun setAppearedPlaylists(appearedPlaylists: AlbumDetailTrackAppearedPlaylistsBundle?) {
        with(presenter) { setAppearedPlaylists(appearedPlaylists) }
    }

    fun setSelectedTrackId(trackId: String?) {
        with(presenter) { setSelectedTrackId(trackId) }
    }

    override fun setImageLoadListener(listener: PageImageLoadListener) {
    }

    fun setListener(listener: AlbumDetailView.Listener?) {
        with(presenter) { setListener(listener) }
    }

    /**
     * Returns no views, so a shared-element transition gets nothing from this landscape layout.
     */
    override fun getSharedViews(): List<View> {
        return emptyList()
    }

    override fun reset() {
    }

    override fun scrollToPosition(position: Int) {
    }
}
