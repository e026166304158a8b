/*
 * Implements PlaylistCancel by passing the playlist id straight to the download controller's
 * cancel with the PLAYLIST content type. It adds no checks or thread switching of its own.
 */
package app.download.content

import app.core.data.download.DownloadContentControllerCommand
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class PlaylistCancelCommand(
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
) : PlaylistCancel {

    override fun cancel(playlistId: String): Completable {
        return downloadContentControllerCommand.cancel(playlistId, DownloadContentType.PLAYLIST)
    }
}
