/*
 * Contract for a one-shot Single telling whether any downloaded tracks exist.
 */
package app.download.track.query

import io.reactivex.rxjava3.core.Single

interface HasDownloadedTracks {
    operator fun invoke(): Single<Boolean>

}
