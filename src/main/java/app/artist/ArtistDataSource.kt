/*
 * Declares the artist read operations: a live Realm query for one artist, plus asynchronous id
 * lookups for appearances, playlists and selected artists, several taking a limit and some an
 * offset.
 */
package app.artist

import app.discovery.model.ArtistEntity
import io.reactivex.rxjava3.core.Single
import io.realm.RealmResults

interface ArtistDataSource {
    fun observeArtist(artistId: String): RealmResults<ArtistEntity>

    fun fetchArtistAppearedIds(artistId: String, limit: Int, offset: Int): Single<List<String>>

    fun fetchArtistPlaylistIds(artistId: String, limit: Int): Single<List<String>>

    fun fetchArtistPlaylistIdsFromOffset(artistId: String, limit: Int, offset: Int): Single<List<String>>

    fun fetchSelectedArtistIds(artistId: String): Single<List<String>>
}
