/*
 * Contract for a one-shot Boolean answer about download storage availability.
 */
package app.download.query2

import io.reactivex.rxjava3.core.Single

interface DownloadStorageAvailability {

    operator fun invoke(): Single<Boolean>
}
