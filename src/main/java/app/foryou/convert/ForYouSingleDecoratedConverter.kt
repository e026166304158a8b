/*
 * Declares how a single-content proto, with its id, a dataset and optional user blocks, becomes an
 * optional artist link.
 */
package app.foryou.convert

import app.foryou.model.ForYouArtistLink
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

interface ForYouSingleDecoratedConverter {
    fun convert(
        id: String,
        proto: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
    ): ForYouArtistLink?
}
