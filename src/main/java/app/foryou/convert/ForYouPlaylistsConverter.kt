/*
 * Declares how a multi-item content proto, with its id and a dataset, becomes an optional banner.
 */
package app.foryou.convert

import app.foryou.model.ForYouBanner
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto

interface ForYouPlaylistsConverter {
    fun convert(
        id: String,
        proto: ForYouProto.Content.ContentMultiple,
        dataSet: DataSet,
    ): ForYouBanner?
}
