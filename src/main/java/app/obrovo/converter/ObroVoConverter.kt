/*
 * Declares conversion of one ObroVo proto within a group into a ContentItem, using a data set to
 * resolve the target; null means nothing to show.
 */
package app.obrovo.converter

import app.library.model.ContentItem
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

interface ObroVoConverter {

    fun convertObroVo(
        group: ObroVoGroup,
        proto: ObroVoProto,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
    ): ContentItem?

}
