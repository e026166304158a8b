/*
 * Adapts a DownloadMovingStatSource to MovingStatProvider, so invoking the provider returns that
 * source's getMovingStats stream unchanged.
 */
package app.download.filemoving

import app.download.model.DownloadFileMovingStat
import app.download.service.DownloadMovingStatSource
import io.reactivex.rxjava3.core.Flowable

class DownloadFileMovingStatProvider(
    private val downloadFileMovingStatQuery: DownloadMovingStatSource
) : MovingStatProvider {
    override fun invoke(): Flowable<DownloadFileMovingStat> {
        return downloadFileMovingStatQuery.getMovingStats()
    }
}
