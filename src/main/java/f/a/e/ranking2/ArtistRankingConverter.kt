/*
 * Declares the contract that turns an artist comment-ranking proto, together with Realm, a data
 * set and block statuses, into one CommentGroup.
 */
package f.a.e.ranking2

import app.blocking.model.UserBlockStatus
import app.ranking.model.CommentGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRankingArtistProto
import io.realm.Realm

interface ArtistRankingConverter {
    fun convertArtistRanking(realm: Realm, comment_ranking_track_artists_pb: CommentRankingArtistProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): CommentGroup
}
