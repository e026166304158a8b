package app.offline.notdownloaded

import f.a.e.offline.PlaylistTracksSource
import app.offline.model.NotDownloadedAlbum
import app.resources.deferFlowable
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

class NotDownloadedArtistAlbumsSourceImpl(
    private val artistAlbumQuery: PlaylistTracksSource
) : NotDownloadedArtistAlbumsSource {
    override fun invoke(artistId: String): Flowable<d1<NotDownloadedAlbum>> {
        // artistId is forwarded unchanged; deferFlowable is used here because the result is d1,
        // not ValueHolder.
        return deferFlowable { artistAlbumQuery.getPlaylistTracks(artistId) }
    }
}
