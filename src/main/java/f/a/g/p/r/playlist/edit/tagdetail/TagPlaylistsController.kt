/*
 * Builds the list adapter for a tag's playlists: a spacer line followed by playlist lines, which
 * share one ArtworkConfig. setListener wires a TagDetailListener into two paths: dismiss() is
 * forwarded directly, and row taps reach it through a wrapper. A tap on a row and a tap on its
 * menu both report the playlist id as a selection. submitPlaylists passes the list, or null,
 * straight to the playlist binder.
 */
package f.a.g.p.r.playlist.edit.tagdetail

import android.content.Context
import app.playlist.card.PlaylistLineBinder
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import io.realm.RealmList

class TagPlaylistsController(context: Context) {

    private val cache = ArtworkConfig(context)

    private val playlistList = PlaylistLineBinder(context, cache)

    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                playlistList
            )
        )
    )

    private var listener: TagDetailListener? = null

    fun dismiss() {
        listener?.dismiss()
    }

    /**
     * Each call replaces the row listener with a new wrapper. Passing null makes both dismiss and
     * row taps do nothing.
     */
    fun setListener(listener: TagDetailListener?) {
        this.listener = listener

        playlistList.listener = TagPlaylistSelectionListener(listener)
    }

    fun submitPlaylists(playlists: RealmList<Playlist>?) {
        playlistList.setItems(playlists)
    }

    /**
     * The position argument is ignored in both callbacks.
     */
    class TagPlaylistSelectionListener(private val listener: TagDetailListener?) : PlaylistLineBinder.PlaylistLineListener {
        override fun onItemAction(playlistId: String, position: Int) {
            listener?.onPlaylistSelected(playlistId)
        }

        override fun onItemMenuAction(playlistId: String, position: Int) {
            listener?.onPlaylistSelected(playlistId)
        }
    }
}
