/*
 * Declares a Completable detail operation keyed by playlist id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface PlaylistDetailSource {
    fun observePlaylistDetail(playlistId: String): Completable
}
