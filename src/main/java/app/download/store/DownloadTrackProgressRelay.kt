/*
 * Relays track download progress from publishers to observers through a BehaviorProcessor, so each
 * new subscriber first receives the most recently published progress.
 */
package app.download.store

import fm.awa.data.download.dto.DownloadTrackProgress

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable

class DownloadTrackProgressRelay : DownloadTrackProgressSource {

    private val downloadTrackProgressProcessor: BehaviorProcessor<DownloadTrackProgress> = BehaviorProcessor.create()

    override fun publishProgress(downloadTrackProgress: DownloadTrackProgress) {
        this.downloadTrackProgressProcessor.onNext(downloadTrackProgress)
    }

    override fun observeProgress(): Flowable<DownloadTrackProgress> {
        // Subscribers that fall behind drop older items and receive only the newest progress.
        return this.downloadTrackProgressProcessor.onBackpressureLatest()
    }

}
