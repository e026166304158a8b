/*
 * Builds a ForYouTrackLink from one content single: the proto's content goes to the
 * ObroVoConverter under a group made from the id, and a non-null result is wrapped in a link keyed
 * by that same id.
 */
package app.foryou.convert

import app.obrovo.converter.ObroVoConverter
import app.foryou.model.ForYouTrackLink
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

/**
 * Converts a single For You content into a [ForYouTrackLink] holding its content decoration.
 */
class ForYouDecorationMapper(
    val obroVoConverter: ObroVoConverter
) : ForYouSingleLegacyConverter {

    // Public Functions

    override fun convert(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        blocks: List<UserBlockProto>?
    ): ForYouTrackLink? {
        // A missing content or a null conversion both make this return null.
        return proto.content?.run {
            obroVoConverter.convertObroVo(ObroVoGroup.ForYouContent(id), this, dataSet, blocks)?.run {
                ForYouTrackLink().apply {
                    key = id
                    // this@run is the converter's result, not the proto content bound by the outer
                    // run.
                    item = this@run
                }
            }
        }
    }
}
