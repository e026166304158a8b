/*
 * Contract for a no-argument Completable covering all albums.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedAllAlbumsSource {

    operator fun invoke(): Completable

}
