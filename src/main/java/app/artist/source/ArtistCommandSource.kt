/*
 * Returns the syncer's sync Completable for an artist id unchanged, so completion and errors pass
 * straight through.
 */
package app.artist.source

import app.artist.ArtistSyncer
import io.reactivex.rxjava3.core.Completable

class ArtistCommandSource(
    private val artistCommand: ArtistSyncer
) : ArtistSource {
    override fun getArtist(artistId: String): Completable {
        return artistCommand.sync(artistId)
    }
}
