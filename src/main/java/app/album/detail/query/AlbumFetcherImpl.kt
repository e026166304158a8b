/*
 * Implements the album read by passing albumId straight to AlbumSource.loadAlbum inside
 * deferFlowable, with no mapping or filtering of the results.
 */
package app.album.detail.query

import album.AlbumSource
import app.album.detail.cache.AlbumDetailCache
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class AlbumFetcherImpl(
    private val albumQuery: AlbumSource
) : AlbumFetcher {

    override fun getAlbum(albumId: String): Flowable<RealmResults<AlbumDetailCache>> =
        deferFlowable { albumQuery.loadAlbum(albumId) }

}
