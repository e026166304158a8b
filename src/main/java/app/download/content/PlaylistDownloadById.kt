package app.download.content

import io.reactivex.rxjava3.core.Completable

/**
 * What the playlist screens call to download one playlist by id: it passes the id through the
 * playlist download gate (account, network and storage checks, then the download queue).
 */
class PlaylistDownloadById(private val playlistDownloadGate: PlaylistDownloadChecker) : ArtistCancel {
    override fun cancel(id: String): Completable = playlistDownloadGate.checkPlaylist(id)
}
