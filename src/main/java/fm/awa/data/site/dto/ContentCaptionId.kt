/*
 * Identifies a content caption by id, category and place, built from its proto, with category and
 * place passed through stringOrEmpty.
 */
package fm.awa.data.site.dto

import fm.awa.data.proto.ContentCaptionProto
import app.stringOrEmpty

data class ContentCaptionId(
    val id: String,
    val category: String,
    val place: String
) {
    /**
     * Joined with hyphens and computed once at construction: category a, place b, id 1 gives
     * a-b-1.
     */
    val uniqueId = "$category-$place-$id"

    companion object {
        fun from(proto: ContentCaptionProto) = ContentCaptionId(
            id = proto.id,
            category = proto.category.stringOrEmpty(),
            place = proto.place.stringOrEmpty()
        )
    }
}
