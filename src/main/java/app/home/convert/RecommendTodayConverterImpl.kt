package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.ArtistList
import app.longOrZero
import app.playlist.model.Playlist
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteRecommendTodayV4Proto
import io.realm.Realm

class RecommendTodayConverterImpl : RecommendTodayConverter {
    /**
     * Each playlist id is looked up in dataSet first, then the realm cache; unresolved ids are
     * dropped, as are playlists that are invalid or hidden.
     */
    override fun toRecommendToday(
        realm: Realm,
        recommendToday: SiteRecommendTodayV4Proto,
        dataSet: DataSet
    ): ArtistList =
        recommendToday
            .playlists
            .orEmpty()
            .mapNotNull { source ->
                dataSet.getPlaylist(source.id) ?: RealmQueries.cache(realm, source.id, Playlist::class.java)
            }.filter { alien -> alien.isValid && !alien.isHidden }
            .let { items ->
                ArtistList().apply {
                    key = recommendToday.id
                    id = recommendToday.updatedAt.longOrZero()
                    timestamp = recommendToday.cachedAt.longOrZero()
                    this.items.addAll(items)
                }
            }
}
