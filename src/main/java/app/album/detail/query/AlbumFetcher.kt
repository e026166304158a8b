/*
 * Declares a read of one album's detail cache as a Flowable of Realm results.
 */
package app.album.detail.query

import app.album.detail.cache.AlbumDetailCache
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface AlbumFetcher {
    fun getAlbum(albumId: String): Flowable<RealmResults<AlbumDetailCache>>
}
