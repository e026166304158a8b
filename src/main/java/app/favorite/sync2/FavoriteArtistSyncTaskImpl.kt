/*
 * Finds favorite artist records with no artist attached and passes their target ids to
 * addFavoriteAlbums in one call. The ids are read inside withRealmBlock, in the order set by the
 * first setting getSortSetting emits.
 */
package app.favorite.sync2

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteArtistQuery as FavoriteArtistQueryPort
import app.favorite.sync.FavoriteAlbumActions as FavoriteArtistSyncExecutor
import app.sort.setting.FavoriteArtistSortSettingReader
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class FavoriteArtistSyncTaskImpl(
  private val realmUtil: RealmUtil,
  private val favoriteArtistQuery: FavoriteArtistQueryPort,
  private val favoriteArtistCommand: FavoriteArtistSyncExecutor,
  private val favoriteArtistSortSettingQuery: FavoriteArtistSortSettingReader
) : FavoriteArtistSyncTask {
  override fun invoke(): Completable {
    // An empty id list makes the filter empty, so the Completable completes without calling
    // addFavoriteAlbums; records X (artist set) and Y (artist null) give [Y].
    return getTargetIdsNeededToSync()
      .subscribeOn(Schedulers.io())
      .filter { list -> list.isNotEmpty() }
      .flatMapCompletable { targetIds ->
        favoriteArtistCommand.addFavoriteAlbums(targetIds)
      }
  }

  fun getTargetIdsNeededToSync(): Single<List<String>> {
    // firstElement takes one setting and stops listening; if none arrives, defaultIfEmpty returns
    // an empty list, so the Single still emits a list.
    return favoriteArtistSortSettingQuery.run {
      getSortSetting()
        .firstElement()
        .map { sortSetting -> targetIdsNeededToSync(sortSetting) }
    }.defaultIfEmpty(emptyList())
  }

  // Target ids of favorites that have no linked artist yet
  private fun targetIdsNeededToSync(sortSetting: FavoriteSortSetting.ForArtist): List<String> {
    return realmUtil.withRealmBlock {
      favoriteArtistQuery.getSortedArtists(sortSetting, null)
        .filter { favoriteArtistObject ->
          favoriteArtistObject.artist == null
        }
        .map { favoriteArtistObject ->
          favoriteArtistObject.targetId
        }
    }
  }
}
