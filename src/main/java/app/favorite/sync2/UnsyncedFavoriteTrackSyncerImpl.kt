/*
 * Finds favorite-track entries whose track is null and sends their target ids in one
 * addFavoriteArtists call. The sort setting is read once from its stream, the Realm query runs
 * with it, and the resulting list decides whether anything is sent. With no setting or no such
 * entry, the Completable finishes without calling the command.
 */
package app.favorite.sync2

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteArtistOperations
import app.favorite.sync.FavoriteTrackQuery
import app.sort.setting.FavoriteTrackSortSettingReader
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UnsyncedFavoriteTrackSyncerImpl(
    private val realmUtil: RealmUtil,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val favoriteTrackCommand: FavoriteArtistOperations,
    private val favoriteTrackSortSettingQuery: FavoriteTrackSortSettingReader,
) : FavoriteUserSyncTask {

    /**
     * Runs inside realmUtil.withRealm with null as the second query argument; for entries a (with
     * track), b and c (without), it returns the target ids of b and c.
     */
    private fun findUnsyncedTargetIds(sortSetting: FavoriteSortSetting.ForTrack) =
        realmUtil.withRealm {
            favoriteTrackQuery
                .queryFavoriteTracks(sortSetting, null)
                .filter { it.track == null }
                .map { it.targetId }
        }

    /**
     * Uses only the first sort setting; if the stream ends without one, the result is an empty
     * list.
     */
    private fun getTargetIdsNeededToSync() =
        favoriteTrackSortSettingQuery
            .observe()
            .firstElement()
            .map(::findUnsyncedTargetIds)
            .defaultIfEmpty(emptyList())

    /**
     * Subscribes on the io scheduler; an empty list is filtered out, so the empty Maybe completes
     * without calling addFavoriteArtists.
     */
    override operator fun invoke(): Completable =
        getTargetIdsNeededToSync()
            .subscribeOn(Schedulers.io())
            .filter { it.isNotEmpty() }
            .flatMapCompletable { favoriteTrackCommand.addFavoriteArtists(it) }
}
