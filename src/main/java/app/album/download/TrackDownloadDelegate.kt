/*
 * Declares how one track of some content is downloaded, plus a shared retention constant.
 */
package app.album.download

import fm.awa.data.download.dto.DownloadContentType
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

interface TrackDownloadDelegate {
    fun downloadTrack(
        trackId: String,
        contentId: String,
        contentType: DownloadContentType,
    ): Completable

    companion object Defaults {
        /**
         * 28 days in seconds: 28 × 86,400 = 2,419,200.
         */
        val retentionSeconds: Long = TimeUnit.DAYS.toSeconds(28L)
    }
}
