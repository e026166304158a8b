/*
 * Contract for mapping an artist's optional image proto into an external-IDs entity.
 */
package app.discovery.mapper

import app.discovery.model.ArtistExternalIdsEntity
import fm.awa.data.proto.ArtistImageProto

interface ArtistImageConverter {
    fun convert(artistId: String, proto: ArtistImageProto?): ArtistExternalIdsEntity
}
