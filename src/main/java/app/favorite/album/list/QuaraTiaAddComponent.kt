/*
 * Builds a single list adapter that chains a spacer, an album section and a track section, which
 * share one ArtworkConfig. Callers fill each section through its setter and attach a single
 * QuaraTiaAddCallbacks that serves as both the album action listener and the track click listener.
 */
package app.favorite.album.list

import android.content.Context
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import app.ui.pager.BinderAdapter
import java.util.ArrayList

class QuaraTiaAddComponent(
    context: Context
) {

    private val artworkConfig = ArtworkConfig(context)

    internal val albumAdapter = FavoriteAlbumAdapter(artworkConfig)

    /**
     * Track rows in this list are built with their artwork turned off.
     */
    internal val trackAdapter = QuaraTiaAddTrackAdapter(artworkConfig, artworkVisible = false)

    val binderAdapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                // The order of insertion fixes the display order: the 8 spacer first, then the
                // album, then the tracks.
                add(SpaceLineBinder(8))
                add(albumAdapter)
                add(trackAdapter)
            }
        )
    )

    fun setAlbum(albumCache: AlbumDetailCache?) {
        // A null cache becomes an empty list and clears the section; otherwise it holds exactly
        // one album.
        albumAdapter.setItems(listOfNotNull(albumCache))
    }

    fun setPlaylists(albumAppearedPlaylistsCache: AlbumAppearedPlaylistsCache?) {
        // The track section is filled from the playlists field of the cache; a null cache passes
        // null on to the adapter.
        trackAdapter.setItems(albumAppearedPlaylistsCache?.playlists)
    }

    /**
     * Passing null detaches both listeners at once.
     */
    fun setCallbacks(callbacks: QuaraTiaAddCallbacks?) {
        albumAdapter.actionListener = callbacks
        trackAdapter.clickListener = callbacks
    }
}
