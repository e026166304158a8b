/*
 * Implements that read by calling get() on the data-layer provider inside deferFlowable. That
 * provider comes from app.core.data.officialplaylister, not from the command-package interface of
 * the same name.
 */
package app.genre.official.playlisters.query

import app.core.data.officialplaylister.OfficialPlaylistersProvider
import app.core.data.officialplaylister.entity.OfficialLanmerix
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class OfficialPlaylistersQueryFetcherImpl(
    private val officialPlaylistersQuery: OfficialPlaylistersProvider
) : OfficialPlaylistersQueryFetcher {

    override fun invoke(): Flowable<RealmResults<OfficialLanmerix>> {
        return deferFlowable { officialPlaylistersQuery.get() }
    }
}
