package app.discovery.mapper

import app.discovery.model.ArtistExternalIdsEntity
import app.booleanOrFalse
import fm.awa.data.proto.ArtistImageProto

class ArtistImageConverterImpl : ArtistImageConverter {
    override fun convert(artistId: String, proto: ArtistImageProto?): ArtistExternalIdsEntity {
        // With a null proto every field but id is null and verified is false; a missing color or
        // vibrant part nulls only the fields beneath it.
        return ArtistExternalIdsEntity().apply {
            id = artistId
            twitterHandle = proto?.id
            websiteUrl = proto?.imageType
            verified = proto?.hasImage.booleanOrFalse()
            youtubeUrl = proto?.color?.dominantColor
            homepageUrl = proto?.color?.vibrant?.lightMuted
            imageUrl = proto?.color?.vibrant?.darkMuted
            instagramUrl = proto?.color?.vibrant?.vibrant
            facebookUrl = proto?.color?.vibrant?.lightVibrant
            soundcloudUrl = proto?.color?.vibrant?.darkVibrant
            wikipediaUrl = proto?.color?.vibrant?.muted
        }
    }
}
