/*
 * Migration step that reads favorite track and album target ids from the local Realm store and
 * passes them to the injected favorite commands. The track sync runs first and the album sync is
 * chained after it with andLazy, with the whole chain subscribed on the io scheduler. Each sync
 * reads its ids inside Maybe.fromCallable, so the Realm query happens only when that part of the
 * chain is subscribed.
 */
package app.migration.step

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteAlbumQuery
import app.favorite.sync.FavoriteArtistOperations
import app.favorite.sync.FavoriteTrackQuery
import app.favorite.sync.SyncLiteRequests
import fm.awa.common.rx.andLazy
import fm.awa.data.sort_filter.dto.favorite.FavoriteAlbumSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class FavoriteSyncMigrationStep(
    private val realmUtil: RealmUtil,
    private val favoriteAlbumQuery: FavoriteAlbumQuery,
    private val favoriteAlbumCommand: SyncLiteRequests,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val favoriteTrackCommand: FavoriteArtistOperations,
) : MigrationStep5To6 {

    override fun invoke(): Completable {
        return buildTrackSyncCompletable()
            .andLazy { buildAlbumSyncCompletable() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Both builders are public, so each sync can be subscribed on its own, without the io
     * scheduler that invoke applies.
     */
    fun buildAlbumSyncCompletable(): Completable =
        Maybe.fromCallable { fetchFavoriteAlbumIds() }
            .flatMapCompletable { syncAlbumTargetsByIds(it) }

    fun buildTrackSyncCompletable(): Completable =
        Maybe.fromCallable { fetchFavoriteTrackIds() }
            .flatMapCompletable { syncTrackTargetsByIds(it) }

    /**
     * Each id list goes to the command in a single call, not one call per id.
     */
    private fun syncAlbumTargetsByIds(ids: List<String>): Completable =
        favoriteAlbumCommand.addFavoriteAlbums(ids)

    private fun syncTrackTargetsByIds(ids: List<String>): Completable =
        favoriteTrackCommand.addFavoriteArtists(ids)

    /**
     * An empty favorites result still reaches the command, as an empty id list.
     */
    private fun fetchFavoriteAlbumIds(): List<String> =
        realmUtil.withRealm {
            // Uses the default album sort with filterByOffline false, and keeps only each result's
            // targetId, in query order.
            favoriteAlbumQuery.queryFavoriteAlbums(
                FavoriteSortSetting.ForAlbum(FavoriteAlbumSortCondition.DEFAULT, filterByOffline = false),
                null
            ).map { it.targetId }
        }

    private fun fetchFavoriteTrackIds(): List<String> =
        realmUtil.withRealm {
            // Same query shape as the album fetch, using the default track sort with
            // filterByOffline false.
            favoriteTrackQuery.queryFavoriteTracks(
                FavoriteSortSetting.ForTrack(FavoriteTrackSortCondition.DEFAULT, filterByOffline = false),
                null
            ).map { it.targetId }
        }
}
