/*
 * Declares the conversion of one comment proto into a SearchRequest tagged with a category.
 */
package app.home.convert

import app.library.model2.SearchRequest
import fm.awa.data.proto.SiteRankingCommentV5Proto

interface TrendsCommentContentConverter {
    fun convertCommentContent(type: SearchRequest.Category, siteRankingCommentV5Proto: SiteRankingCommentV5Proto): SearchRequest
}
