package app.album.detail.cache

import app.playback.track.PlaybackTrack
import app.realm.a1
import app.realm.u0

/**
 * updatedAt here is what AlbumLocalDataSource.findUpdatedAt returns for an album.
 */
open class AlbumAppearedPlaylistsCache(
    var albumId: String = "",
    var playlists: u0<PlaybackTrack> = u0(),
    var title: String? = null,
    var updatedAt: Long = 0
) : a1()
