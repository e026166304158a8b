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
    /**
     * Missing name, updatedAt and flag fields become empty, zero or false; stats and externalIds
     * come from the injected converters, keyed by proto.id.
     */
    override fun convert(proto: ArtistProto, syncedAt: Long): ArtistEntity = ArtistEntity().apply {
        id = proto.id
        name = proto.name.stringOrEmpty()
        this.syncedAt = syncedAt
        updatedAt = proto.updatedAt.longOrZero()
        stats = artistStatConverter.convert(proto)
        externalIds = artistImageConverter.convert(proto.id, proto.image)
        saved = proto.isDeleted.booleanOrFalse()
        thumbnailUrl = proto.linerNotes.stringOrEmpty()
        followed = proto.isDeclined.booleanOrFalse()
    }
}
