/*
 * Turns the query results for playlist sync targets into a Boolean stream that tells whether there
 * are any.
 */
package app.sync.playlist

import app.myplaylist.sync.MyPlaylistSyncTargetSource
import app.playlist.model.PlaylistTimestamp
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class HasSyncTargetsImpl(
    private val myPlaylistSyncTargetQuery: MyPlaylistSyncTargetSource
) : HasSyncTargets {

    /**
     * distinctUntilChanged emits only when the results switch between empty and non-empty; for
     * example, counts of 0, 2 and 3 emit false and then true once.
     */
    override operator fun invoke(): Flowable<Boolean> = observeMyPlaylistSyncTargets()
        .map { it.isNotEmpty() }
        .distinctUntilChanged()

    private fun observeMyPlaylistSyncTargets(): Flowable<RealmResults<PlaylistTimestamp>> =
        deferFlowable { myPlaylistSyncTargetQuery.getSyncTargets() }
}
