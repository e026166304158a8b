/*
 * Shows chart playlists as a vertical list inside an inflated mini-player layout.
 * TeltaZaController supplies the adapter and item decoration and receives the playlists, listener
 * and playing state. The mini-player state is the only input set directly on the binding.
 */
package fm.awa.liverpool.ui.music_charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.model.Playlist
import app.ui.binding.MiniPlayerRecyclerBinding6
import app.teltaza.ui.TeltaZaController
import app.teltaza.ui.PlaylistCardActions
import app.ui.util.disableItemAnimations
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import io.realm.RealmList

class PortTeltaZaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter: TeltaZaController = TeltaZaController(context)
    /**
     * This is assigned once in init, because the inflation needs a LayoutInflater built from the
     * context.
     */
    private val binding: MiniPlayerRecyclerBinding6

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.music_charts_view, this, true)

        binding.playlistLongTapDialogRecyclerView.apply {
            disableItemAnimations()
            // A LinearLayoutManager gives a single vertical column, one card per row.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(presenter.itemDecoration)
            adapter = presenter.adapter
            // Content changes do not resize the RecyclerView, so adapter updates skip remeasuring
            // it.
            setHasFixedSize(true)
        }
    }

    fun setTopSongPlaylists(playlists: RealmList<Playlist>?) {
        presenter.updatePlaylists(playlists)
    }

    fun setListener(listener: PlaylistCardActions?) {
        // The listener is stored as a property on the controller, so passing null removes it.
        presenter.listener = listener
    }

    fun setCurrentMediaPlayingState(playingState: MediaPlayingState?) {
        presenter.setPlayingState(playingState)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.miniPlayerState = miniPlayerState
    }

}
