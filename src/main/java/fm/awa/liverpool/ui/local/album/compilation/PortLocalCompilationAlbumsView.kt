/*
 * Shows compilation albums in a RecyclerView backed by the presenter's concatAdapter, with a mini
 * player. Callers feed in the playing state, the listener, the mini player state and the filter
 * state. setViewData hands the albums to the presenter and then picks exactly one display mode.
 */
package fm.awa.liverpool.ui.local.album.compilation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBinding40
import app.ui.util.disableItemAnimations
import app.local.albums.compilation.AlbumTrackActions
import app.local.albums.compilation.CompilationAlbumsFilterState
import app.local.albums.compilation.CompilationAlbumsPresenter

class PortLocalCompilationAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before binding so that concatAdapter exists when the binding's apply block
     * assigns it.
     */
    private val presenter: CompilationAlbumsPresenter = CompilationAlbumsPresenter(context)

    private val binding: MiniPlayerBinding40 = DataBindingUtil
        .inflate<MiniPlayerBinding40>(
            LayoutInflater.from(context), R.layout.local_compilation_albums_view, this, true
        )
        .apply {
            recyclerView.disableItemAnimations().apply {
                layoutManager = LinearLayoutManager(context)
                adapter = presenter.concatAdapter
                setHasFixedSize(true)
            }
        }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.onPlayingStateChanged(mediaPlayingState)
    }

    fun setListener(listener: AlbumTrackActions?) {
        presenter.setListener(listener)
        // The listener is also exposed to the layout through the binding's player model variable.
        binding.setPlayerModel(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setState(state)
    }

    fun setViewData(viewData: CompilationAlbumsFilterState?) {
        // A null viewData leaves both the albums and the display mode untouched.
        viewData?.let {
            presenter.setAlbums(it.albums)

            // The default state is tested first, so it wins over the no-results case, and any
            // other state resets the filter.
            when {
                it.isDefaultState() -> presenter.showEmptyState()
                it.isNoResults() -> presenter.showFilter(it.filter)
                else -> presenter.resetFilterState()
            }
        }
    }
}
