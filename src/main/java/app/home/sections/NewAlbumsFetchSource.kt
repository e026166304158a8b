/*
 * New-albums fetch contract: each call returns a Completable carrying no data.
 */
package app.home.sections

import io.reactivex.rxjava3.core.Completable

interface NewAlbumsFetchSource {

    operator fun invoke(): Completable
}
