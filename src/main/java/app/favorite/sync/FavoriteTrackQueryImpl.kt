/*
 * Passes favorite-track reads to FavoriteTrackRepository, normalizing the search keyword and
 * choosing the repository query from the sort condition.
 */
package app.favorite.sync

import app.favorite.artist.FavoriteTrackRepository
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import io.realm.RealmResults
import java.util.Locale

internal class FavoriteTrackQueryImpl(
    private val favoriteTrackRepository: FavoriteTrackRepository
) : FavoriteTrackQuery {
    override fun queryFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        keyword: String?
    ): RealmResults<FavoriteTrack> {
        // A null keyword stays null; otherwise it goes through hiraToKata and is uppercased with
        // Locale.US, so the result does not depend on the device locale's case rules.
        val searchText = keyword?.hiraToKata()?.uppercase(Locale.US)
        // Covers all three sort conditions, and filterByOffline is passed unchanged to whichever
        // repository query is chosen.
        return when (sortSetting.sortCondition) {
            FavoriteTrackSortCondition.RECENTLY_ADDED ->
                favoriteTrackRepository.findAllSortedByUpdatedAt(searchText, sortSetting.filterByOffline)

            FavoriteTrackSortCondition.TRACK_NAME ->
                favoriteTrackRepository.findAllSortedByName(searchText, sortSetting.filterByOffline)

            FavoriteTrackSortCondition.ARTIST_NAME ->
                favoriteTrackRepository.findAllSortedByArtist(searchText, sortSetting.filterByOffline)
        }
    }

    override fun countFavoriteTracks(): Long =
        favoriteTrackRepository.count()

    override fun observeFavoriteTrack(trackId: String): RealmResults<FavoriteTrack> =
        favoriteTrackRepository.findByTargetId(trackId)
}
