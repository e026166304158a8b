package app.offline.notdownloaded

import f.a.e.offline.PlaylistTracksSource
import app.offline.model.NotDownloadedAlbum
import app.resources.deferFlowable
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedArtistAlbumsSourceImpl(
    private val artistAlbumQuery: PlaylistTracksSource
) : NotDownloadedArtistAlbumsSource {
    override fun invoke(artistId: String): Flowable<RealmResults<NotDownloadedAlbum>> {
        // artistId is forwarded unchanged; deferFlowable is used here because the result is RealmResults,
        // not ValueHolder.
        return deferFlowable { artistAlbumQuery.getPlaylistTracks(artistId) }
    }
}
