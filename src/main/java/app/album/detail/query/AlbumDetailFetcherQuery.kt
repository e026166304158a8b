/*
 * Declares the read side for one album's appeared-playlists cache, delivered as a Flowable of
 * Realm results.
 */
package app.album.detail.query

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface AlbumDetailFetcherQuery {
    fun getAlbumDetail(albumId: String): Flowable<RealmResults<AlbumAppearedPlaylistsCache>>
}
