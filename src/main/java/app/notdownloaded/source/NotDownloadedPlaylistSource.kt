/*
 * Contract for a Completable that acts on one playlist by id.
 */
package app.notdownloaded.source

import io.reactivex.rxjava3.core.Completable

interface NotDownloadedPlaylistSource {

    fun forPlaylist(playlistId: String): Completable

}
