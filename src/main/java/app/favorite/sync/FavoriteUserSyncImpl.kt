/*
 * Keeps local favorite users in step with the server and applies single or batched favorite
 * changes. A shared sync state from SyncStateSource coordinates the runs. syncFavoriteTracks
 * either starts a run or marks one as pending. syncLiteInternal then repeats syncLitePartial,
 * which fetches one page of changes since the last sync time, applies it, and publishes whether
 * another pass is needed.
 */
package app.favorite.sync

import f.a.e.favorite.remote.FavoriteApi
import app.favorite.artist.FavoriteUserRepository
import app.favorite.artist.SyncLiteHandler
import app.favorite.artist.SyncStateSource
import app.remote.dataset.DataSetApi
import app.offline.type.ContentKind as SyncType
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import fm.awa.data.exception.FavoriteFailedException
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class FavoriteUserSyncImpl(
    private val favoriteApi: FavoriteApi,
    private val meApi: MainApi,
    private val dataSetApi: DataSetApi,
    private val favoriteUserRepository: FavoriteUserRepository,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoriteUserSyncStateRepository: SyncStateSource
) : FavoriteTrackSyncService {

    companion object {
        /**
         * Page size for each partial fetch. It is also the threshold passed to hasMoreUsers to
         * decide whether another page follows.
         */
        private const val LIMIT = 1000
    }

    /**
     * Reads only the current state, or NotSynced if the stream completes empty. A call made while
     * a run is active sets the pending flag instead of starting its own run.
     */
    override fun syncFavoriteTracks(): Completable =
        favoriteUserSyncStateRepository.observeState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { state ->
                if (state is SyncState.Syncing && state.hasPendingRequest) {
                    // A pending request is already queued
                    Completable.complete()
                } else if (state is SyncState.Syncing && !state.hasPendingRequest) {
                    // A sync is running; queue one more pass
                    favoriteUserSyncStateRepository.publish(SyncState.Syncing(hasPendingRequest = true))
                    Completable.complete()
                } else {
                    // No sync running; start one now
                    favoriteUserSyncStateRepository.publish(SyncState.Syncing(hasPendingRequest = false))
                    // This is the only branch that does network work. The returned Completable
                    // ends once the repeated partial syncs reach Completed.
                    syncLiteInternal()
                }
            }

    /**
     * Errors are mapped through FavoriteFailedException.fromThrowable, falling back to the
     * original throwable when that returns null. On success, the returned favorite is written
     * locally.
     */
    override fun addFavoriteTrack(userId: String): Completable =
        favoriteApi.postFavorite("user", userId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable -> Single.error(FavoriteFailedException.fromThrowable(throwable) ?: throwable) }
            .doOnSuccess { favoriteProto -> favoriteUserRepository.updateFavorite(favoriteProto) }
            .ignoreElement()

    /**
     * The returned favorite is stored the same way as on add, and errors reach the subscriber
     * unchanged.
     */
    override fun removeFavoriteTrack(userId: String): Completable =
        favoriteApi.deleteFavorite("user", userId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { favoriteProto -> favoriteUserRepository.updateFavorite(favoriteProto) }
            .ignoreElement()

    /**
     * Ids are sent in batches of 200, so 450 ids make three requests of 200, 200 and 50. Each
     * batch's data set is synced into the repository as it arrives.
     */
    override fun addFavoriteTracks(userIds: List<String>): Completable =
        Observable.fromIterable(userIds)
            .subscribeOn(Schedulers.io())
            .buffer(200)
            .flatMapSingle {
                dataSetApi.fetchUserDataSets(it)
            }
            .doOnNext { dataSetProto -> favoriteUserRepository.syncDataSet(dataSetProto) }
            .ignoreElements()

    // Repeats partial syncs until the sync state becomes Completed
    fun syncLiteInternal(): Completable =
        Single.defer { syncLitePartial() }
            .repeatWhen { flowable ->
                flowable.flatMap { favoriteUserSyncStateRepository.observeState().take(1) }
                    .takeWhile { item -> item != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete { Timber.i("SyncLite - FavoriteUsers has been completed.") }

    /**
     * Reads the last favorite-user sync time, using 0 when none is stored. It then requests up to
     * LIMIT user changes since that time, with every other kind's since value set to 0. The result
     * is applied before the next state is chosen.
     */
    fun syncLitePartial(): Single<Unit> =
        Single.fromCallable { syncLiteStatRepository.getLastSyncTime(SyncType.FAVORITE_USER) ?: 0L }
            .flatMap { lastSyncTime ->
                meApi.getSyncFavoritesLite(
                    limit = LIMIT,
                    kind = SyncType.FAVORITE_USER.key,
                    sinceAlbum = 0L,
                    sinceArtist = 0L,
                    sinceTrack = 0L,
                    sincePlaylist = 0L,
                    sinceUser = lastSyncTime
                )
            }
            .doOnSuccess { favoritesLite -> favoritesRepository.applySync(favoritesLite) }
            .flatMap { favoritesLite ->
                favoriteUserSyncStateRepository.observeState()
                    .firstOrError()
                    .map { currentState ->
                        val hasMoreUser = favoritesLite.favorites.users.hasMoreUsers(LIMIT)
                        // Another pass runs when the page reports more users or when a request was
                        // queued during this pass. Publishing Syncing with the flag cleared makes
                        // syncLiteInternal repeat and consumes the queued request.
                        if (hasMoreUser || (currentState is SyncState.Syncing && currentState.hasPendingRequest)) {
                            favoriteUserSyncStateRepository.publish(SyncState.Syncing(hasPendingRequest = false))
                        } else {
                            // Completed is the only state that stops the repeat loop in
                            // syncLiteInternal.
                            favoriteUserSyncStateRepository.publish(SyncState.Completed)
                        }
                    }
            }
            .doOnError {
                // Failed is published before the error propagates. Because the state is then no
                // longer Syncing, a later syncFavoriteTracks call starts a fresh run.
                favoriteUserSyncStateRepository.publish(SyncState.Failed)
            }
}
