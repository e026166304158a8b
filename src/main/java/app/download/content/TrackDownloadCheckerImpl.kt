/*
 * Checks a track by delegating only the account check for the TRACK type and the given id. No
 * network or storage check runs, and no download is started here.
 */
package app.download.content

import app.download.restriction.CheckAccountForDownloadDelegate
import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable

class TrackDownloadCheckerImpl(
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate
) : TrackDownloadChecker {

    override fun checkTrack(trackId: String): Completable {
        return checkAccountForDownloadDelegate(DownloadContentType.TRACK, trackId)
    }
}
