package app.download.query

import g.a.u.b.c_2

public interface DownloadedAlbumWriter {

    public fun markAlbumDownloaded(albumId: String, downloadedAt: Long): c_2

    public fun deleteAlbum(albumId: String): c_2

    /**
     * Keyed by a track id, unlike the other two methods, which take album ids.
     */
    public fun replaceTrackCount(trackId: String): c_2
}
