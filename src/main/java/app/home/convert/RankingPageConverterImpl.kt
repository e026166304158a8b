/*
 * Builds an ItemDetailState for the ranking page. The hot proto fills info and the
 * ranking-playlists proto fills stats, each through its own converter. A missing proto falls back
 * to the matching field of the state stored in Realm.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.ItemDetailState
import f.a.e.ranking2.HotPlaylistConverter
import f.a.e.ranking2.SiteRankingPlaylistsConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.Realm

class RankingPageConverterImpl(
        val realtimeRankedTracksConverter: HotPlaylistConverter,
        val rankingPlaylistsConverter: SiteRankingPlaylistsConverter
) : RankingPageConverter {

    override fun convertRankingPage(realm: Realm,
                                    ranking: SiteRankingPlaylistHotV4Proto?,
                                    rankingPlaylists: SiteRankingPlaylistsV4Proto?,
                                    dataSet: DataSet,
                                    position: Long): ItemDetailState {

        // The stored state is read only when at least one proto is null. Example: with ranking
        // null and rankingPlaylists present, info comes from the stored state and stats is
        // converted fresh.
        val current = if (ranking == null || rankingPlaylists == null) {
            RealmQueries.findFirstById(realm, "id", ItemDetailState::class.java)
        } else {
            null
        }

        val playlistDetail = ranking
                ?.let { proto -> realtimeRankedTracksConverter.convertHotPlaylist(realm, proto, dataSet) }
                ?: current?.info

        val trackGroup = rankingPlaylists
                ?.let { proto -> rankingPlaylistsConverter.convertSiteRankingPlaylists(realm, proto, dataSet) }
                ?: current?.stats

        // The DataSet's load time goes into mediaId, and the caller's position goes into rank.
        return ItemDetailState().also { result ->
            result.mediaId = dataSet.loadedAt
            result.rank = position
            result.info = playlistDetail
            result.stats = trackGroup
        }
    }

}
