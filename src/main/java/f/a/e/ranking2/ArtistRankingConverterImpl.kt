/*
 * Builds a CommentGroup from an artist comment-ranking proto. Each non-null artist entry becomes a
 * CommentRanking that carries the resolved artist, its arrow code, its converted comments and a
 * comment count keyed by the artist id. One CommentLikeChecker, built from the proto's user stats,
 * is shared by every comment conversion in the call.
 */
package f.a.e.ranking2

import app.discovery.model.ArtistEntity
import app.blocking.model.UserBlockStatus
import app.comment.convert.CommentSummaryConverter
import app.data.realm.RealmQueries
import app.orDefault as orZero
import app.ranking.model.CommentCount
import app.ranking.model.CommentGroup
import app.ranking.model.CommentRanking
import fm.awa.data.comment.dto.CommentLikeChecker
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.CommentRankingArtistProto
import io.realm.Realm

class ArtistRankingConverterImpl(val summaryConverter: CommentSummaryConverter) : ArtistRankingConverter {

    override fun convertArtistRanking(realm: Realm, proto: CommentRankingArtistProto, dataSet: DataSet, userBlockStatusList: List<UserBlockStatus>): CommentGroup {
        // Built once, so the comments of every artist are checked against the same user stats.
        val checker = CommentLikeChecker(proto.userStat)

        val summaries = proto.artists.orEmpty()
            .filterNotNull()
            .map { entry ->
                val summary = CommentRanking()
                summary.key = entry.id
                // The data set is tried first, and Realm is queried only when the data set has no
                // artist with that id.
                summary.artist = dataSet.getArtist(entry.id) ?: RealmQueries.findFirstById(realm, entry.id, ArtistEntity::class.java)
                summary.arrowCode = entry.arrow?.value.orZero()
                summary.summaries.addAll(
                    entry.comments.orEmpty()
                        .filterNotNull()
                        .map { com -> summaryConverter.toSummary(realm, com, dataSet, userBlockStatusList, checker) }
                )
                summary.count = CommentCount().apply {
                    key = entry.id
                    total = entry.stat?.comments.orZero()
                }

                summary
            }

        return CommentGroup().apply {
            // The key is the literal "id" rather than an id from the proto, so every group built
            // here has the same key.
            key = "id"
            groupId = proto.updatedAt.orZero()
            comments.addAll(summaries)
        }
    }
}
