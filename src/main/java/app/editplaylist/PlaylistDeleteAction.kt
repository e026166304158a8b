/*
 * Declares deletion of a playlist by id as a Completable.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface PlaylistDeleteAction {
    fun deletePlaylist(playlistId: String): Completable
}
