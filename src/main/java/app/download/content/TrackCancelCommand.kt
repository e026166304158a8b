/*
 * Implements TrackCancel by passing the track id straight to the download controller's cancel with
 * the TRACK content type, with no extra checks.
 */
package app.download.content

import app.core.data.download.DownloadContentControllerCommand
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class TrackCancelCommand(
    private val downloadContentControllerCommand: DownloadContentControllerCommand,
) : TrackCancel {

    override fun cancel(trackId: String): Completable {
        return downloadContentControllerCommand.cancel(trackId, DownloadContentType.TRACK)
    }
}
