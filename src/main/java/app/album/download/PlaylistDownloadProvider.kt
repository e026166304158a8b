/*
 * Declares the operation that downloads a playlist given its id.
 */
package app.album.download

import io.reactivex.rxjava3.core.Completable

interface PlaylistDownloadProvider {

    fun downloadPlaylist(playlistId: String): Completable
}
