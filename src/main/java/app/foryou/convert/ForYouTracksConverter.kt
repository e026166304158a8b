/*
 * Declares how a multi-item content proto, with its id and a dataset, becomes an optional promo.
 */
package app.foryou.convert

import app.foryou.model.ForYouPromo
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

interface ForYouTracksConverter {
    fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouPromo?
}
