/*
 * Contract for marking tracks offline and syncing their data, given ids or MediaTrack entries,
 * each as a Completable.
 */
package app.track

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

interface TrackSyncApi {
    fun setOfflineTrack(trackId: String, isOfflineTrack: Boolean): Completable
    fun syncMediaTracks(mediaTracks: List<MediaTrack>): Completable
    fun syncTrack(trackId: String): Completable
    fun syncTracks(trackIds: List<String>): Completable
}
