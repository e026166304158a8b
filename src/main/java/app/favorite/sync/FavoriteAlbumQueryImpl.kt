/*
 * Turns a favorite-album sort setting and an optional search keyword into a repository query. Each
 * sort condition picks one repository finder, and the offline-only flag is passed through
 * unchanged. Lookup by album ID goes straight to the repository.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoriteAlbum
import app.favorite.artist.FavoriteAlbumRepository
import fm.awa.common.extension.hiraToKata
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

import java.util.Locale

internal class FavoriteAlbumQueryImpl(private val favoriteAlbumRepository: FavoriteAlbumRepository) : FavoriteAlbumQuery {

    override fun queryFavoriteAlbums(sortSetting: FavoriteSortSetting.ForAlbum, keyword: String?): RealmResults<FavoriteAlbum> {
        // The keyword goes through hiraToKata and is then uppercased with Locale.US, so the result
        // does not depend on the device locale. A null keyword stays null and reaches the
        // repository as a null filter.
        val nonNullKeyword = keyword?.hiraToKata()?.uppercase(Locale.US)
        // This when has no else branch, so a new FavoriteAlbumSortCondition value needs a new case
        // here.
        return when (sortSetting.sortCondition) {
            FavoriteAlbumSortCondition.RECENTLY_ADDED -> {
                favoriteAlbumRepository.findRecent(
                    filter = nonNullKeyword,
                    isOfflineOnly = sortSetting.filterByOffline,
                )
            }
            FavoriteAlbumSortCondition.ALBUM_NAME -> {
                favoriteAlbumRepository.findFavoritesSorted(
                    filter = nonNullKeyword,
                    isOfflineOnly = sortSetting.filterByOffline,
                )
            }
            FavoriteAlbumSortCondition.ARTIST_NAME -> {
                favoriteAlbumRepository.findSortedByArtist(
                    filter = nonNullKeyword,
                    isOfflineOnly = sortSetting.filterByOffline,
                )
            }
        }
    }

    override fun findFavoriteAlbum(albumId: String): RealmResults<FavoriteAlbum> {
        return favoriteAlbumRepository.findByAlbumId(albumId)
    }
}
