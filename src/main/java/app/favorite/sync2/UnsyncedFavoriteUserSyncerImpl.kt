/*
 * Finds favorite-user entries whose user is null and sends their target ids in one
 * addFavoriteTracks call. The sort setting is read once from its stream, the Realm query runs with
 * it, and the resulting list decides whether anything is sent. With no setting or no such entry,
 * the Completable finishes without calling the command.
 */
package app.favorite.sync2

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteTrackSyncService
import app.favorite.sync.FavoriteUserListSource
import app.sort.setting.FavoriteUserSortObserver
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UnsyncedFavoriteUserSyncerImpl(
    private val realmUtil: RealmUtil,
    private val favoriteUserQuery: FavoriteUserListSource,
    private val favoriteUserCommand: FavoriteTrackSyncService,
    private val favoriteUserSortSettingQuery: FavoriteUserSortObserver,
) : UnsyncedFavoriteUserSyncer {

    /**
     * Runs inside realmUtil.withRealm with null as the second search argument; for entries a (with
     * user), b and c (without), it returns the target ids of b and c.
     */
    private fun findUnsyncedTargetIds(sortSetting: FavoriteSortSetting.ForUser) =
        realmUtil.withRealm {
            favoriteUserQuery
                .searchFavoriteUsers(sortSetting, null)
                .filter { it.user == null }
                .map { it.targetId }
        }

    /**
     * Uses only the first sort setting; if the stream ends without one, the result is an empty
     * list.
     */
    private fun getTargetIdsNeededToSync() =
        favoriteUserSortSettingQuery
            .observeSortSetting()
            .firstElement()
            .map(::findUnsyncedTargetIds)
            .defaultIfEmpty(emptyList())

    /**
     * Subscribes on the io scheduler; an empty list is filtered out, so the empty Maybe completes
     * without calling addFavoriteTracks.
     */
    override operator fun invoke(): Completable =
        getTargetIdsNeededToSync()
            .subscribeOn(Schedulers.io())
            .filter { it.isNotEmpty() }
            .flatMapCompletable { favoriteUserCommand.addFavoriteTracks(it) }
}
