package app.home.convert

import app.library.model2.SearchRequest
import app.longOrZero
import fm.awa.data.proto.SiteRankingCommentV5Proto

/**
 * Copies one comment proto into a SearchRequest. kind stores the category's code, so ARTISTS
 * and TRACKS requests stay distinguishable.
 */
class RankingCommentContentConverter: TrendsCommentContentConverter {
    override fun convertCommentContent(type: SearchRequest.Category, proto: SiteRankingCommentV5Proto): SearchRequest {
        return SearchRequest().also {
            it.name = proto.id
            it.kind = type.code
            it.query = proto.dominantColor
            it.filter = proto.vibrantColor
            // Missing updatedAt becomes 0.
            it.timestamp = proto.updatedAt.longOrZero()
        }
    }
}
