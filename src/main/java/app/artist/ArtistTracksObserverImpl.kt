/*
 * Exposes an artist's stored tracks as Realm results by delegating directly to the track data
 * source's queryArtistTracks lookup.
 */
package app.artist

import app.discovery.model.ArtistMediaEntity
import app.artist.realm.ArtistTracksDataSource
import io.realm.RealmResults

class ArtistTracksObserverImpl(
    private val artistTracksRepository: ArtistTracksDataSource
) : ArtistTracksObserver {

    override fun observeTracks(artistId: String): RealmResults<ArtistMediaEntity> {
        return artistTracksRepository.queryArtistTracks(artistId)
    }
}
