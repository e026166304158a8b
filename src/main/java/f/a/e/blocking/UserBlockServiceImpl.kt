/*
 * Syncs the block list in repeated passes and blocks or unblocks single users, keeping statuses in
 * BlockStatusStore. A SyncState shared through SyncStateStore coalesces calls: a call made while a
 * pass runs only sets a pending flag, which makes the running loop do one more pass rather than
 * start a second loop. Each pass fetches changes since the last sync time, saves them, then sets
 * Syncing or Completed, which decides whether the loop repeats.
 */
package f.a.e.blocking

import app.blocking.repository.BlockStatusStore
import app.blocking.repository.SyncStateStore
import app.blocking.source.BlockStatusSource
import app.orDefault
import app.offline.type.ContentKind
import app.sync.timestamp.SyncTimestampStore
import app.user.api2.MainApi
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.ApiException
import fm.awa.data.exception.UnableBlockUserException
import fm.awa.data.sync.dto.SyncState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class UserBlockServiceImpl(
    private val blockApi: BlockStatusSource,
    private val meApi: MainApi,
    private val userBlockStatusRepository: BlockStatusStore,
    private val syncLiteStatRepository: SyncTimestampStore,
    private val userBlocksSyncStateRepository: SyncStateStore,
) : UserBlockService {
    override fun syncUserBlocks(): Completable {
        return userBlocksSyncStateRepository.observeSyncState()
            .subscribeOn(Schedulers.io())
            .first(SyncState.NotSynced)
            .flatMapCompletable {
                // Completed, Failed and NotSynced all reach the else branch, so a failed sync can
                // be started again.
                when {
                    // A sync is running and a request is already queued.
                    it is SyncState.Syncing && it.hasPendingRequest -> {
                        Completable.complete()
                    }
                    // A sync is running: queue one more request.
                    it is SyncState.Syncing && !it.hasPendingRequest -> {
                        userBlocksSyncStateRepository.setSyncState(SyncState.Syncing(true))
                        Completable.complete()
                    }
                    // No sync is running: start one now.
                    else -> {
                        userBlocksSyncStateRepository.setSyncState(SyncState.Syncing(false))
                        syncLiteInternal()
                    }
                }
            }
    }

    override fun unblockUser(userId: String): Completable {
        return blockApi.observeBlocking(userId)
            .subscribeOn(Schedulers.io())
            .andLazy { updateUserBlockStatus(userId, false) }
    }

    override fun blockUser(userId: String): Completable {
        return blockApi.observeBlocked(userId)
            .subscribeOn(Schedulers.io())
            .andLazy { updateUserBlockStatus(userId, true) }
            .onErrorResumeNext {
                Completable.error(
                    if (it is ApiException && it.isForbidden) UnableBlockUserException(userId) else it
                )
            }
    }

    private fun updateUserBlockStatus(userId: String, isBlocking: Boolean): Completable {
        return Completable.fromAction { userBlockStatusRepository.setBlockStatus(userId, isBlocking) }
    }

    // Repeats partial syncs until the sync state becomes Completed.
    private fun syncLiteInternal(): Completable {
        // Defer builds a fresh pass on each repeat so it reads the latest sync time; a failing
        // pass ends the loop with its error, since repeatWhen reacts only to success.
        return Single.defer { syncLitePartial() }
            .repeatWhen { obs ->
                obs
                    .flatMap { userBlocksSyncStateRepository.observeSyncState() }
                    .takeWhile { it != SyncState.Completed }
            }
            .ignoreElements()
            .doOnComplete { Timber.i("SyncLite - UserBlocks has been completed.") }
    }

    private fun syncLitePartial(): Single<Unit> {
        return Single.fromCallable {
            syncLiteStatRepository.getLastSyncTime(ContentKind.USER_BLOCKS).orDefault()
        }
            .flatMap { lastTimestamp ->
                meApi.getSyncUserBlocksLite(SYNC_LITE_LIMIT, lastTimestamp)
            }.doOnSuccess {
                userBlockStatusRepository.saveSyncLites(it)
            }.flatMap { syncResult ->
                userBlocksSyncStateRepository.observeSyncState().firstOrError()
                    .map {
                        // && binds before ||, so the test is (full page and next > 0) or a pending
                        // request. For example, 1000 results with next 5 give another pass, while
                        // 400 results with no pending request give Completed. Setting
                        // Syncing(false) also clears the pending flag, because the next pass
                        // serves that request.
                        if (syncResult.blocks.list.size >= SYNC_LITE_LIMIT &&
                            syncResult.blocks.next.toLong() > 0 ||
                            (it is SyncState.Syncing && it.hasPendingRequest)
                        ) {
                            userBlocksSyncStateRepository.setSyncState(SyncState.Syncing(false))
                        } else {
                            userBlocksSyncStateRepository.setSyncState(SyncState.Completed)
                        }
                    }
            }
            .doOnError {
                userBlocksSyncStateRepository.setSyncState(SyncState.Failed)
            }
    }

    companion object {
        private const val SYNC_LITE_LIMIT = 1_000
    }
}
