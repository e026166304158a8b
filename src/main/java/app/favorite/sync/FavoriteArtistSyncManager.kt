/*
 * Keeps the user's favorite artists in step with the server and applies add, bulk-add and remove
 * requests. Single add and remove calls go to the favorite API on the io scheduler, and the
 * returned proto is written into favoriteArtistRepository. Syncing is driven by one shared state
 * in favoriteArtistSyncStateRepository. syncFavoriteAlbums moves that state to Syncing and starts
 * syncLiteInternal, which repeats syncLitePartial page by page until the state becomes Completed.
 * A request that arrives during a sync only sets the pending flag, so the running loop fetches
 * another page instead of a second loop starting.
 */
package app.favorite.sync

import f.a.e.favorite.remote.FavoriteApi
import app.favorite.artist.FavoriteArtistRepository
import app.favorite.artist.SyncStateHolder
import app.favorite.artist.SyncLiteHandler
import app.remote.dataset.DataSetApi
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import app.offline.type.ContentKind as SyncType
import fm.awa.data.exception.FavoriteFailedException
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * ユーザーのお気にいりアーティストを操作するクラスです。
 */
class FavoriteArtistSyncManager(
    private val favoriteApi: FavoriteApi,
    private val meApi: MainApi,
    private val dataSetApi: DataSetApi,
    private val favoriteArtistRepository: FavoriteArtistRepository,
    private val favoritesRepository: SyncLiteHandler,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val favoriteArtistSyncStateRepository: SyncStateHolder
) : FavoriteAlbumActions {

    companion object {
        /**
         * Page size. It is sent as the request limit and also passed to hasMoreArtists to decide
         * whether another page follows.
         */
        private const val LIMIT = 1000
    }

    // region お気に入りアーティストの同期

    fun syncLiteInternal(): Completable {
        // defer builds a new syncLitePartial on each resubscription, so every round reads the
        // latest stored sync time. After each successful page, the state is read and the loop
        // resubscribes while it is not Completed. An error ends the loop with that error.
        return Single.defer { syncLitePartial() }
            .repeatWhen { syncStateObservable: Flowable<Any> ->
                syncStateObservable
                    .flatMap { favoriteArtistSyncStateRepository.getState() }
                    .takeWhile { state -> state != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete { Timber.i("SyncLite - FavoriteArtists has been completed.") }
    }

    /**
     * Missing sync time becomes 0, so the first request starts from the beginning. Only the artist
     * cursor is used; all other kinds are sent as 0.
     */
    fun syncLitePartial(): Single<Unit> =
        Single.fromCallable { syncLiteStatRepository.getLastSyncTime(SyncType.FAVORITE_ARTIST) ?: 0L }
            .flatMap { lastSyncTime ->
                meApi.getSyncFavoritesLite(
                    limit = LIMIT,
                    kind = SyncType.FAVORITE_ARTIST.key,
                    sinceAlbum = 0L,
                    sinceArtist = lastSyncTime,
                    sinceTrack = 0L,
                    sincePlaylist = 0L,
                    sinceUser = 0L
                )
            }.doOnSuccess { response ->
                favoritesRepository.applySync(response)
            }.flatMap { response ->
                favoriteArtistSyncStateRepository.getState().firstOrError()
                    .map { state ->
                        when {
                            // Example: state Syncing(true) with a short page is stored as
                            // Syncing(false), so one more page runs; if the next page is also
                            // short, the state becomes Completed.
                            response.favorites.artists.hasMoreArtists(LIMIT) ||
                                (state is SyncState.Syncing && state.hasPendingRequest) -> {
                                // The pending flag is cleared here, so each pending request costs
                                // exactly one extra page.
                                favoriteArtistSyncStateRepository.setState(SyncState.Syncing(false))
                            }
                            else -> favoriteArtistSyncStateRepository.setState(SyncState.Completed)
                        }
                    }
            }.doOnError {
                // The error still reaches the subscriber after the state is marked Failed.
                favoriteArtistSyncStateRepository.setState(SyncState.Failed)
            }

    // endregion

    override fun addFavoriteAlbum(artistId: String): Completable {
        // A failure is replaced by the result of FavoriteFailedException.fromThrowable when that
        // result is not null.
        return favoriteApi.postFavorite(FavoriteApi.TYPE_ARTIST, artistId).subscribeOn(Schedulers.io())
            .onErrorResumeNext { error: Throwable ->
                Single.error<FavoriteProto>(
                    FavoriteFailedException.fromThrowable(error) ?: error
                )
            }.doOnSuccess { favoriteArtistRepository.updateFavorite(it) }
            .ignoreElement()
    }

    override fun addFavoriteAlbums(artistIds: List<String>): Completable {
        // An empty list completes without any API calls. Chunks may be fetched concurrently and
        // saved in any order.
        return Observable.fromIterable(artistIds).subscribeOn(Schedulers.io())
            .buffer(DataSetApi.API_LIMIT)
            .flatMapSingle { artistDataSets -> dataSetApi.fetchArtistDataSets(artistDataSets) }
            .doOnNext { dataSetProto -> favoriteArtistRepository.saveDataSet(dataSetProto) }
            .ignoreElements()
    }

    /**
     * The default NotSynced applies only when the state stream completes without emitting.
     */
    override fun syncFavoriteAlbums(): Completable =
        favoriteArtistSyncStateRepository.getState().subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced).flatMapCompletable { state ->
                when {
                    // 保留中のリクエストがあるため何もしない
                    state is SyncState.Syncing && state.hasPendingRequest -> Completable.complete()
                    // 同期中のため保留中のリクエストとして登録する
                    state is SyncState.Syncing && !state.hasPendingRequest -> {
                        // The running loop sees this flag after its current page and runs once
                        // more.
                        favoriteArtistSyncStateRepository.setState(SyncState.Syncing(true))
                        Completable.complete()
                    }
                    // 同期を開始する
                    else -> {
                        // The state is set before the loop starts, so calls made meanwhile take
                        // the pending branch.
                        favoriteArtistSyncStateRepository.setState(SyncState.Syncing(false))
                        syncLiteInternal()
                    }
                }
            }

    override fun removeFavoriteAlbum(artistId: String): Completable {
        // Unlike addFavoriteAlbum, errors pass through without being mapped.
        return favoriteApi.deleteFavorite(FavoriteApi.TYPE_ARTIST, artistId).subscribeOn(Schedulers.io())
            .doOnSuccess { favoriteArtistRepository.updateFavorite(it) }
            .ignoreElement()
    }
}
