/*
 * Builds a SearchState from two optional comment protos, converting each through the content
 * converter with its own category.
 */
package app.home.convert

import app.library.model2.SearchRequest
import app.library.model2.SearchState
import fm.awa.data.proto.SiteRankingCommentV5Proto

class TrendsCommentConverterImpl(val trendsCommentContentConverter: TrendsCommentContentConverter) : TrendsCommentConverter {
    override fun convertTrendsComment(artistsProto: SiteRankingCommentV5Proto?,
                                      tracksProto: SiteRankingCommentV5Proto?): SearchState {
        return SearchState().also {
            // The artists comment goes into current and the tracks comment into previous. A null
            // proto leaves its field null, and unlike the page converters there is no fallback to
            // stored data.
            it.current = artistsProto?.let { proto ->
                trendsCommentContentConverter.convertCommentContent(SearchRequest.Category.ARTISTS, proto)
            }
            it.previous = tracksProto?.let { proto ->
                trendsCommentContentConverter.convertCommentContent(SearchRequest.Category.TRACKS, proto)
            }
        }
    }

}
