/*
 * Contract for a Completable keyed by a playlist id, called as source(playlistId).
 */
package app.playlist.tags

import io.reactivex.rxjava3.core.Completable

interface PlaylistTagSource {
    operator fun invoke(playlistId: String): Completable
}
