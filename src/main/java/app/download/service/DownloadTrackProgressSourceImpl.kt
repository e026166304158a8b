/*
 * Adapts the store-level progress source to this service-level interface by returning the Flowable
 * from observeProgress directly, without filtering.
 */
package app.download.service

import fm.awa.data.download.dto.DownloadTrackProgress
import io.reactivex.rxjava3.core.Flowable

class DownloadTrackProgressSourceImpl(
    private val downloadTrackProgressRepository: app.download.store.DownloadTrackProgressSource
) : DownloadTrackProgressSource {

    override fun progress(): Flowable<DownloadTrackProgress> {
        return downloadTrackProgressRepository.observeProgress()
    }
}
