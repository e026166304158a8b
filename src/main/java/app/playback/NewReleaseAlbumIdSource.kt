/*
 * Declares access to stored new release section state and a paged fetch that returns only album
 * ids.
 */
package app.playback

import app.library.model2.SectionState
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Single

interface NewReleaseAlbumIdSource {
    fun get(): RealmResults<SectionState>
    fun fetchNewReleaseAlbumIds(limit: Int, offset: Int): Single<List<String>>
}
