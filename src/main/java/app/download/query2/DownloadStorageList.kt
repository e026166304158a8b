/*
 * Contract for a one-shot Single emitting a list of download storages.
 */
package app.download.query2

import fm.awa.data.download.dto.DownloadStorage
import io.reactivex.rxjava3.core.Single

interface DownloadStorageList {

    operator fun invoke(): Single<List<DownloadStorage>>
}
