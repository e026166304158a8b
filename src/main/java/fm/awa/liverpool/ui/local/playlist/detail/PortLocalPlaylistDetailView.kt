/*
 * Inflates the local playlist detail layout into itself and hooks its RecyclerView to a
 * PlaybackController, whose playbackManager serves as the adapter. The setters only forward data:
 * playing state, track selection listener and playlist go to the controller, while mini player
 * state goes to the binding. The controller is a field initializer declared before init, so it
 * exists when init sets it as the adapter.
 */
package fm.awa.liverpool.ui.local.playlist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.local.library.model.LocalPlaylist
import app.localplaylist.detail.PlaybackController
import app.localplaylist.detail.TrackSelectionListener
import app.ui.binding.MiniPlayerBinding9
import app.ui.util.disableItemAnimations
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortLocalPlaylistDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: MiniPlayerBinding9
    private val presenter = PlaybackController(context)

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.local_playlist_detail_view, this, true)

        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = presenter.playbackManager
        // Tells RecyclerView that adapter content changes do not alter its own size, so item
        // updates need not trigger a full relayout.
        recyclerView.setHasFixedSize(true)
    }

    fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        presenter.updatePlayingState(currentMediaPlayingState)
    }

    fun setListener(listener: TrackSelectionListener?) {
        presenter.setTrackSelectionListener(listener)
    }

    fun setLocalPlaylist(localPlaylist: LocalPlaylist?) {
        presenter.updatePlaylist(localPlaylist)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        // This is the only setter that skips the controller and writes straight to a layout
        // binding variable.
        binding.setState(state)
    }
}
