/*
 * Builds the row list for the playlists an artist appears on and routes its events to a single
 * listener. The adapter stacks a zero-height space, the shuffle header, the playlist rows and a 16
 * bottom space. updateArtistAppearance and updatePlayingState push data into the playlist binder,
 * and setListener connects taps, shuffle clicks and load-more requests to the listener.
 */
package app.artist.playlists

import android.content.Context
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.discovery.model.ArtistAlbumsEntity
import app.artwork.ArtworkConfig
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.playlist.card.PlaylistLineBinder
import app.player.shuffle.ShuffleComponent

/**
 * アーティストが登場するプレイリストの表示、操作を行います。
 */
class ArtistAppearsOnPlayer(context: Context) {

    // Dependencies
    val resourceProvider = ArtworkConfig(context)
    val mediaQueueHelper = ShuffleComponent()
    val playerController = PlaylistLineBinder(
        applicationContext = context.applicationContext,
        entityImageRequestConfig = resourceProvider,
        showSubtitle = false
    )
    val playerFacade = BinderAdapter(
        CompositeBinder(
            SpaceLineBinder(0), // space
            mediaQueueHelper,
            playerController,
            SpaceLineBinder(16) // 下にスクロール余白
        )
    )

    private var listener: ArtistPlaylistsListener? = null

    fun release() {
        // Only raises a load-more request on the stored listener; nothing is released here, and it
        // does nothing until setListener has been given a listener.
        listener?.loadMore()
    }

    fun updateArtistAppearance(artistAlbums: ArtistAlbumsEntity?) {
        // A null entity clears both the playlist type and the rows; otherwise the type carries the
        // entity's ID.
        playerController.mediaPlaylistType = artistAlbums?.let { MediaPlaylistType.ArtistAppearedPlaylist(it.getId()) }
        playerController.setItems(artistAlbums?.getAlbums())
    }

    fun updatePlayingState(state: MediaPlayingState?) {
        playerController.currentMediaPlayingState = state
    }

    fun setListener(listener: ArtistPlaylistsListener?) {
        this.listener = listener
        mediaQueueHelper.listener = listener
        // Wrapped so that row taps arrive as onPlaylistItemClick and menu taps arrive as
        // onItemMenuAction; a null listener leaves all three targets silent.
        playerController.listener = ForwardingListener(listener)
    }

    // Listener forwarding

    class ForwardingListener(
        private val listener: ArtistPlaylistsListener?
    ) : PlaylistLineBinder.PlaylistLineListener {

        override fun onItemAction(playlistId: String, index: Int) {
            listener?.onPlaylistItemClick(playlistId = playlistId, index = index)
        }

        override fun onItemMenuAction(playlistId: String, index: Int) {
            listener?.onItemMenuAction(playlistId = playlistId, index = index)
        }
    }
}
