/*
 * Decides whether an ObroVo proto's target can open a page and, if so, builds ObroVoPageInfo from
 * the group's unique id, the content id and the content type. The target type picks which map of
 * DataSetsProto is searched by content id. A missing id, missing data sets or a missing entry
 * makes the target invalid, as do the type-specific flags. UNKNOWN is always invalid, and invalid
 * targets yield null.
 */
package app.obrovo.converter

import app.booleanOrFalse
import app.intOrZero
import app.library.model.ContentItem.ContentType
import app.stringOrEmpty
import fm.awa.common.extension.orFalse
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.content_decoration.dto.ObroVoPageInfo
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.DataSetsProto

class PageInfoConverterImpl: PageInfoConverter {

    override fun convertPageInfo(
        group: ObroVoGroup,
        proto: ObroVoProto,
        dataSets: DataSetsProto?,
    ): ObroVoPageInfo? {
        val type = ContentType.fromCode(proto.targetType?.value.intOrZero())
        val isValid = when (type) {
            ContentType.UNKNOWN -> false
            ContentType.PLAYLIST -> {
                val id = proto.content?.id
                // The content id keys the playlists map; with no id there is nothing to look up.
                val playlist = if (id == null) null else dataSets?.playlists?.get(id)
                // The playlist must exist, not be deleted and be public; for example, a public but
                // deleted playlist is rejected.
                if (
                    playlist == null ||
                    playlist.isDeleted.booleanOrFalse() ||
                    !playlist.isPublic.booleanOrFalse()
                ) false else true
            }
            ContentType.ARTIST -> {
                val id = proto.content?.id
                val artist = if (id == null) null else dataSets?.artists?.get(id)
                if (
                    artist == null ||
                    artist.isDeleted.orFalse()
                ) false else true
            }
            ContentType.ALBUM -> {
                val id = proto.content?.id
                val album = if (id == null) null else dataSets?.albums?.get(id)
                if (
                    album == null ||
                    album.isDeleted.orFalse()
                ) false else true
            }
            ContentType.TRACK -> {
                val id = proto.content?.id
                val track = if (id == null) null else dataSets?.tracks?.get(id)
                // Tracks also need isAvailable; a track that exists and is not deleted but is not
                // available is rejected.
                if (
                    track == null ||
                    !track.isAvailable.orFalse() ||
                    track.isDeleted.orFalse()
                ) false else true
            }
        }
        return if (isValid) {
            ObroVoPageInfo(
                group.toUniqueId(proto.id),
                proto.content?.id.stringOrEmpty(),
                type,
            )
        } else {
            null
        }
    }

}
