/*
 * Contract for fetching a page of playlist ids remotely and reading stored playlist states as
 * Realm results.
 */
package app.playback

import app.library.model2.PlaylistState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface RecommendEditorIds {
    fun fetchPlaylistIds(limit: Int, offset: Int): Single<List<String>>
    fun get(): RealmResults<PlaylistState>
}
