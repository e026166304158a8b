/*
 * Contract for exposing a stream of per-track download progress updates.
 */
package app.download.service

import fm.awa.data.download.dto.DownloadTrackProgress
import io.reactivex.rxjava3.core.Flowable

interface DownloadTrackProgressSource {
    fun progress(): Flowable<DownloadTrackProgress>
}
