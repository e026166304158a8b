/*
 * Contract that, when invoked, returns a stream emitting DownloadedContentCheckerForSearchTrack
 * instances.
 */
package app.download.track.query

import app.content.DownloadedContentCheckerForSearchTrack
import io.reactivex.rxjava3.core.Flowable

interface DownloadedContentCheckerForSearchTrackSource {
    operator fun invoke(): Flowable<DownloadedContentCheckerForSearchTrack>

}
