/*
 * Declares the build of a SearchState from optional artist and track comment protos.
 */
package app.home.convert

import app.library.model2.SearchState
import fm.awa.data.proto.SiteRankingCommentV5Proto

interface TrendsCommentConverter {
    fun convertTrendsComment(newTrendsArtistsIncomingProto: SiteRankingCommentV5Proto?,
                             newTrendsTracksIncomingProto: SiteRankingCommentV5Proto?): SearchState
}
