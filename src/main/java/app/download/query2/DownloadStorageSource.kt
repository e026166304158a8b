/*
 * Contract for a stream emitting download storage values over time.
 */
package app.download.query2

import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Flowable

interface DownloadStorageSource {

    operator fun invoke(): Flowable<DownloadStorage>
}
