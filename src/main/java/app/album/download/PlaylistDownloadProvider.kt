package app.album.download

import g.a.u.b.Completable

interface PlaylistDownloadProvider {

    /**
     * Download entry point for a playlist, identified by its playlist id.
     */
    fun downloadPlaylist(playlistId: String): Completable
}
