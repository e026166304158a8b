package app.foryou.convert

import app.foryou.model.ForYouGenreLink
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

/**
 * Interface for converting ForYouProto.ContentSingle objects to decorations.
 */
interface ContentSingleMapper {

    // Public Functions

    /**
     * Decorates a ForYouProto.ContentSingle object into a decoration model for storage.
     *
     * @param id The identifier of the content.
     *
     * @return A decoration model if conversion was successful; otherwise null.
     */
    fun decorate(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        blocks: List<UserBlockProto>?
    ): ForYouGenreLink?
    
}
