/*
 * Keeps a local cache of the user's playlists in step with the server along two paths. The full
 * path reads sync-target IDs from Realm in batches and fetches their details until the target
 * lookup comes back empty. The lite path pages through changes since the last stored sync time. In
 * that path a shared state source acts as a small state machine: requestSyncLite starts a run or
 * records one pending request, and each page decides from the state whether to fetch again, finish
 * or fail.
 */
package app.myplaylist.sync

import app.Clock
import app.data.realm.RealmUtil
import app.myplaylist.sync2.MyPlaylistSyncTargetRepository
import app.myplaylist.sync2.SyncLiteRepository
import app.myplaylist.sync2.SyncStateSource
import app.orDefault
import app.offline.type.ContentKind
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.EntityNotFoundException
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class MyPlaylistSyncer(
    private val realmUtil: RealmUtil,
    private val clock: Clock,
    private val meApi: MainApi,
    private val myPlaylistRepository: SyncLiteRepository,
    private val myPlaylistSyncTargetRepository: MyPlaylistSyncTargetRepository,
    private val myPlaylistSyncStateRepository: SyncStateSource,
    private val syncLiteStatRepository: SyncTimestampStore
) : PlaylistCacheActions {

    // Sync対象IDを取得
    val playlistIdsSingle: Single<List<String>>
        get() = Single.fromCallable {
            // Only the ID strings leave the Realm block, and each read returns at most FULL_LIMIT
            // (10) of them.
            realmUtil.withRealm {
                myPlaylistSyncTargetRepository.findSyncTargetsLimit(FULL_LIMIT)
                    .map { it.id }
            }
        }
            .subscribeOn(Schedulers.io())

    // プレイリストを同期
    override fun sync(): Completable {
        // Deferred so that each resubscription by repeatWhen reads a fresh batch of IDs instead of
        // reusing the first list.
        return Completable.defer {
            playlistIdsSingle
                .flatMapCompletable { playlistIds ->
                    if (playlistIds.isNotEmpty()) {
                        syncByIds(playlistIds)
                    } else {
                        Completable.complete()
                    }
                }
        }
            .repeatWhen { observable ->
                observable.flatMapSingle {
                    // This read only decides whether another round runs; the deferred block reads
                    // the IDs again for the actual sync, and the loop ends the first time the
                    // lookup returns an empty list.
                    playlistIdsSingle
                }.takeWhile {
                    it.isNotEmpty()
                }
            }
            .doOnComplete {
                Timber.i("Sync - MyPlaylists has been completed.")
            }
    }

    // プレイリストを個別に同期
    override fun syncById(playlistId: String): Completable {
        return meApi.getMyPlaylistsV4(listOf(playlistId))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { proto ->
                proto.playlists?.firstOrNull()?.takeIf { !it.isDeleted.orDefault() }
                    .apply {
                        // Because apply runs on the nullable result, this is null when the
                        // response has no playlist or its first one is flagged deleted; the throw
                        // turns the Single into an error and nothing is cached.
                        if (this == null) {
                            throw EntityNotFoundException()
                        }

                        // キャッシュする
                        myPlaylistRepository.saveMyPlaylists(proto)
                    }
            }
            .ignoreElement()
    }

    // 同期処理を開始
    override fun requestSyncLite(): Completable {
        // Only the current state is read, with NotSynced used if the state stream completes empty.
        return myPlaylistSyncStateRepository.observeState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable { state ->
                when {
                    // Requests are coalesced: while a run is in progress at most one follow-up is
                    // remembered through hasPendingRequest, and any further calls are dropped.
                    state is SyncState.Syncing && state.hasPendingRequest -> Completable.complete()
                    state is SyncState.Syncing && !state.hasPendingRequest -> {
                        myPlaylistSyncStateRepository.setState(
                            SyncState.Syncing(hasPendingRequest = true)
                        )
                        Completable.complete()
                    }
                    else -> {
                        // Any state that is not Syncing starts a new run, and Syncing is set
                        // before syncLite runs so that later calls are coalesced.
                        myPlaylistSyncStateRepository.setState(SyncState.Syncing(hasPendingRequest = false))
                        syncLite()
                    }
                }
            }
    }

    // プレイリストを削除
    override fun deletePlaylist(playlistId: String): Completable {
        // A not-found error counts as success, so the local target is still removed; any other
        // error skips the local removal.
        return meApi.deletePlaylist(playlistId)
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // 既に削除済みの場合はキャッシュだけ削除する
                if (it is ApiException && it.isNotFound) Completable.complete()
                else Completable.error(it)
            }
            .doOnComplete {
                myPlaylistRepository.deleteSyncTarget(playlistId)
            }
    }

    // プレイリストを同期
    override fun syncByIdIfNeeded(playlistId: String): Completable {
        return Completable.defer {
            val shouldSync = realmUtil.withRealm {
                val checkTime = clock.millis()
                // Syncs when no cached entry has only fresh artworks, or when the ID is still a
                // sync target; e.g. a cached entry with one artwork older than a week is filtered
                // out, so the list is empty and it syncs.
                myPlaylistRepository
                    .findSyncTarget(playlistId)
                    .filter { playlist ->
                        !playlist.artworks.any { track -> track.isOlderThanWeek(checkTime) }
                    }
                    .isEmpty() || myPlaylistSyncTargetRepository.hasSyncTarget(playlistId)
            }
            // 必要に応じて同期する
            if (shouldSync) {
                syncById(playlistId)
            } else {
                Completable.complete()
            }
        }
            .subscribeOn(Schedulers.io())
    }

    fun syncByIds(playlistIds: List<String>): Completable {
        return meApi.getMyPlaylistsV4(playlistIds)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { proto ->
                myPlaylistRepository.saveMyPlaylists(proto, targetsOnly = true)
            }
            .ignoreElement()
    }

    /**
     * After each successful page, the state is read once and another page is fetched until it is
     * Completed; a page error sets Failed and ends the loop with that error.
     */
    fun syncLite(): Completable {
        return Single
            .defer {
                syncLitePartial()
            }
            .repeatWhen { flow ->
                flow.flatMap { myPlaylistSyncStateRepository.observeState().take(1) }
                    .takeWhile { it != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete {
                Timber.i("SyncLite - MyPlaylists has been completed.")
            }
    }

    fun syncLitePartial(): Single<Unit> {
        return Single.fromCallable {
            syncLiteStatRepository.getLastSyncTime(ContentKind.MYPLAYLIST).orDefault()
        }
            .flatMap { lastSyncTime ->
                meApi.getSyncMyPlaylistsLite(LITE_LIMIT, lastSyncTime)
            }
            .doOnSuccess {
                myPlaylistRepository.saveSyncLites(it)
            }
            .flatMap { proto ->
                myPlaylistSyncStateRepository.observeState()
                    .firstOrError()
                    .map { state ->
                        when {
                            // A full page (at least 1000 entries) with a positive next cursor
                            // means more changes remain, so the state stays Syncing and syncLite
                            // fetches again; e.g. 1000 entries with next 1000 continues.
                            proto.playlists.list.size >= LITE_LIMIT && proto.playlists.next.toLong() > 0L -> {
                                myPlaylistSyncStateRepository.setState(
                                    SyncState.Syncing(hasPendingRequest = false)
                                )
                            }
                            // A short page, or one with no next cursor, ends the run unless a
                            // request arrived meanwhile; e.g. 300 entries with no pending request
                            // sets Completed.
                            state !is SyncState.Syncing || !state.hasPendingRequest -> {
                                myPlaylistSyncStateRepository.setState(SyncState.Completed)
                            }
                            else -> {
                                // A request made during this page clears the flag and keeps
                                // Syncing, so at least one more page is fetched for it.
                                myPlaylistSyncStateRepository.setState(
                                    SyncState.Syncing(hasPendingRequest = false)
                                )
                            }
                        }
                    }
            }
            .doOnError {
                // Failed is not a Syncing state, so the next requestSyncLite starts a fresh run.
                myPlaylistSyncStateRepository.setState(SyncState.Failed)
            }
    }

    companion object {
        private const val FULL_LIMIT = 10L
        /**
         * Page size sent to the lite endpoint, and also the threshold for treating a page as full.
         */
        private const val LITE_LIMIT = 1000
    }
}
