/*
 * Contract for a no-argument Completable covering all tracks.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedTracksSource {

    operator fun invoke(): Completable

}
