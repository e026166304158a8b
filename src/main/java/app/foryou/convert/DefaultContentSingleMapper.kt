package app.foryou.convert

import app.obrovo.converter.ObroVoConverter
import app.foryou.model.ForYouGenreLink
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

/**
 * The default implementation of the [ContentSingleMapper] interface.
 */
class DefaultContentSingleMapper(
    val obroVoConverter: ObroVoConverter
) : ContentSingleMapper {

    // Public Functions

    /**
     * Decorates a ForYouProto.ContentSingle object into a decoration model for storage.
     *
     * @param id The identifier of the content.
     *
     * @return A decoration model if conversion was successful; otherwise null.
     */
    override fun decorate(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        blocks: List<UserBlockProto>?
    ): ForYouGenreLink? {
        return proto.content?.run {
            obroVoConverter.convertObroVo(ObroVoGroup.ForYouContent(id), this, dataSet, blocks)?.run {
                ForYouGenreLink().apply {
                    key = id
                    item = this@run
                }
            }
        }
    }

}
