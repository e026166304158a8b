/*
 * Declares a callable source emitting RealmResults of DownloadTarget as a Flowable.
 */
package app.download.pending2

import app.download.model.DownloadTarget
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface PendingTracksSource {
    operator fun invoke(): Flowable<RealmResults<DownloadTarget>>
}
