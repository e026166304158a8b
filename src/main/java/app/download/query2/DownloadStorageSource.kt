package app.download.query2

import fm.awa.data.download.dto.DownloadStorage
import g.a.u.b.j_2

interface DownloadStorageSource {

    /**
     * Observes the current download storage as it changes.
     */
    operator fun invoke(): j_2<DownloadStorage>
}
