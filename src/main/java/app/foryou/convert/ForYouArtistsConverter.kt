/*
 * Declares how a multi-item content proto, with its id and a dataset, becomes an optional
 * carousel.
 */
package app.foryou.convert

import app.foryou.model.ForYouCarousel
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

interface ForYouArtistsConverter {
    fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouCarousel?
}
