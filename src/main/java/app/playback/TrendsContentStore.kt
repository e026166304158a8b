/*
 * Contract for reading stored trend items as Realm results and, asynchronously, a stored Long
 * value.
 */
package app.playback

import app.library.model2.ItemDetailState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface TrendsContentStore {
    fun get(): RealmResults<ItemDetailState>
    fun getStoredAtMillis(): Single<Long>
}
