package app.album.detail.query

import album.AlbumDetailSource
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.core.domain.usecase.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

class AlbumDetailFetcherQueryImpl(
    private val albumDetailQuery: AlbumDetailSource
) : AlbumDetailFetcherQuery {

    override fun getAlbumDetail(albumId: String): j_2<RealmResults<AlbumAppearedPlaylistsCache>> {
        // getAlbumDetail does not call loadAlbumDetail directly; it runs inside the deferFlowable
        // lambda.
        return deferFlowable { albumDetailQuery.loadAlbumDetail(albumId) }
    }
}
