/*
 * A frame layout that lists a genre's new albums in a two-column grid, with the paging adapter,
 * span lookup and item decoration supplied by a GenreNewAlbumsController that is created first in
 * init. Genre, listener, playback state and the album list are forwarded to that controller. Mini
 * player state goes only to the data binding. A paging listener is attached with the same grid
 * layout manager that lays out the list.
 */
package fm.awa.liverpool.ui.genre.new_albums

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.databinding.DataBindingUtil
import app.genre.comment.model.GenrePlaylistRef
import app.genre.comment.model.ProfileList
import app.genre.newalbums.GenreNewAlbumsController
import app.genre.newalbums.GenreNewAlbumsListener
import app.ui.binding.SharedViewPoolMiniBinding
import app.ui.util.disableItemAnimations
import app.ui.util.addPagingListener
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortGenreNewAlbumsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val presenter: GenreNewAlbumsController
    private val binding: SharedViewPoolMiniBinding

    init {
        presenter = GenreNewAlbumsController(context)
        binding = DataBindingUtil.inflate<SharedViewPoolMiniBinding>(LayoutInflater.from(context), R.layout.genre_new_albums_view, this, true)

        // The result is the RecyclerView that the following lines configure.
        val recyclerView = binding.recyclerView.disableItemAnimations()

        val spanCount = 2
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        // The controller's lookup decides how many of the 2 spans each item occupies.
        gridLayoutManager.spanSizeLookup = presenter.spanSizeLookup
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(presenter.itemDecoration)
        recyclerView.adapter = presenter.pagingAdapter
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-measuring itself on them.
        recyclerView.setHasFixedSize(true)

        recyclerView.addPagingListener(gridLayoutManager, { _, _ -> presenter.release() })
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.updatePlaybackState(mediaPlayingState)
    }

    fun setGenre(genre: GenrePlaylistRef?) {
        presenter.setGenre(genre)
    }

    fun setListener(listener: GenreNewAlbumsListener?) {
        presenter.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setNewAlbums(newAlbums: ProfileList?) {
        // The album list goes to the controller's setSelectedAlbum.
        presenter.setSelectedAlbum(newAlbums)
    }
}
