/*
 * Sends favorite-track changes to the server and stores the responses locally. It also runs an
 * incremental sync whose progress is kept in a shared SyncState. syncArtists either flags a
 * running sync or starts syncLiteInternal, which repeats syncLitePartial page by page until the
 * state is Completed.
 */
package app.favorite.sync

import app.favorite.artist.FavoriteTrackRepository
import app.favorite.artist.SyncStateStore
import app.favorite.artist.SyncLiteHandler
import f.a.e.favorite.remote.FavoriteApi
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

internal class FavoriteTrackSyncServiceImpl(
    private val favoriteApi: FavoriteApi,
    private val meApi: MainApi,
    private val dataSetApi: DataSetApi,
    private val favoriteTrackRepository: FavoriteTrackRepository,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoriteTrackSyncStateRepository: SyncStateStore
) : FavoriteArtistOperations {
    /**
     * Errors that FavoriteFailedException.fromThrowable recognizes are replaced by its result, and
     * other errors pass through unchanged; the local favorite is updated only after the server
     * call succeeds.
     */
    override fun addFavoriteArtist(trackId: String): Completable =
        favoriteApi.postFavorite(FavoriteApi.TYPE_TRACK, trackId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e ->
                Single.error(FavoriteFailedException.fromThrowable(e) ?: e)
            }
            .doOnSuccess { payload ->
                favoriteTrackRepository.updateFavorite(payload)
            }
            .ignoreElement()

    /**
     * Here errors propagate unmapped, and the local record changes only on a successful delete
     * response.
     */
    override fun removeFavoriteArtist(trackId: String): Completable =
        favoriteApi.deleteFavorite(FavoriteApi.TYPE_TRACK, trackId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { payload ->
                favoriteTrackRepository.updateFavorite(payload)
            }
            .ignoreElement()

    /**
     * Ids are grouped into lists of at most DataSetApi.API_LIMIT and fetched concurrently; for
     * example, 250 ids with a limit of 100 give requests of 100, 100 and 50. An empty list
     * completes with no request.
     */
    override fun addFavoriteArtists(trackIds: List<String>): Completable =
        Observable.fromIterable(trackIds)
            .subscribeOn(Schedulers.io())
            .buffer(DataSetApi.API_LIMIT)
            .flatMapSingle { ids ->
                dataSetApi.fetchTrackDataSets(ids)
            }
            .doOnNext { dataSet ->
                favoriteTrackRepository.updateDataSet(dataSet)
            }
            .ignoreElements()

    /**
     * Reads the state once and treats an empty state stream as NotSynced, so calls made during a
     * sync do not start a second loop.
     */
    override fun syncArtists(): Completable =
        favoriteTrackSyncStateRepository.getState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { state ->
                when {
                    state is SyncState.Syncing && state.hasPendingRequest -> Completable.complete()
                    // A call made during a sync is recorded instead of started, and
                    // syncLitePartial sees the flag and runs one more round.
                    state is SyncState.Syncing && !state.hasPendingRequest -> {
                        favoriteTrackSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = true))
                        Completable.complete()
                    }
                    else -> {
                        // Any other state, including Failed and Completed, starts a new loop with
                        // the flag cleared.
                        favoriteTrackSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = false))
                        syncLiteInternal()
                    }
                }
            }

    /**
     * 最大1000件ずつ取得して保存する。
     * 続きがある、または保留中のリクエストがある時 -> SyncState.Syncing
     * それ以外の時 -> SyncState.Completed
     */
    private fun syncLitePartial(): Single<Unit> =
        Single.fromCallable {
            // With no stored time the fetch starts from 0, and only sinceTrack carries the stored
            // time.
            syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_TRACK) ?: 0L
        }
            .flatMap { timestamp ->
                meApi.getSyncFavoritesLite(
                    limit = LIMIT,
                    kind = ContentKind.FAVORITE_TRACK.key,
                    sinceAlbum = 0L,
                    sinceArtist = 0L,
                    sinceTrack = timestamp,
                    sincePlaylist = 0L,
                    sinceUser = 0L
                )
            }
            .doOnSuccess { latest ->
                favoritesRepository.applySync(latest)
            }
            .flatMap { payload ->
                favoriteTrackSyncStateRepository.getState().firstOrError().map { state ->
                    if (payload.favorites.tracks.hasMoreTracks(LIMIT).not() &&
                        (state is SyncState.Syncing && state.hasPendingRequest).not()
                    ) {
                        // Only this branch ends the repeat loop, and it needs both no further
                        // tracks and no pending request.
                        favoriteTrackSyncStateRepository.setState(SyncState.Completed)
                    } else {
                        // Clearing the flag consumes the pending request, so one queued call leads
                        // to one extra round.
                        favoriteTrackSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = false))
                    }
                }
            }
            .doOnError {
                // The error still propagates, and repeatWhen does not resubscribe after an error,
                // so the loop stops in the Failed state.
                favoriteTrackSyncStateRepository.setState(SyncState.Failed)
            }

    /**
     * SyncState.Completed になるまで syncLitePartial を繰り返す。
     */
    private fun syncLiteInternal(): Completable =
        Single.defer { syncLitePartial() }
            .repeatWhen { completable ->
                completable.flatMap { favoriteTrackSyncStateRepository.getState() }
                    .takeWhile { state -> state != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete {
                Timber.i("SyncLite - FavoriteTracks has been completed.")
            }

    companion object {
        /**
         * Page size for each request, also used to decide whether another page remains.
         */
        private const val LIMIT = 1000
    }
}
