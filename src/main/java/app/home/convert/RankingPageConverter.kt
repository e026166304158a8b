/*
 * Declares the build of the ranking page state from a hot proto and a playlists proto, either of
 * which may be null.
 */
package app.home.convert

import app.library.model2.ItemDetailState
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRankingPlaylistHotV4Proto
import fm.awa.data.proto.SiteRankingPlaylistsV4Proto
import io.realm.Realm

interface RankingPageConverter {
    fun convertRankingPage(
            realm: Realm,
            ranking: SiteRankingPlaylistHotV4Proto?,
            rankingPlaylists: SiteRankingPlaylistsV4Proto?,
            dataSet: DataSet,
            position: Long
    ): ItemDetailState
}
