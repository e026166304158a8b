/*
 * Implements that read by handing albumId, unchanged and unchecked, to
 * AlbumDetailSource.loadAlbumDetail inside deferFlowable, and returning the resulting Flowable as
 * is.
 */
package app.album.detail.query

import album.AlbumDetailSource
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class AlbumDetailFetcherQueryImpl(
    private val albumDetailQuery: AlbumDetailSource
) : AlbumDetailFetcherQuery {

    override fun getAlbumDetail(albumId: String): Flowable<RealmResults<AlbumAppearedPlaylistsCache>> {
        return deferFlowable { albumDetailQuery.loadAlbumDetail(albumId) }
    }
}
