/*
 * Declares a stream that observes artist-related entities for one playlist id.
 */
package app.artist.query

import app.discovery.model.ArtistRelatedEntity
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface PlaylistByIdQuery {
    fun observePlaylistById(playlistId: String): Flowable<RealmResults<ArtistRelatedEntity>>
}
