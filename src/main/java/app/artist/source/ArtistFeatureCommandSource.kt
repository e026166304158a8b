package app.artist.source

import app.artist.ArtistFeatureSyncer
import g.a.u.b.c_2

class ArtistFeatureCommandSource(
    private val artistFeatureCommand: ArtistFeatureSyncer
) : ArtistFeatureSource {

    companion object {
        /**
         * Sent as the page size on every sync of the feature data.
         */
        private const val pageSize = 20
    }

    override fun getArtistFeature(artistId: String): c_2 {
        return artistFeatureCommand.sync(artistId, pageSize)
    }
}
