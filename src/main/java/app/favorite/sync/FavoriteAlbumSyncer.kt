/*
 * Keeps local favorite albums in step with the server and handles add, remove and bulk-load
 * requests. syncLite gates entry through the shared sync-state store, syncLiteInternal repeats
 * pages, and syncLitePartial fetches one page of up to LIMIT albums, applies it and writes the
 * next state. That store is the only link between these steps. So a syncLite call made during a
 * running sync sets a pending flag rather than starting a second loop.
 */
package app.favorite.sync

import f.a.e.favorite.remote.FavoriteApi
import app.favorite.artist.FavoriteAlbumRepository
import app.favorite.artist.SyncLiteHandler
import app.favorite.artist.SyncStateStore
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

internal class FavoriteAlbumSyncer(
    private val favoriteApi: FavoriteApi,
    private val meApi: MainApi,
    private val dataSetApi: DataSetApi,
    private val favoriteAlbumRepository: FavoriteAlbumRepository,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoriteAlbumSyncStateRepository: SyncStateStore,
) : SyncLiteRequests {

    override fun syncLite(): Completable {
        // If the state stream ends without emitting, NotSynced is assumed and a sync starts.
        return favoriteAlbumSyncStateRepository.getState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { state ->
                when {
                    // A sync is running and a request is already queued
                    state is SyncState.Syncing && state.hasPendingRequest -> Completable.complete()
                    // A sync is running: queue one more request
                    state is SyncState.Syncing && !state.hasPendingRequest -> {
                        // The running loop sees this flag after its current page and runs one more
                        // page instead of completing.
                        favoriteAlbumSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = true))
                        Completable.complete()
                    }
                    // No sync running: start one now
                    else -> {
                        favoriteAlbumSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = false))
                        syncLiteInternal()
                    }
                }
            }
    }

    fun syncLiteInternal(): Completable {
        // defer rebuilds the request each round, so every page reads the current last sync time.
        // The loop resubscribes until the state reads Completed, and an error ends it at once.
        return Single.defer { syncLitePartial() }
            .repeatWhen { flowable ->
                flowable.flatMap { favoriteAlbumSyncStateRepository.getState() }
                    .takeWhile { state -> state != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete { Timber.i("SyncLite - FavoriteAlbums has been completed.") }
    }

    fun syncLitePartial(): Single<Unit> {
        // A missing last sync time becomes 0, which asks for album favorites from the start.
        return Single.fromCallable { syncLiteStatRepository.getLastSyncTime(ContentKind.FAVORITE_ALBUM) ?: 0L }
            .flatMap { timestamp ->
                meApi
                    .getSyncFavoritesLite(
                        limit = LIMIT,
                        kind = ContentKind.FAVORITE_ALBUM.key,
                        sinceAlbum = timestamp,
                        sinceArtist = 0L,
                        sinceTrack = 0L,
                        sincePlaylist = 0L,
                        sinceUser = 0L
                    )
            }
            .doOnSuccess { proto -> favoritesRepository.applySync(proto) }
            .flatMap { proto ->
                favoriteAlbumSyncStateRepository.getState()
                    .firstOrError()
                    .map { state ->
                        if (!proto.favorites.albums.hasMoreAlbums(LIMIT) && (state !is SyncState.Syncing || !state.hasPendingRequest)) {
                            // The state becomes Completed only when no more albums remain and
                            // nothing was queued during this page. Otherwise Syncing(false) clears
                            // the flag and the loop fetches again.
                            favoriteAlbumSyncStateRepository.setState(SyncState.Completed)
                        } else {
                            favoriteAlbumSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = false))
                        }
                    }
            }
            .doOnError { favoriteAlbumSyncStateRepository.setState(SyncState.Failed) }
    }

    override fun addFavoriteAlbum(albumId: String): Completable {
        // Errors are wrapped by FavoriteFailedException.fromThrowable when it returns non-null.
        // The local store changes only after the server succeeds.
        return favoriteApi.postFavorite("album", albumId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e ->
                Single.error(FavoriteFailedException.fromThrowable(e) ?: e)
            }
            .doOnSuccess { dto -> favoriteAlbumRepository.applyFavorite(dto) }
            .ignoreElement()
    }

    override fun removeFavoriteAlbum(albumId: String): Completable {
        // Unlike add, errors here pass through unwrapped.
        return favoriteApi
            .deleteFavorite(
                type = "album",
                targetId = albumId
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { dto -> favoriteAlbumRepository.applyFavorite(dto) }
            .ignoreElement()
    }

    /**
     * 特定のお気に入りID（200件ずつ）のデータセットをリクエストし保存する
     */
    override fun addFavoriteAlbums(albumIds: List<String>): Completable {
        // IDs are sent in chunks of 200: 450 IDs make requests of 200, 200 and 50, and an empty
        // list makes none. flatMapSingle does not wait between chunks, so data sets may be saved
        // out of order, and one failed chunk fails the whole call.
        return Observable.fromIterable(albumIds)
            .subscribeOn(Schedulers.io())
            .buffer(200)
            .flatMapSingle { chunkedIds -> dataSetApi.fetchAlbumDataSets(chunkedIds) }
            .doOnNext { dto -> favoriteAlbumRepository.syncDataSet(dto) }
            .ignoreElements()
    }

    companion object {
        private const val LIMIT = 1000
    }
}
