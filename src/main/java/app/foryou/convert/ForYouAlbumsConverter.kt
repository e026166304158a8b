/*
 * Declares how a multi-item content proto, with its id and a dataset, becomes an optional section.
 */
package app.foryou.convert

import app.foryou.model.ForYouSection
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

interface ForYouAlbumsConverter {
    fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouSection?
}
