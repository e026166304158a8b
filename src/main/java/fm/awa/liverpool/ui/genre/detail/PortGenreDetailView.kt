/*
 * A frame layout for a genre's detail screen: a header sits over a two-column grid, and a
 * GenreDetailController built in init supplies the grid's adapter, span rules and item decoration.
 * Most setters pass their data straight to that controller. setGenre also fills the header title
 * and artwork request before it updates the controller, and setMiniPlayerState and
 * setImageLoadListener go only to the data binding. Scroll positions come back through onScrollY,
 * which reports the offset to the controller and slides the header up. The controller and binding
 * must exist before setupRecyclerView runs, and the init order guarantees this.
 */
package fm.awa.liverpool.ui.genre.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import app.artwork.ArtworkConfig
import app.genre.comment.model.CommentThread
import app.genre.comment.model.GenreCommentSummariesRealm
import app.genre.comment.model.GenreCommentsRealm
import app.genre.comment.model.GenreContentDecorationsRealm
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.LinkList
import app.genre.comment.model.OwnerList
import app.genre.comment.model.TrackGroup
import app.genre.detail.GenreDetailController
import app.genre.detail.MediaListView
import app.genre.resource.GenreResource
import app.content.DownloadedContentChecker
import app.library.model2.ListState
import app.ui.binding.SharedPoolHeaderBinding
import app.ui.binding2.ImageCallback
import app.ui.util.dpToPx
import app.ui.util.disableItemAnimations
import app.ui.util.setOnScrollPositionListener
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGenreDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter: GenreDetailController
    /**
     * Header height in pixels, converted from 284 dp for this screen; onScrollY uses it as the
     * limit on how far the header may shift up.
     */
    private val headerHeight = context.dpToPx(284)
    /**
     * Shared by the controller and by the header image requests that setGenre builds.
     */
    private val imageRequestContext: ArtworkConfig
    private val binding: SharedPoolHeaderBinding

    init {
        imageRequestContext = ArtworkConfig(context)
        // Created before setupRecyclerView, which reads its adapter, span lookup and decoration.
        presenter = GenreDetailController(context, imageRequestContext)
        // Inflates genre_detail_view and attaches it to this frame layout, because attachToParent
        // is true.
        binding = DataBindingUtil.inflate<SharedPoolHeaderBinding>(LayoutInflater.from(context), R.layout.genre_detail_view, this, true)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView.disableItemAnimations()

        val spanCount = 2
        // Two columns; the controller's spanSizeLookup decides whether each item takes one span or
        // both.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount).apply {
            spanSizeLookup = presenter.spanSizeLookup
        }

        recyclerView.addItemDecoration(presenter.itemDecoration)
        recyclerView.adapter = presenter.adapter

        // Every scroll position is routed to onScrollY.
        recyclerView.setOnScrollPositionListener(::onScrollY)
    }

    // Moves the header up along with the list, at most by the header height.
    private fun onScrollY(scrollY: Int) {
        presenter.setScrollY(scrollY)
        // If headerHeight is 710 px, scrollY 300 gives translationY -300 and scrollY 1000 gives
        // -710, so the header never moves further than its own height.
        binding.headerView.translationY = -Math.min(scrollY.toFloat(), headerHeight)

    }

    fun getSharedViews(): List<View> {
        return binding.headerView.getSharedViews()
    }

    fun setComments(comments: CommentThread?) {
        presenter.setComments(comments)
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.setCurrentMediaPlayingState(mediaPlayingState)
    }

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        presenter.setDownloadedContentChecker(downloadedContentChecker)
    }

    fun setEssentialsPlaylists(essentialsPlaylists: ListState?) {
        presenter.setEssentialsPlaylists(essentialsPlaylists)
    }

    fun setFocusPlaylists(focusPlaylists: TrackGroup?) {
        presenter.setFocusPlaylists(focusPlaylists)
    }

    fun setGenre(genre: GenrePlaylistRef?) {
        if (genre != null) {
            // A non-null genre is mapped to a GenreResource by its id, which supplies the title
            // string resource and the image resource placed in the request.
            val genreResource = GenreResource.forGenre(genre.getGenreId())

            val request = EntityImageRequest.from(genre, genreResource.imageResId, ImageSize.Type.GENRE_MOOD_SQUARE, imageRequestContext)
            binding.headerView.setTitle(binding.headerView.context.getString(genreResource.titleResId))
            binding.setEntityImageRequest(request)
        } else {
            // A null genre clears both title and image, so the header of an earlier genre does not
            // remain on screen.
            binding.headerView.setTitle(null)
            binding.setEntityImageRequest(null)
        }
        // Runs in both branches, after the header has been updated.
        presenter.setGenre(genre)
    }

    fun setGenreStations(genreStations: LinkList?) {
        presenter.setGenreStations(genreStations)
    }

    fun setImageLoadListener(imageLoadListener: ImageCallback?) {
        binding.setImageCallback(imageLoadListener)
    }

    fun setListener(listener: MediaListView?) {
        presenter.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        // Mini player state is bound to the layout directly and never reaches the controller.
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setNewAlbums(newAlbums: GenreCommentSummariesRealm?) {
        presenter.setNewAlbums(newAlbums)
    }

    fun setNewContentDecorations(newContentDecorations: GenreCommentsRealm?) {
        presenter.setNewContentDecorations(newContentDecorations)
    }

    fun setPopularPlaylists(popularPlaylists: GenreContentDecorationsRealm?) {
        presenter.setPopularPlaylists(popularPlaylists)
    }

    fun setRankedTracksList(rankedTracksList: OwnerList?) {
        presenter.setRankedTracksList(rankedTracksList)
    }
}
