/*
 * Contract for a stream of ValueHolder-wrapped download targets across all pending downloads.
 */
package app.download.query2

import app.core.ValueHolder
import app.download.model.DownloadTarget
import io.reactivex.rxjava3.core.Flowable

interface PendingDownloadCountSource {

    operator fun invoke(): Flowable<ValueHolder<DownloadTarget>>
}
