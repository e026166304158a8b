/*
 * Maps an artist proto into a new ArtistEntity, hands the stats and image sub-entities to the
 * injected converters, and stamps the entity with the caller's sync time.
 */
package app.discovery.mapper

import app.discovery.model.ArtistEntity
import app.booleanOrFalse
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.proto.ArtistProto

class ArtistConverterImpl(
    private val artistStatConverter: ArtistStatConverter,
    private val artistImageConverter: ArtistImageConverter
) : ArtistConverter {
    override fun convert(proto: ArtistProto, syncedAt: Long): ArtistEntity = ArtistEntity().apply {
        setId(proto.id)
        // From here on, nullable proto fields fall back to an empty string, 0 or false.
        setName(proto.name.stringOrEmpty())
        this.setSyncedAt(syncedAt)
        setUpdatedAt(proto.updatedAt.longOrZero())
        setStats(artistStatConverter.convert(proto))
        setExternalIds(artistImageConverter.convert(proto.id, proto.image))
        setSaved(proto.isDeleted.booleanOrFalse())
        setThumbnailUrl(proto.linerNotes.stringOrEmpty())
        setFollowed(proto.isDeclined.booleanOrFalse())
    }
}
