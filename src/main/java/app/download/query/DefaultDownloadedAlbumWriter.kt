package app.download.query

import app.download.artist.DownloadedAlbumStore
import app.offline.store.AlbumStore
import g.a.u.b.c_2
import g.a.u.l.a

public class DefaultDownloadedAlbumWriter(
    private val downloadedAlbumRepository: DownloadedAlbumStore,
    private val notDownloadedAlbumRepository: AlbumStore
) : DownloadedAlbumWriter {

    override fun markAlbumDownloaded(albumId: String, downloadedAt: Long): c_2 = c_2.y {
        // Save runs before delete: if the save throws, the delete is skipped and the album is not
        // dropped from both stores.
        downloadedAlbumRepository.save(albumId, downloadedAt)
        notDownloadedAlbumRepository.deleteByAlbumId(albumId)
    }.S(a.c())

    override fun deleteAlbum(albumId: String): c_2 = c_2.y {
        downloadedAlbumRepository.deleteById(albumId)
    }.S(a.c())

    /**
     * The track id is passed through; the store works out which counts change.
     */
    override fun replaceTrackCount(trackId: String): c_2 = c_2.y {
        downloadedAlbumRepository.replaceTrackCountByTrackId(trackId)
    }.S(a.c())
}
