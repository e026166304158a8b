/*
 * Declares publishing a track's download progress and observing the published progress as a
 * Flowable.
 */
package app.download.store

import fm.awa.data.download.dto.DownloadTrackProgress

import io.reactivex.rxjava3.core.Flowable

interface DownloadTrackProgressSource {

    fun publishProgress(downloadTrackProgress: DownloadTrackProgress)

    fun observeProgress(): Flowable<DownloadTrackProgress>

}
