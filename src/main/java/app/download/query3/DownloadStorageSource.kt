/*
 * Declares a callable that yields one Boolean about download storage as a Single.
 */
package app.download.query3

import io.reactivex.rxjava3.core.Single

interface DownloadStorageSource {
    operator fun invoke(): Single<Boolean>
}
