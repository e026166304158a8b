/*
 * Builds a new DownloadTrack from repository save info, with the download time read from the
 * injected clock on each call.
 */
package app.download.mapper

import app.Clock
import app.download.model.DownloadTrack
import app.download.store.DownloadTrackRepository

class DefaultDownloadTrackFactory(
    private val clock: Clock
) : DownloadTrackFactory {

    /**
     * When supportKeyInfo is null, supportKey stays null and m4aVersion becomes an empty string.
     * isUnitDownload always starts false, and supportKeyApiVersion is always 7.
     */
    override fun create(saveInfo: DownloadTrackRepository.SaveInfo): DownloadTrack {
        val supportKeyInfo = saveInfo.supportKeyInfo
        return DownloadTrack(
            saveInfo.trackId,
            saveInfo.albumId,
            supportKeyInfo?.supportKey,
            supportKeyInfo?.m4aVersion ?: "",
            saveInfo.rate,
            saveInfo.expiresAt,
            clock.seconds(),
            saveInfo.updatedAt,
            false,
            7
        )
    }
}
