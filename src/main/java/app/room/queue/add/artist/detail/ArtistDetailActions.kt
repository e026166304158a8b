/*
 * Extends the track and album adapter listeners with the two see-all clicks an artist detail
 * screen handles.
 */
package app.room.queue.add.artist.detail

import app.room.queue.add.artist.albums.SearchAlbumAdapter
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter

interface ArtistDetailActions : QuaraTiaAddTrackAdapter.TrackActionListener, SearchAlbumAdapter.SearchAlbumActionListener {

    fun onSeeAllTracksClicked()

    fun onSeeAllAlbumsClicked()
}
