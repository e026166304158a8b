/*
 * Answers whether any downloaded track exists by running the full track query inside a Realm
 * scope. The check is wrapped as a Single.
 */
package app.download.track.query

import app.download.query.DownloadedTrackQuery
import app.data.realm.RealmUtil
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class RealHasDownloadedTracks(
        private val realmUtil: RealmUtil,
        private val downloadedTrackQuery: DownloadedTrackQuery) : HasDownloadedTracks {

    private fun hasDownloadedTracks(): Boolean {
        // The query and its isEmpty check both run inside realmUtil.withRealm, and the block's
        // Boolean is returned as the answer.
        return realmUtil.withRealm {
            !downloadedTrackQuery.getAllTracks().isEmpty()
        }
    }

    override fun invoke(): Single<Boolean> {
        // fromCallable runs the check on each subscription, on the io scheduler, so every
        // subscriber triggers a fresh query.
        return Single.fromCallable { hasDownloadedTracks() }.subscribeOn(Schedulers.io())
    }
}
