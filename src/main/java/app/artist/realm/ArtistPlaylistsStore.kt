/*
 * Contract for an artist playlist cache keyed by artist id, where getOffset gives the stored count
 * that updatePlaylists expects as the offset of the next page.
 */
package app.artist.realm

import app.discovery.model.ArtistAlbumsEntity
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import io.realm.RealmResults

interface ArtistPlaylistsStore {
    fun updatePlaylists(
        artistId: String,
        playlists: List<Playlist>,
        addedCount: Int,
        offset: Int,
        dataSet: DataSet
    )

    fun savePlaylists(artistPlaylists: ArtistAlbumsEntity, dataSet: DataSet)

    fun getPlaylists(artistId: String): RealmResults<ArtistAlbumsEntity>

    fun getOffset(artistId: String): Int?
}
