/*
 * Declares a callable source yielding a Flowable of PendingDownloadStat values.
 */
package app.download.pending2

import app.download.model.PendingDownloadStat
import io.reactivex.rxjava3.core.Flowable

interface PendingStatSource {
    operator fun invoke(): Flowable<PendingDownloadStat>
}
