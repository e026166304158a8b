/*
 * Builds a CommentDetailGroup from a track comment-ranking proto. Each non-null track entry
 * becomes a CommentDetail that carries the resolved track, its arrow code, its converted comments
 * and a comment count keyed by the track id. One CommentLikeChecker built from the proto's user
 * stats serves every comment in the call, and groupId takes the proto's update time.
 */
package f.a.e.ranking2

import app.blocking.model.UserBlockStatus
import app.comment.convert.CommentSummaryConverter
import app.data.realm.RealmQueries
import app.orDefault as orZero
import app.ranking.model.CommentCount
import app.ranking.model.CommentDetail
import app.ranking.model.CommentDetailGroup
import app.playback.track.PlaybackTrack
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRankingTrackProto
import io.realm.Realm

internal class TrackRankingConverterImpl(val summaryConverter: CommentSummaryConverter) : TrackRankingConverter {

    override fun convertTrackRanking(realm: Realm, proto: CommentRankingTrackProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): CommentDetailGroup {
        val checker = CommentLikeChecker(proto.userStat)

        val details = proto.tracks.orEmpty()
            .filterNotNull()
            .map { entry ->
                val detail = CommentDetail()
                detail.key = entry.id
                // The data set is tried first, and Realm is queried only when the data set has no
                // track with that id; the result is stored in userStatus.
                detail.userStatus = dataSet.getTrack(entry.id) ?: RealmQueries.findFirstById(realm, entry.id, PlaybackTrack::class.java)
                detail.arrowCode = entry.arrow?.value.orZero()
                detail.summaries.addAll(
                    entry.comments.orEmpty()
                        .filterNotNull()
                        .map { com -> summaryConverter.toSummary(realm, com, dataSet, userBlockStatusList, checker) }
                )
                detail.count = CommentCount().apply {
                    key = entry.id
                    total = entry.stat?.comments.orZero()
                }

                detail
            }

        return CommentDetailGroup().apply {
            // The key is the literal "id", so every group built here has the same key.
            key = "id"
            groupId = proto.updatedAt.orZero()
            this.details.addAll(details)
        }
    }
}
