/*
 * Contract for a stream of Realm query results holding download data set records.
 */
package app.download.query2

import app.download.model.DownloadDataSetSync
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface DownloadStateSource {

    fun invoke(): Flowable<RealmResults<DownloadDataSetSync>>
}
