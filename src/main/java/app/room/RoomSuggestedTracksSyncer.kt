/*
 * Refreshes a room's suggested tracks. It requests them from RoomApi on the io scheduler and saves
 * the response under the roomId through saveSuggestedTracks. Results obtained through
 * RoomSuggestedTracksSourceImpl for that room read from the same store.
 */
package app.room

import app.room.realtime.socket.RoomApi
import app.room.cache.store.RoomTrackRequestSuggestSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RoomSuggestedTracksSyncerImpl(
    private val roomApi: RoomApi,
    private val roomRequestSuggestedTracksRepository: RoomTrackRequestSuggestSource
) : RoomSectionsRefresher {

    override fun refreshSections(roomId: String): Completable {
        return roomApi.getRoomTrackRequestSuggest(roomId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                Completable.fromAction {
                    roomRequestSuggestedTracksRepository.saveSuggestedTracks(roomId, it)
                }
            }
    }
}
