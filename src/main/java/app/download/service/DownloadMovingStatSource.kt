/*
 * Declares a Flowable stream of DownloadFileMovingStat values for observers.
 */
package app.download.service

import app.download.model.DownloadFileMovingStat
import io.reactivex.rxjava3.core.Flowable

interface DownloadMovingStatSource {
    fun getMovingStats(): Flowable<DownloadFileMovingStat>
}
