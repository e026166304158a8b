/*
 * Builds an ArtistExternalIdsEntity keyed by the artist ID and copies the image proto's id, type,
 * has-image flag and colour palette values into its fields.
 */
package app.discovery.mapper

import app.discovery.model.ArtistExternalIdsEntity
import app.booleanOrFalse
import fm.awa.data.proto.ArtistImageProto

class ArtistImageConverterImpl : ArtistImageConverter {
    /**
     * A null proto still yields an entity with the artist ID set; every other field is then null,
     * except the flag, which becomes false.
     */
    override fun convert(artistId: String, proto: ArtistImageProto?): ArtistExternalIdsEntity {
        return ArtistExternalIdsEntity().apply {
            setId(artistId)
            setTwitterHandle(proto?.id)
            setWebsiteUrl(proto?.imageType)
            setVerified(proto?.hasImage.booleanOrFalse())
            setYoutubeUrl(proto?.color?.dominantColor)
            setHomepageUrl(proto?.color?.vibrant?.lightMuted)
            setImageUrl(proto?.color?.vibrant?.darkMuted)
            setInstagramUrl(proto?.color?.vibrant?.vibrant)
            setFacebookUrl(proto?.color?.vibrant?.lightVibrant)
            setSoundcloudUrl(proto?.color?.vibrant?.darkVibrant)
            setWikipediaUrl(proto?.color?.vibrant?.muted)
        }
    }
}
