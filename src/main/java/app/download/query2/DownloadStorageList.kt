package app.download.query2

import fm.awa.data.download.dto.DownloadStorage
import g.a.u.b.y

interface DownloadStorageList {

    /**
     * Returns every download storage the reader knows about.
     */
    operator fun invoke(): y<List<DownloadStorage>>
}
