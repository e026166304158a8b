/*
 * Contract for saving an artist feature proto and reading a per-artist Long back, which is null if
 * absent.
 */
package app.artist.realm

import fm.awa.data.proto.ArtistFeatureProto

interface ArtistFeatureStore {
    fun saveFeature(
        artistId: String,
        proto: ArtistFeatureProto,
        timestamp: Int
    )

    fun getTimestamp(artistId: String): Long?
}
