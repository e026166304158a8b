/*
 * Maps a For You content item to the data of its reason view. create builds one thumbnail request
 * and places it in at most one of three image slots according to the content type. It copies
 * subtitle, title and description into deepLink, type and algorithm, and delegates the text to
 * createReason. createReason turns the first two items into prefix, body and suffix rows, or falls
 * back to the plain label when there are no items.
 */
package app.home.cards

import app.artwork.ArtworkConfig
import app.foryou.model.ForYouContent
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView
import fm.awa.liverpool.ui.home.for_you.ForYouReasonView

data class ReasonParam(
    val deepLink: String?,
    val type: String,
    val algorithm: String,
    override val firstImage: EntityImageRequest?,
    override val secondImage: EntityImageRequest?,
    override val thirdImage: EntityImageRequest?,
    override val content: ForYouReasonView.ReasonParam.ReasonContent?,
) : ForYouReasonView.ReasonParam {

    /**
     * One text row, filled from an item's title, subtitle and artwork in that order, with null
     * fields turned into empty strings.
     */
    data class ForTextRow(
        override val prefix: String,
        override val body: String,
        override val suffix: String,
    ) : ForYouReasonTextView.ReasonText

    companion object Factory {

        /**
         * [ForYouContent] からなんか色々生成する。
         */
        fun create(reason: ForYouContent, entityImageRequestConfig: ArtworkConfig): ReasonParam {
            // 小の画像サイズ
            val imageRequest = EntityImageRequest.from(reason, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
            val contentType = reason.contentType
            // ARTIST fills firstImage, ALBUM fills secondImage and TRACK fills thirdImage; any
            // other content type leaves all three null even though the request was built.
            return ReasonParam(
                deepLink = reason.subtitle,
                type = reason.title,
                algorithm = reason.description,
                firstImage = if (contentType == ForYouContent.ContentType.ARTIST) imageRequest else null,
                secondImage = if (contentType == ForYouContent.ContentType.ALBUM) imageRequest else null,
                thirdImage = if (contentType == ForYouContent.ContentType.TRACK) imageRequest else null,
                content = createReason(reason),
            )
        }

        /**
         * Reasonの生成ロジック。
         */
        fun createReason(reason: ForYouContent): ForYouReasonView.ReasonParam.ReasonContent {
            // With one item secondRow is null; with three or more, items after the second are not
            // shown.
            return if (reason.items.isNotEmpty()) {
                ForYouReasonView.ReasonParam.ReasonContent.ForMultipart(
                    firstRow = reason.items.firstOrNull()?.let { ForTextRow(prefix = it.title.orEmpty(), body = it.subtitle.orEmpty(), suffix = it.artwork.orEmpty()) },
                    secondRow = reason.items.getOrNull(1)?.let { ForTextRow(prefix = it.title.orEmpty(), body = it.subtitle.orEmpty(), suffix = it.artwork.orEmpty()) },
                )
            } else {
                ForYouReasonView.ReasonParam.ReasonContent.ForSimpleText(reason.label)
            }
        }
    }
}
