/*
 * Contract for a stream of PendingDownloadStat values about pending downloads.
 */
package app.download.query2

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable

interface PendingDownloadStatSource {

    operator fun invoke(): Flowable<PendingDownloadStat>
}
