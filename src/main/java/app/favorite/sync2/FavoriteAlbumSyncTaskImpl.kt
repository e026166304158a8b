/*
 * Finds favorite album records with no album attached and passes their target ids to
 * addFavoriteAlbums in one call. The ids are read inside withRealmBlock, in the order set by the
 * first sort setting emitted.
 */
package app.favorite.sync2

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteAlbumQuery as FavoriteAlbumQueryPort
import app.favorite.sync.SyncLiteRequests as FavoriteTitleSyncExecutor
import app.sort.setting.FavoriteAlbumSortObserver as Sync2FavoriteAlbumSortSettingReader
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class FavoriteAlbumSyncTaskImpl(
  private val realmUtil: RealmUtil,
  private val favoriteAlbumQuery: FavoriteAlbumQueryPort,
  private val favoriteAlbumCommand: FavoriteTitleSyncExecutor,
  private val favoriteAlbumSortSettingQuery: Sync2FavoriteAlbumSortSettingReader
) : FavoriteAlbumSyncTask {
  override fun invoke(): Completable {
    // An empty id list leaves the filter with nothing, so the Completable completes without
    // calling addFavoriteAlbums; records A (album set), B and C (album null) give [B, C].
    return getTargetIdsNeededToSync()
      .subscribeOn(Schedulers.io())
      .filter { list -> list.isNotEmpty() }
      .flatMapCompletable { targetIds ->
        favoriteAlbumCommand.addFavoriteAlbums(targetIds)
      }
  }

  fun getTargetIdsNeededToSync(): Single<List<String>> {
    // Only the first sort setting is used; if the source ends without one, defaultIfEmpty yields
    // an empty list.
    return favoriteAlbumSortSettingQuery.run {
      observeSortSetting()
        .firstElement()
        .map { sortSetting -> targetIdsNeededToSync(sortSetting) }
    }.defaultIfEmpty(emptyList())
  }

  // Target ids of favorites that have no linked album yet
  private fun targetIdsNeededToSync(sortSetting: FavoriteSortSetting.ForAlbum): List<String> {
    return realmUtil.withRealmBlock {
      favoriteAlbumQuery.queryFavoriteAlbums(sortSetting, null)
        .filter { favoriteAlbumObject ->
          favoriteAlbumObject.album == null
        }
        .map { favoriteAlbumObject ->
          favoriteAlbumObject.targetId
        }
    }
  }
}
