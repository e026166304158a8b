/*
 * Prefetches title-call sync data for up to ten tracks after the current one. Room state with an
 * empty room id is skipped; otherwise candidates are computed on the io scheduler, filtered
 * against ids already synced in the room session, and the rest go to reorderMediaTracks.
 */
package app.room.action

import app.room.RoomMediaTrackOrder
import app.room.QuaraTiaProvider
import app.room.RoomTrackSessionSource
import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.min

/**
 * Prefetches title call decorations for the upcoming tracks of the room queue.
 */

class RequestQueuePrefetchUseCase(
    private val quaraTiaQuery: QuaraTiaProvider,
    private val roomTrackTitleCallDecorationCommand: RoomMediaTrackOrder,
    private val roomTrackTitleCallSyncStateQuery: RoomTrackSessionSource
) : RequestQueueCommandSource {

    override fun invoke(): Completable {
        return quaraTiaQuery.get().filter {
            it.roomId.isNotEmpty()
        }.flatMapCompletable { quaraTia ->
            prefetchByQuaraTia(quaraTia)
        }
    }

    private fun prefetchByQuaraTia(quaraTia: QuaraTia): Completable {
        // A null from laterTrackIds makes fromCallable complete empty, so the flatMap never runs
        // and candidate!! only sees non-null lists.
        return Maybe.fromCallable {
            // calc candidate first 10 tracks to fetch title call sync states
            quaraTia.laterTrackIds(10)
        }.subscribeOn(Schedulers.io()).flatMap { candidate ->
            // extract fetch targets excluding fetched track id
            extractTargetTrackIds(quaraTia.roomId, candidate)
        }.flatMapCompletable {
            // sync title calls
            roomTrackTitleCallDecorationCommand.reorderMediaTracks(quaraTia.roomId, it)
        }
    }

    /**
     * Example: current index 3 with 8 tracks gives first=4 and last=min(8,14)=8, so ids of tracks
     * 4 to 7; at index 7 it returns null.
     */
    private fun QuaraTia.laterTrackIds(count: Int): List<String>? {
        val first = currentMediaTrackIndex + 1
        if (mediaTracks.size <= first) return null

        val last = min(mediaTracks.size, count + first)

        return mediaTracks.subList(first, last).map {
            it.trackId
        }
    }

    /**
     * A missing session counts as nothing synced, and an empty result is dropped so
     * reorderMediaTracks is not called.
     */
    private fun extractTargetTrackIds(roomId: String, candidate: List<String>?): Maybe<List<String>> {
        return roomTrackTitleCallSyncStateQuery.observeRoomSession(roomId).map {
            it.syncedTrackIds
        }.defaultIfEmpty(emptyList()).map { syncedTrackIds ->
            filterUnsyncedIds(candidate!!, syncedTrackIds)
        }.filter {
            it.isNotEmpty()
        }
    }

    /**
     * With 8 candidates whose first five are synced the result is empty even if the sixth is not;
     * otherwise every unsynced candidate is kept in order.
     */
    private fun filterUnsyncedIds(candidate: List<String>, syncedTrackIds: List<String>): List<String> {
        // nothing to prefetch while the first 5 candidates are already synced
        if (syncedTrackIds.containsAll(if (candidate.size > 5) candidate.subList(0, 5) else candidate)) {
            return emptyList()
        }

        return candidate.filter {
            !syncedTrackIds.contains(it)
        }
    }

}
