package app.album.detail.query

import album.AlbumSource
import app.album.detail.cache.AlbumDetailCache
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class AlbumFetcherImpl(
    private val albumQuery: AlbumSource
) : AlbumFetcher {

    /**
     * getAlbum does not call loadAlbum directly; it runs inside the deferFlowable lambda.
     */
    override fun getAlbum(albumId: String): j_2<RealmResults<AlbumDetailCache>> =
        deferFlowable { albumQuery.loadAlbum(albumId) }

}
