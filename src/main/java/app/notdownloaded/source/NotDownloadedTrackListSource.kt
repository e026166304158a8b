/*
 * Contract for a no-argument Completable covering the track list.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedTrackListSource {

    operator fun invoke(): Completable

}
