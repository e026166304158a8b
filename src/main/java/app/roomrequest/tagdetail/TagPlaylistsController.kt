/*
 * Builds the list adapter for the tag's playlists, a spacer row followed by playlist rows, and
 * forwards row taps and load-more requests to the TagDetailListener set on it.
 */
package app.roomrequest.tagdetail

import android.content.Context
import app.artwork.ArtworkConfig
import app.playlist.card.PlaylistLineBinder
import app.playlist.model.Playlist
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import io.realm.RealmList

class TagPlaylistsController(context: Context) {

    private val artworkConfig = ArtworkConfig(context)
    private val playlists = PlaylistLineBinder(context, artworkConfig)
    /**
     * The binders' order sets the row order, so the SpaceLineBinder(8) row comes before the
     * playlists.
     */
    val adapter = BinderAdapter(CompositeBinder(ArrayList<ItemBinder2>().apply {
        add(SpaceLineBinder(8))
        add(playlists)
    }))

    private var listener: TagDetailListener? = null

    fun loadMore() {
        listener?.loadMore()
    }

    fun setListener(tagListener: TagDetailListener?) {
        listener = tagListener
        // Both a row tap and a menu tap call onPlaylistClick, so either one opens the same
        // playlist detail; passing null leaves the callbacks doing nothing.
        playlists.listener = object : PlaylistLineBinder.PlaylistLineListener {
            override fun onItemAction(playlistId: String, position: Int) {
                tagListener?.onPlaylistClick(playlistId, position)
            }

            override fun onItemMenuAction(playlistId: String, position: Int) {
                tagListener?.onPlaylistClick(playlistId, position)
            }
        }
    }

    fun submitPlaylists(results: RealmList<Playlist>?) {
        playlists.setItems(results)
    }
}
