/*
 * Serves favorite-playlist lists and lookups by turning a sort setting and optional search text
 * into a single repository query, returning its RealmResults as is.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoritePlaylist
import app.favorite.artist.FavoritePlaylistStore as FavoritePlaylistRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.favorite.FavoritePlaylistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults
import java.util.Locale

class FavoritePlaylistQueryStore(
    private val favoritePlaylistRepository: FavoritePlaylistRepository
) : FavoritePlaylistQueries {

    override fun listPlaylists(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        query: String?
    ): RealmResults<FavoritePlaylist> {
        // A null query stays null; otherwise it goes through hiraToKata and Locale.US uppercasing,
        // so case handling does not follow the device locale.
        val filterQuery = query?.hiraToKata()?.uppercase(Locale.US)

        // Each sort condition selects one repository method, and the setting's offline filter is
        // passed to it unchanged. The when has no else branch, so a new condition must get its own
        // branch.
        return when (sortSetting.sortCondition) {
            FavoritePlaylistSortCondition.RECENTLY_ADDED ->
                favoritePlaylistRepository.findAllByUpdatedAt(filterQuery, sortSetting.filterByOffline)

            FavoritePlaylistSortCondition.PLAYLIST_NAME ->
                favoritePlaylistRepository.findAllSorted(filterQuery, sortSetting.filterByOffline)

            FavoritePlaylistSortCondition.USER_NAME ->
                favoritePlaylistRepository.findAllByUserOrder(filterQuery, sortSetting.filterByOffline)
        }
    }

    override fun getPlaylist(playlistId: String): RealmResults<FavoritePlaylist> =
        favoritePlaylistRepository.findByTargetId(playlistId)
}
