/*
 * Write contract for downloaded albums: mark an album as downloaded with a timestamp, delete it,
 * or refresh it through one of its tracks.
 */
package app.download.query

import io.reactivex.rxjava3.core.Completable

public interface DownloadedAlbumWriter {

    public fun markAlbumDownloaded(albumId: String, downloadedAt: Long): Completable

    public fun deleteAlbum(albumId: String): Completable

    public fun replaceTrackCount(trackId: String): Completable
}
