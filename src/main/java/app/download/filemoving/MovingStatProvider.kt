/*
 * Declares a callable source of a Flowable of DownloadFileMovingStat values.
 */
package app.download.filemoving

import app.download.model.DownloadFileMovingStat
import io.reactivex.rxjava3.core.Flowable

interface MovingStatProvider {
    operator fun invoke(): Flowable<DownloadFileMovingStat>
}
