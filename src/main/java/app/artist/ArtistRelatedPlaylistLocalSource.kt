/*
 * Read-side contract for an artist's related playlists, returned as live Realm results.
 */
package app.artist

import app.discovery.model.ArtistBioEntity
import io.realm.RealmResults

interface ArtistRelatedPlaylistLocalSource {
    fun observeRelatedPlaylists(artistId: String): RealmResults<ArtistBioEntity>
}
