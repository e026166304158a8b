/*
 * Inflates the albums layout into this FrameLayout and connects its RecyclerView to an
 * AlbumFilterController, whose adapter group supplies the rows. Album lists, filter query, playing
 * state, downloaded ids and the listener all go through the controller. Only the mini player state
 * skips the controller and is set directly on the binding.
 */
package fm.awa.liverpool.ui.artist.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.discovery.model.ArtistCoverEntity
import app.ui.binding.MiniPlayerBinding24
import app.artist.albums.AlbumFilterController
import app.artist.albums.ArtistAlbumsView
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortArtistAlbumsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerBinding24
    private val presenter: AlbumFilterController = AlbumFilterController(context)

    init {
        // Passing this view as parent with attachToRoot true adds the inflated layout as this
        // FrameLayout's child.
        binding = DataBindingUtil.inflate<MiniPlayerBinding24>(
            LayoutInflater.from(context), R.layout.artist_albums_view, this, true
        )

        // The result of disableItemAnimations is the receiver of apply, so everything in the block
        // configures the RecyclerView.
        binding.recyclerView.disableItemAnimations().apply {
            hideKeyboardOnTouch()

            // One LinearLayoutManager instance serves as the list's layout manager and is also
            // handed to the paging listener.
            val lm = LinearLayoutManager(context)
            layoutManager = lm
            adapter = presenter.adapterGroup
            // The two values passed to the paging callback are ignored, and each call goes to the
            // controller's release().
            addPagingListener(lm) { _, _ ->
                presenter.release()
            }
        }
    }

    fun setAlbums(
        albums: List<ArtistCoverEntity>?,
        filteredArtistAlbums: FilteredArtistAlbums?
    ) {
        presenter.showAlbums(albums, filteredArtistAlbums)
    }

    fun setFilterQuery(filterQuery: String?) {
        presenter.updateFilter(filterQuery)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        presenter.updateMediaPlayingState(state)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setDownloadedAlbumIds(albumIds: List<String>?) {
        presenter.updateDownloadedAlbumIds(albumIds)
    }

    fun setListener(listener: ArtistAlbumsView?) {
        presenter.attachCallbacks(listener)
    }
}
