/*
 * Finds one request in the room's request queue and fills in track and user details for the
 * unsynced requests in a window around it. requestQueueSync picks the window and hands its
 * unsynced entries to syncRequestTracks. That method runs the track and profile syncs together,
 * then rebuilds each entry from local queries through syncRequestTrack inside withRealm. The
 * rebuilt entries go to replaceRequestTracks, and the whole chain is subscribed on the io
 * scheduler.
 */
package app.room.action

import app.data.realm.RealmUtil
import app.room.RoomRequestQueueProvider
import app.room.RoomRequestQueueService
import app.track.TrackQuery
import app.track.TrackSyncApi
import app.user.profile.UserProfileProvider
import app.user.profile.UserProfileSyncer
import fm.awa.common.rx.andLazySingle
import fm.awa.data.room.dto.RoomRequestTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.math.max
import kotlin.math.min

class RequestQueueSyncActionImpl(
    private val realmUtil: RealmUtil,
    private val trackCommand: TrackSyncApi,
    private val trackQuery: TrackQuery,
    private val userProfileCommand: UserProfileSyncer,
    private val userProfileQuery: UserProfileProvider,
    private val roomRequestQueueQuery: RoomRequestQueueProvider,
    private val roomRequestQueueCommand: RoomRequestQueueService
): RequestQueueSyncAction {
    override fun requestQueueSync(requestId: String, range: Int): Completable {
        return roomRequestQueueQuery.get().flatMapCompletable { roomRequestQueue ->
            Completable.defer {
                val requestTracks = roomRequestQueue.requestTracks
                val index = requestTracks.indexOfFirst { it.id == requestId }
                // If requestId is not in the queue, the Completable completes without syncing or
                // replacing anything.
                if (index < 0) return@defer Completable.complete()

                // 指定した前後範囲のリクエストトラックを対象に同期する
                val endIndex = min(index + range, requestTracks.size)
                // Example: index 5, range 3, size 20 gives endIndex 8 and startIndex 2, so indices
                // 2 to 7 are covered, since the end is exclusive. The outer min keeps startIndex
                // no greater than endIndex, so a range of 0 or less yields an empty window.
                val startIndex = min(max(0, index - range), endIndex)

                // Entries already marked isSynced are skipped. If none remain, syncRequestTracks
                // still runs with empty ID lists.
                val taregetRequestTracks = requestTracks.subList(startIndex, endIndex)
                    .filter { !it.isSynced }

                // replaceRequestTracks receives only the rebuilt entries from this window, not the
                // whole queue.
                syncRequestTracks(taregetRequestTracks)
                    .flatMapCompletable { roomRequestQueueCommand.replaceRequestTracks(it) }
            }
        }.subscribeOn(Schedulers.io())
    }

    fun syncRequestTracks(nonSyncedRequestTracks: List<RoomRequestTrack>): Single<List<RoomRequestTrack>> {
        // Track and user IDs follow request order and are not de-duplicated.
        val trackIds = nonSyncedRequestTracks.map { it.trackId }
        val userIds = nonSyncedRequestTracks.map { it.requestUser.id }
        // mergeArray subscribes to both syncs at once, and an error from either fails the result,
        // so the local rebuild is skipped.
        return Completable.mergeArray(
            trackCommand.syncTracks(trackIds),
            userProfileCommand.syncUserProfiles(userIds)
        ).andLazySingle {
            // fromCallable delays the local lookups until subscription and emits the rebuilt list
            // in the same order as the input.
            Single.fromCallable {
                realmUtil.withRealm {
                    nonSyncedRequestTracks.map { syncRequestTrack(it) }
                }
            }
        }
    }

    fun syncRequestTrack(requestTrack: RoomRequestTrack): RoomRequestTrack {
        // If the track or the user profile is not found locally, the request is returned unchanged
        // with isSynced still false, so a later call selects it again.
        val track = trackQuery.getTracks(requestTrack.trackId).firstOrNull() ?: return requestTrack
        val userProfile = userProfileQuery.fetchUserProfile(requestTrack.requestUser.id).firstOrNull() ?: return requestTrack
        // Fills in the track title, the artist name (null when the track has no artist), the
        // user's name, official flag and uploadedAt, and marks the entry synced. Other request and
        // user fields are kept.
        return requestTrack.copy(
            trackName = track.title,
            artistName = track.artist?.getName(),
            isSynced = true,
            requestUser = requestTrack.requestUser.copy(
                name = userProfile.name,
                isOfficial = userProfile.isOfficial,
                uploadedAt = userProfile.uploadedAt
            )
        )
    }
}
