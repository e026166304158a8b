package app.download.query2

import app.download.model.DownloadDataSetSync
import g.a.u.b.j_2
import io.realm.RealmResults

interface DownloadStateSource {

    /**
     * Not declared operator, so callers must write invoke() explicitly.
     */
    fun invoke(): j_2<RealmResults<DownloadDataSetSync>>
}
