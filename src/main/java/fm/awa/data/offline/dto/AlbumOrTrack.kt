/*
 * Holds either a cached album detail or a playback track, and either payload may be null.
 */
package fm.awa.data.offline.dto

import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack

sealed class AlbumOrTrack {
    data class Album(val album: AlbumDetailCache?): AlbumOrTrack()
    data class Track(val track: PlaybackTrack?): AlbumOrTrack()
}
