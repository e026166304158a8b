/*
 * Builds the binder adapter for one artist's local albums: a top spacer, a filter item, a shuffle
 * header, a rebuildable section and a bottom spacer. setArtists fills the section with an album
 * binder and a track binder for each album, then the empty message, the search-empty item and a
 * spacer. It also wires clicks to the listener as album indexes. The show*State methods switch
 * which fixed items are visible for the loading, loaded and filtered states. The listener is read
 * at click time, so bindListener works before or after setArtists.
 */
package app.localartist.ui.list

import android.content.Context
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.artwork.ArtworkConfig
import app.local.library.model.LocalAlbum
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.localalbums.LocalAlbumsAdapter
import app.local.track.list.LocalTrackAdapter
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem

class LocalArtistListBuilder(context: Context) {

    private val resourceProvider: ArtworkConfig = ArtworkConfig(context)
    private val trackFilterItem = SortFilterItem(R.string.filter_hint_track_name, false)
    private val headerItem = ShuffleComponent()
    /**
     * Parallel to albumTrackItems: entry i of each belongs to the i-th album.
     */
    private val artistItems = mutableListOf<LocalAlbumsAdapter>()
    private val albumTrackItems = mutableListOf<LocalTrackAdapter>()
    private val emptyItem = MessageLineItem(
        R.string.local_artist_detail_empty,
        Padding.fromDpIds(context, bottomId = 120)
    )
    private val searchItem = SortFilterEmptyItem()
    private var listener: LocalArtistAlbumsListener? = null

    /**
     * The only part of the adapter that setArtists replaces.
     */
    private val itemList = CompositeBinder()
    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(8))
                add(trackFilterItem)
                add(headerItem)
                add(itemList)
                add(SpaceLineBinder(16))
            }
        )
    )

    fun setArtists(albums: List<LocalAlbum>?) {
        // Clearing all three first keeps repeated calls from stacking binders; null albums leave
        // only the trailing items.
        artistItems.clear()
        albumTrackItems.clear()
        itemList.clearBinders()

        albums?.forEach { album ->
            with(LocalAlbumsAdapter(resourceProvider, false)) {
                artistItems.add(this)
                itemList.addBinder(this)
                // Each album adapter shows just one album, followed by its own tracks.
                localAlbums = listOf(album)
            }
            with(LocalTrackAdapter(MediaPlaylistType.LocalArtistTracks)) {
                albumTrackItems.add(this)
                itemList.addBinder(this)
                localTracks = album.localTracks
            }
        }
        // Always added; the show*State methods decide whether they appear.
        itemList.addBinder(emptyItem)
        itemList.addBinder(searchItem)
        itemList.addBinder(SpaceLineBinder(16))

        // Clicks map album ids to their index here: with ids [a, b, c], a menu click on b calls
        // playAlbumAt(1), and an unknown id passes -1.
        val albumIds = albums?.map { it.id }
        artistItems.forEach {
            it.listener = (object : LocalAlbumsAdapter.AlbumClickListener {
                // Album taps are ignored; only the menu click starts playback.
                override fun onAlbumClick(albumMediaId: String, albumName: String) = Unit

                override fun onAlbumMenuClick(albumMediaId: String, position: Int) {
                    albumIds?.let {
                        val index = it.indexOf(albumMediaId)
                        listener?.playAlbumAt(index)
                    }
                }
            })
        }

        albumTrackItems.forEach {
            it.listener = (object : LocalTrackAdapter.TrackClickListener {
                // For a track tap in album c of [a, b, c], this calls playAlbumRange(2, position)
                // with the adapter's position.
                override fun onTrackClick(albumMediaId: String, position: Int) {
                    albumIds?.let {
                        val index = it.indexOf(albumMediaId)
                        listener?.playAlbumRange(index, position)
                    }
                }
            })
        }
    }

    fun onPlayingStateChanged(state: MediaPlayingState?) {
        // Only the track binders get the playing state.
        albumTrackItems.forEach { it.currentMediaPlayingState = state }
    }

    fun bindListener(listener: LocalArtistAlbumsListener?) {
        // One listener serves the filter item, the shuffle header and the album and track clicks.
        trackFilterItem.listener = listener
        headerItem.listener = listener
        this.listener = listener
    }

    fun showLoadingState() {
        // Shows the empty message and hides the filter and header.
        emptyItem.visibility = true
        searchItem.visibility = false
        trackFilterItem.visibility = false
        headerItem.visibility = false
    }

    fun showLoadedState() {
        emptyItem.visibility = false
        searchItem.visibility = false
        trackFilterItem.visibility = true
        headerItem.visibility = true
    }

    /**
     * Keeps the filter visible and shows the search item with the query, but hides the shuffle
     * header.
     */
    fun showFilterResult(query: String?) {
        emptyItem.visibility = false
        searchItem.visibility = true
        searchItem.query = query
        trackFilterItem.visibility = true
        headerItem.visibility = false
    }
}
