/*
 * Converts the proto's content through the decoration converter, using a group keyed by the given
 * id. It wraps the result in an album link keyed by that same id. Null is returned when the
 * content is absent or conversion yields nothing.
 */
package app.foryou.convert

import app.obrovo.converter.ObroVoConverter
import app.foryou.model.ForYouAlbumLink
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

class ForYouSingleDecoratedAlbumConverterImpl(
    private val obroVoConverter: ObroVoConverter,
) : ForYouSingleDecoratedAlbumConverter {
    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
    ): ForYouAlbumLink? {
        // The user blocks are passed through unchanged, so any filtering by blocks happens inside
        // the decoration converter.
        val item = proto.content?.let { decorationProto ->
            obroVoConverter.convertObroVo(
                group = ObroVoGroup.ForYouContent(id),
                proto = decorationProto,
                dataSet = dataSet,
                userBlocks = userBlocks,
            )
        } ?: return null
        // The link key and the group id both come from the same id, so the link and its item stay
        // matched.
        return ForYouAlbumLink().apply {
            key = id
            this.item = item
        }
    }
}
