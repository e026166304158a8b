/*
 * Builds a TrackStats whose tracks are ArrowSummary items, one for each listed playlist that
 * resolves from the data set or Realm and is playable and not hidden. The items keep the proto
 * order. The count fields receive the data set's load time and the proto's update and cache times.
 */
package f.a.e.ranking2

import app.data.realm.RealmQueries
import app.orDefault as orZero
import app.playlist.model.Playlist
import app.ranking.model.ArrowSummary
import app.ranking.model.TrackStats
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylist100V4Proto
import io.realm.Realm

internal class SiteRankingConverterImpl : SiteRankingConverter {

    override fun convertSiteRanking(realm: Realm, proto: SiteRankingPlaylist100V4Proto, dataSet: DataSet): TrackStats {
        val targets = proto.playlists
            .orEmpty()
            .filter { it?.id != null }
            .map { entry ->
                val playlist = dataSet.getPlaylist(entry.id) ?: RealmQueries.findFirstById(realm, entry.id, Playlist::class.java)
                if (playlist != null && playlist.isPlayable && !playlist.isHidden) {
                    ArrowSummary().apply {
                        key = playlist.id
                        stats = playlist
                        arrowCode = entry.arrow?.value.orZero()
                    }
                } else {
                    // Unusable playlists become null here and are removed by filterNotNull, so the
                    // remaining entries close up without gaps.
                    null
                }
            }

        return TrackStats().apply {
            key = "id"
            // 各カウント欄に日時を格納している
            playCount = dataSet.loadedAt
            likeCount = proto.updatedAt.orZero()
            shareCount = proto.cachedAt.orZero()
            tracks.addAll(targets.filterNotNull())
        }
    }
}
