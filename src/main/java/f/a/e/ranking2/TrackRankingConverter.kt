/*
 * Declares the contract that turns a track comment-ranking proto, together with Realm, a data set
 * and block statuses, into one CommentDetailGroup.
 */
package f.a.e.ranking2

import app.blocking.model.UserBlockStatus
import app.ranking.model.CommentDetailGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRankingTrackProto
import io.realm.Realm

interface TrackRankingConverter {
    fun convertTrackRanking(realm: Realm, comment_ranking_track_tracks_pb: CommentRankingTrackProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): CommentDetailGroup
}
