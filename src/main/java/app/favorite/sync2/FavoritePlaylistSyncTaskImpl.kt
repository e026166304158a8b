/*
 * Finds favorite playlist records with no playlist attached and passes their target ids to
 * addFavoritePlaylists in one call. The read runs inside withRealmBlock, ordered by the first
 * setting observe emits.
 */
package app.favorite.sync2

import app.data.realm.RealmUtil
import app.favorite.sync.FavoritePlaylistQueries as FavoritePlaylistQueryPort
import app.favorite.sync.FavoritePlaylistOperations as FavoritePlaylistSyncExecutor
import app.sort.setting.FavoritePlaylistSortSettingReader
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class FavoritePlaylistSyncTaskImpl(
  private val realmUtil: RealmUtil,
  private val favoritePlaylistQuery: FavoritePlaylistQueryPort,
  private val favoritePlaylistCommand: FavoritePlaylistSyncExecutor,
  private val favoritePlaylistSortSettingQuery: FavoritePlaylistSortSettingReader
) : FavoritePlaylistSyncTask {
  override fun invoke(): Completable {
    // subscribeOn puts the subscription on the io scheduler; a non-empty list such as [P2, P5]
    // goes to addFavoritePlaylists, while an empty one completes without it.
    return getTargetIdsNeededToSync()
      .subscribeOn(Schedulers.io())
      .filter { list -> list.isNotEmpty() }
      .flatMapCompletable { targetIds ->
        favoritePlaylistCommand.addFavoritePlaylists(targetIds)
      }
  }

  fun getTargetIdsNeededToSync(): Single<List<String>> {
    // If observe ends without emitting, defaultIfEmpty gives an empty list.
    return favoritePlaylistSortSettingQuery.run {
      observe()
        .firstElement()
        .map { sortSetting -> targetIdsNeededToSync(sortSetting) }
    }.defaultIfEmpty(emptyList())
  }

  // Target ids of favorites that have no linked playlist yet
  private fun targetIdsNeededToSync(sortSetting: FavoriteSortSetting.ForPlaylist): List<String> {
    // Only target id strings leave the withRealmBlock call, not the queried records.
    return realmUtil.withRealmBlock {
      favoritePlaylistQuery.listPlaylists(sortSetting, null)
        .filter { favoritePlaylistObject ->
          favoritePlaylistObject.playlist == null
        }
        .map { favoritePlaylistObject ->
          favoritePlaylistObject.targetId
        }
    }
  }
}
