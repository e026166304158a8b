package app.download.query2

import app.download.model.DownloadDataSetSync
import g.a.u.b.j_2
import app.realm.d1

interface DownloadStateSource {

    /**
     * Not declared operator, so callers must write invoke() explicitly.
     */
    fun invoke(): j_2<d1<DownloadDataSetSync>>
}
