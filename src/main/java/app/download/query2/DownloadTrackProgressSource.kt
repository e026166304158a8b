/*
 * Contract for a stream of per-track download progress updates.
 */
package app.download.query2

import fm.awa.data.download.dto.DownloadTrackProgress
import io.reactivex.rxjava3.core.Flowable

interface DownloadTrackProgressSource {

    operator fun invoke(): Flowable<DownloadTrackProgress>
}
