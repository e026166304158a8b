/*
 * Takes the synced tracks and keepIndex from PlaylistSyncer and returns the track list that
 * PlaylistSyncer stores.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Single

interface ShuffleMediaTracksDelegate {
    fun shuffleMediaTracks(mediaTracks: List<MediaTrack>, keepIndex: Int?): Single<List<MediaTrack>>
}
