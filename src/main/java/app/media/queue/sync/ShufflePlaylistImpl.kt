/*
 * Shuffles the tracks a media playlist already carries through the shuffle delegate, passing
 * keepIndex along, and returns a copy marked SYNCED. It loads no tracks and leaves
 * originalMediaTrackOrder as it was.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import io.reactivex.rxjava3.core.Single

class ShufflePlaylistImpl(
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate
) : TagPlaylistSyncSource {
    override fun syncPlaylist(
        mediaPlaylist: MediaPlaylist,
        index: Int,
        keepIndex: Int?
    ): Single<MediaPlaylist> {
        return shuffleMediaTracksDelegate.shuffleMediaTracks(mediaPlaylist.mediaTracks, keepIndex)
            .map {
                mediaPlaylist.copy(
                    mediaTracks = it,
                    syncStatus = MediaPlaylist.SyncStatus.SYNCED
                )
            }
    }
}
