/*
 * Shows one local album's detail list with a mini player. Every setter delegates: the album, the
 * playing state and the id callback go to the LocalAlbumListHolder that owns the adapter, while
 * the mini player state goes to the binding.
 */
package fm.awa.liverpool.ui.local.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.local.library.model.LocalAlbum
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import app.ui.binding.MiniPlayerBaseBinding
import app.ui.util.disableItemAnimations
import app.local.album.detail.LocalAlbumListHolder
import app.local.album.detail.AlbumMediaIdCallback

class PortLocalAlbumDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before binding so that the adapter read during inflation setup is already built.
     */
    private val presenter = LocalAlbumListHolder(context)

    private val binding: MiniPlayerBaseBinding = DataBindingUtil.inflate<MiniPlayerBaseBinding>(
        LayoutInflater.from(context), R.layout.local_album_detail_view, this, true
    ).apply {
        recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.adapter
            // A fixed size tells RecyclerView that adapter changes do not alter the list's own
            // dimensions, so it can skip requesting a layout of its parent.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: AlbumMediaIdCallback?) {
        presenter.setAlbumMediaIdCallback(listener)
    }

    fun setLocalAlbum(localAlbum: LocalAlbum?) {
        presenter.onAlbumChanged(localAlbum)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setState(state)
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        presenter.onMediaPlayingStateChanged(mediaPlayingState)
    }
}
