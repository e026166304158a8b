/*
 * Contract for fetching one page of playlist ids remotely and reading stored chart entries.
 */
package app.playback

import app.library.model2.ChartEntry
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface LanmerixLatestIds {
    fun fetchPlaylistIds(limit: Int, offset: Int): Single<List<String>>
    fun get(): RealmResults<ChartEntry>
}
