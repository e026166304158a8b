/*
 * Turns a ForYouProto and its DataSet into one ForYouFeedPage, keeping only contents whose type is
 * in targetTypes.
 */
package app.foryou.convert

import app.foryou.model.ForYouFeedPage
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.proto.ForYouProto

interface ForYouContentsConverter {
    fun convert(
        proto: ForYouProto,
        dataSet: DataSet,
        currentTime: Long,
        targetTypes: List<ForYouContentType>
    ): ForYouFeedPage
}
