/*
 * Declares an invokable read of official playlisters as a Flowable of Realm results.
 */
package app.genre.official.playlisters.query

import app.core.data.officialplaylister.entity.OfficialLanmerix
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface OfficialPlaylistersQueryFetcher {
    operator fun invoke(): Flowable<RealmResults<OfficialLanmerix>>
}
