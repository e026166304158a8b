/*
 * Contract for turning related-artists and start-discovery protos into the same
 * StartDiscoveryArtist list type; only the related-artists conversion also receives the source
 * artist ID.
 */
package app.discovery.mapper

import app.discovery.model.StartDiscoveryArtist
import fm.awa.data.proto.RelatedArtistsProto
import fm.awa.data.proto.StartDiscoveryProto

interface RelatedArtistsConverter {
    fun convertRelatedArtists(artistId: String, proto: RelatedArtistsProto): List<StartDiscoveryArtist>
    fun convertStartDiscovery(proto: StartDiscoveryProto): List<StartDiscoveryArtist>
}
