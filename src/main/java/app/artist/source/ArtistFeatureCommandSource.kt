/*
 * Syncs an artist's feature data through the feature syncer with page size 20, returning the
 * syncer's Completable unchanged.
 */
package app.artist.source

import app.artist.ArtistFeatureSyncer
import io.reactivex.rxjava3.core.Completable

class ArtistFeatureCommandSource(
    private val artistFeatureCommand: ArtistFeatureSyncer
) : ArtistFeatureSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistFeature(artistId: String): Completable {
        return artistFeatureCommand.sync(artistId, pageSize)
    }
}
