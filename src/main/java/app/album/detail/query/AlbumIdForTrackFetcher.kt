package app.album.detail.query

import g.a.u.b.o_2

/**
 * Resolves a track id to its album id after syncing the track.
 */
interface AlbumIdForTrackFetcher {
    fun getAlbumIdForTrack(trackId: String): o_2<String>
}
