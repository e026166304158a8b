/*
 * Routes the downloadTrack call from TrackDownloadAction to the download controller's cancel,
 * passing the given album id with the ALBUM content type.
 */
package app.download.content

import app.core.data.download.DownloadContentControllerCommand
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class AlbumCancelCommand(
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
) : TrackDownloadAction {

    override fun downloadTrack(albumId: String): Completable {
        return downloadContentControllerCommand.cancel(albumId, DownloadContentType.ALBUM)
    }
}
