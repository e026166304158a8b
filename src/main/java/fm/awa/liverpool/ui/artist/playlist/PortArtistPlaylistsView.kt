/*
 * Shows an artist's playlists in a recycler list and forwards the screen's data to the right
 * place. Playlist data, the listener and the media playing state go to the ArtistAppearsOnPlayer
 * adapter. The mini player state goes to the binding. Init configures the list once: item
 * animations off, a vertical linear layout, the adapter's playerFacade as the RecyclerView
 * adapter, and a paging callback.
 */
package fm.awa.liverpool.ui.artist.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.discovery.model.ArtistAlbumsEntity
import app.ui.binding.MiniPlayerBinding28
import app.artist.playlists.ArtistAppearsOnPlayer
import app.artist.playlists.ArtistPlaylistsListener
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView

internal class PortArtistPlaylistsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val adapter = ArtistAppearsOnPlayer(context)
    private val binding = DataBindingUtil.inflate<MiniPlayerBinding28>(LayoutInflater.from(context), R.layout.artist_playlists_view, this, true)

    fun setArtistPlaylists(artistPlaylists: ArtistAlbumsEntity?) {
        adapter.updateArtistAppearance(artistPlaylists)
    }

    fun setListener(listener: ArtistPlaylistsListener?) {
        adapter.setListener(listener)
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setCurrentMediaPlayingState(state: MediaPlayingState?) {
        adapter.updatePlayingState(state)
    }

    init {
        val view: SharedViewPoolRecyclerView = binding.playerList.disableItemAnimations()
        // The layout manager is kept in a local variable because the paging listener below needs
        // it.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context).also { view.layoutManager = it }

        view.adapter = adapter.playerFacade

        // Both callback arguments are ignored. Each time the callback fires, it calls
        // adapter.release().
        view.addPagingListener(layoutManager) { _, _ ->
            adapter.release()
        }
    }
}
