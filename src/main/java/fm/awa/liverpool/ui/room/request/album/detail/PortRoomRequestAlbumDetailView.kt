/*
 * Shows album detail for room requests as a vertical list. The manager owns the adapter, the view
 * wires that adapter into the inflated RecyclerView, and each setter forwards its value unchanged
 * to the manager. Callers supply album data, appeared playlists, downloaded ids, a download
 * checker and a track click listener, and the manager supplies the rows.
 */
package fm.awa.liverpool.ui.room.request.album.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.ui.binding.RoomRequestAlbumDetailBinding2
import app.ui.util.disableItemAnimations
import app.room.request.album.line.RoomRequestAlbumDetailManager
import app.roomrequest.playlist.detail.TrackClickListener
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache

class PortRoomRequestAlbumDetailView @JvmOverloads constructor(
    context      : Context,
    attrs        : AttributeSet? = null,
    defStyleAttr : Int = 0
) : FrameLayout( context, attrs, defStyleAttr ) {

    val binding: RoomRequestAlbumDetailBinding2
    val manager: RoomRequestAlbumDetailManager

    init {
        // Built before inflation because the RecyclerView setup below reads its adapter.
        manager = RoomRequestAlbumDetailManager( context )
        binding = RoomRequestAlbumDetailBinding2.inflate( LayoutInflater.from( context ), this, true ).also {
            it.recyclerView.disableItemAnimations().also { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager( context )
                recyclerView.adapter = manager.getAdapter()
                // Tells RecyclerView that adapter changes do not alter its own size, so it can
                // skip relayout of itself.
                recyclerView.setHasFixedSize( true )
            }
        }
    }

    fun setAlbum( album: AlbumDetailCache? ) {
        manager.setAlbum( album )
    }

    fun setAlbumDetail( albumDetail: AlbumAppearedPlaylistsCache? ) {
        // The appeared-playlists cache goes to the manager's setSession, and the downloaded ids
        // below go to setTrackIds.
        manager.setSession( albumDetail )
    }

    fun setDownloadedAlbumIds( downloadedAlbumIds: List<String>? ) {
        manager.setTrackIds( downloadedAlbumIds )
    }

    fun setDownloadedContentChecker( downloadedContentChecker: DownloadedContentChecker? ) {
        manager.setDownloadState( downloadedContentChecker )
    }

    fun setListener( listener: TrackClickListener? ) {
        manager.setTrackClickListener( listener )
    }
}
