/*
 * Contract for syncing the media playlists built from either a regular or a radio queue source,
 * each delivering all synced playlists as one list.
 */
package app.playback.queue.sync

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Single

interface MediaPlaylistSyncSource {
    fun syncMediaPlaylists(mediaQueueSource: MediaQueueSource): Single<List<MediaPlaylist>>
    fun syncRadioMediaPlaylists(radioMediaQueueSource: RadioMediaQueueSource): Single<List<MediaPlaylist>>
}
