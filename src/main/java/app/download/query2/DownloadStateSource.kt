package app.download.query2

import app.download.model.DownloadDataSetSync
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface DownloadStateSource {

    /**
     * Not declared operator, so callers must write invoke() explicitly.
     */
    fun invoke(): Flowable<d1<DownloadDataSetSync>>
}
