/*
 * Keeps favorite playlists in step with the server and records progress in a shared sync-state
 * store. syncLite reads that state and either queues one follow-up or marks Syncing and starts
 * syncLiteInternal. syncLiteInternal repeats syncLiteOnce until the state reads Completed. Add and
 * remove call the favorite API on the io scheduler and write the returned result to the local
 * playlist store.
 */
package app.favorite.sync

import f.a.e.favorite.remote.FavoriteApi
import app.favorite.artist.FavoritePlaylistStore as FavoritePlaylistRepository
import app.favorite.artist.SyncLiteStateStore as FavoritePlaylistSyncStateRepository
import app.favorite.artist.SyncLiteHandler
import app.remote.dataset.DataSetApi
import app.offline.type.ContentKind
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import fm.awa.data.exception.FavoriteFailedException
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class FavoritePlaylistStore(
    private val favoriteApi: FavoriteApi,
    private val meApi: MainApi,
    private val dataSetApi: DataSetApi,
    private val favoritePlaylistRepository: FavoritePlaylistRepository,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoritePlaylistSyncStateRepository: FavoritePlaylistSyncStateRepository,
) : FavoritePlaylistOperations {

    /**
     * One round reads the stored timestamp and passes it as sincePlaylist, with a limit of 1000
     * and every other since value pinned to 0. It applies the response, then picks the next state.
     */
    private fun syncLiteOnce(): Single<Unit> =
        Single.fromCallable {
            // With no stored time the value is 0L, so a first sync passes 0.
            syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_PLAYLIST) ?: 0L
        }.flatMap { since ->
            meApi.getSyncFavoritesLite(
                limit = 1000,
                kind = ContentKind.FAVORITE_PLAYLIST.key,
                sinceAlbum = 0,
                sinceArtist = 0,
                sinceTrack = 0,
                sincePlaylist = since,
                sinceUser = 0,
            )
        }.doOnSuccess { syncLitesProto ->
            favoritesRepository.applySync(syncLitesProto)
        }.flatMap { syncLitesProto ->
            favoritePlaylistSyncStateRepository.observeState().firstOrError().map { state ->
                val playlists = syncLitesProto.favorites.playlists
                // The state becomes Completed only when the response reports no more playlists for
                // the 1000 limit and no follow-up was queued. Example: a syncLite call arrives
                // mid-round and leaves Syncing(true); this check then writes Syncing(false), which
                // forces one more round.
                if (!playlists.hasMorePlaylists(
                        1000
                    ) && (state !is SyncState.Syncing || !state.hasPendingRequest)
                ) {
                    favoritePlaylistSyncStateRepository.setState(SyncState.Completed)
                } else {
                    favoritePlaylistSyncStateRepository.setState(SyncState.Syncing(false))
                }
            }
        }.doOnError {
            // Failed sends the next syncLite call to its starting branch. If the state stayed
            // Syncing, that call would only queue. The error still reaches the caller.
            favoritePlaylistSyncStateRepository.setState(SyncState.Failed)
        }

    override fun addFavoritePlaylist(playlistId: String): Completable =
        favoriteApi.postFavorite(TYPE_PLAYLIST, playlistId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable ->
                val apiError = FavoriteFailedException.fromThrowable(throwable)
                // When fromThrowable returns null, the original error is kept.
                Single.error(apiError ?: throwable)
            }
            .doOnSuccess { favoriteProto ->
                favoritePlaylistRepository.applyFavoriteProto(favoriteProto)
            }.ignoreElement()

    /**
     * Ids are sent in batches of 200, so 450 ids make requests of 200, 200 and 50. flatMapSingle
     * does not wait between batches, so datasets are stored in completion order. An empty list
     * makes no request, and a failing batch ends the call.
     */
    override fun addFavoritePlaylists(playlistIds: List<String>): Completable =
        Observable.fromIterable(playlistIds)
            .subscribeOn(Schedulers.io())
            .buffer(200)
            .flatMapSingle { targetIds ->
                dataSetApi.fetchPlaylistDataSets(targetIds)
            }
            .doOnNext { dataset ->
                favoritePlaylistRepository.syncDataSet(dataset)
            }
            .ignoreElements()

    override fun syncLite(): Completable =
        favoritePlaylistSyncStateRepository.observeState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { state ->
                when {
                    // A sync is running and a follow-up is already queued.
                    state is SyncState.Syncing && state.hasPendingRequest -> Completable.complete()
                    // A sync is running; queue one follow-up run.
                    state is SyncState.Syncing && !state.hasPendingRequest -> {
                        // The running round reads this flag and writes Syncing(false) instead of
                        // Completed.
                        favoritePlaylistSyncStateRepository.setState(SyncState.Syncing(true))
                        Completable.complete()
                    }

                    else -> {
                        // Writing Syncing before the loop starts sends later callers to the
                        // queueing branches. This branch covers every state that is not Syncing,
                        // including the NotSynced default.
                        favoritePlaylistSyncStateRepository.setState(SyncState.Syncing(false))
                        syncLiteInternal()
                    }
                }
            }

    override fun removeFavoritePlaylist(playlistId: String): Completable =
        favoriteApi.deleteFavorite(
            "playlist",
            playlistId
        ).subscribeOn(Schedulers.io()).doOnSuccess { favoriteProto ->
            favoritePlaylistRepository.applyFavoriteProto(favoriteProto)
        }.ignoreElement()

    // Repeats the partial sync until the state becomes Completed.
    private fun syncLiteInternal(): Completable =
        Single.defer { syncLiteOnce() }
            .repeatWhen { completions ->
                completions
                    .flatMap {
                        // defer builds a fresh round on each resubscription, so the timestamp is
                        // read again. Any state emitted that is not Completed repeats the round;
                        // Completed ends the repeat. Errors end the loop.
                        favoritePlaylistSyncStateRepository.observeState()
                    }.takeWhile { state ->
                        state != SyncState.Completed
                    }
            }.ignoreElements()
            .doOnComplete {
                Timber.i(
                    "SyncLite - FavoritePlaylists has been completed."
                )
            }

    companion object {
        private const val TYPE_PLAYLIST: String = "playlist"
    }
}
