/*
 * Contract that, when invoked, returns a stream of DownloadedContentChecker instances.
 */
package app.download.track.query

import app.content.DownloadedContentChecker
import io.reactivex.rxjava3.core.Flowable

interface DownloadedContentCheckerSource {
    operator fun invoke(): Flowable<DownloadedContentChecker>
}
