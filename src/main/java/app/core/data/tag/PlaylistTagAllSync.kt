/*
 * Declares a sync that refreshes one playlist's tag data and reports completion.
 */
package app.core.data.tag

import io.reactivex.rxjava3.core.Completable

interface PlaylistTagAllSync {
    fun syncPlaylistTagAll(playlistId: String) : Completable
}
