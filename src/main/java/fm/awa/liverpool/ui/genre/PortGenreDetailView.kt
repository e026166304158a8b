/*
 * A FrameLayout that shows a genre's detail screen in portrait. It inflates a data-bound layout
 * holding an image header and a two-column grid list. Most setters forward their data to a
 * GenreDetailController, which supplies the list adapter, span lookup and decoration. The header
 * title, header image request, image load listener and mini player state go to the binding
 * instead. Scrolling the list feeds the scroll position both to the controller and to the header,
 * which slides up with the content until it has moved a fixed distance.
 */
package fm.awa.liverpool.ui.genre

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.core.data.ranking.entity.RankedUser
import app.core.data.genre.entity.EssentialsPlaylists
import app.core.data.genre.entity.GenreDetail
import app.library.model2.PlaylistItem
import app.station.model.Station
import app.image.load.ImageLoader
import app.core.ui.databinding.GenreDetailViewBinding
import app.core.ui.screen.common.image.ImageLoadListener
import app.core.ui.screen.common.util.DisplayUtils
import app.core.ui.screen.common.util.RecyclerViewHelper
import app.core.ui.screen.genre.GenreDetailController
import app.core.ui.screen.genre.GenreDetailInfo
import app.core.ui.screen.genre.GenreDetailView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import model.collection.ItemList
import kotlin.math.min

class PortGenreDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), GenreDetailView {

    /**
     * The header's largest upward shift: 284 dp converted to pixels for the current display
     * density.
     */
    private val maxTranslation: Float = DisplayUtils.dpToPx(context, 284)

    private val imageProvider: ImageLoader = ImageLoader(context)
    private val controller: GenreDetailController

    private val binding: GenreDetailViewBinding

    init {
        controller = GenreDetailController(context, imageProvider)
        // The inflated layout is attached to this view as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.genre_detail_view, this, true)

        // Runs after the controller is created, because the grid takes its span lookup, decoration
        // and adapter from the controller.
        setupRecyclerView()
    }

    /**
     * Exposes the header's own sharedViews list to callers of this view.
     */
    val sharedViews: List<View>
        get() = binding.textOnImageHeaderView.sharedViews

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            RecyclerViewHelper.setupDefaults(this)
            // Two columns; the controller's span lookup decides how many columns each item takes.
            val layoutManager = GridLayoutManager(context, 2)
            layoutManager.spanSizeLookup = controller.spanSizeLookup()
            this.layoutManager = layoutManager
            addItemDecoration(controller.itemDecoration())
            adapter = controller.adapter

            // Scroll position drives the header's translation
            RecyclerViewHelper.addOnScrollYChangedListener(this) { scrollY -> updateHeaderOffset(scrollY) }
        }
    }

    private fun updateHeaderOffset(scrollY: Int) {
        controller.setScrollY(scrollY)
        // Negated so the header moves up. Example: at 3x density the limit is 852 px, so a scrollY
        // of 400 gives -400, while a scrollY of 1000 is clamped to -852 and the header stays
        // there.
        binding.textOnImageHeaderView.translationY = -min(scrollY.toFloat(), maxTranslation)
    }

    override fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        controller.setCurrentMediaPlayingState(currentMediaPlayingState)
    }

    override fun setEssentialsPlaylists(essentialsPlaylists: EssentialsPlaylists?) {
        controller.setEssentialsPlaylists(essentialsPlaylists)
    }

    override fun setGenre(genre: GenreDetail?) {
        // A non-null genre sets the header title and image from info derived from its id; a null
        // genre clears both.
        genre?.let {
            val info = GenreDetailInfo.from(it.genreId)

            // Builds the header image request at the GENRE_MOOD_SQUARE size, through this view's
            // image loader.
            val imageRequest = EntityImageRequest.from(it, info.entityType(), ImageSize.Type.GENRE_MOOD_SQUARE, imageProvider)
            binding.textOnImageHeaderView.apply {
                title = context.getString(info.titleRes())
            }
            binding.setHeaderImageRequest(imageRequest)
        } ?: let {
            binding.textOnImageHeaderView.apply {
                title = null
            }
            binding.setHeaderImageRequest(null)
        }

        // The controller receives the value on both paths, null included, after the header has
        // been set.
        controller.setGenre(genre)
    }

    override fun setGenreStations(stations: ItemList<Station>?) {
        controller.setGenreStations(stations)
    }

    override fun setImageLoadListener(listener: ImageLoadListener?) {
        binding.setImageLoadListener(listener)
    }

    override fun setListener(listener: GenreDetailView.GenreDetailListener?) {
        controller.setListener(listener)
    }

    override fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    override fun setOfficialPlaylists(playlists: ItemList<PlaylistItem>?) {
        controller.setOfficialPlaylists(playlists)
    }

    override fun setPopularPlaylists(playlists: ItemList<PlaylistItem>?) {
        controller.setPopularPlaylists(playlists)
    }

    override fun setRankedUsers(users: ItemList<RankedUser>?) {
        controller.setRankedUsers(users)
    }
}
