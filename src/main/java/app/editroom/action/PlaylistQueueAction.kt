/*
 * Contract for building a Completable that acts on one playlist id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface PlaylistQueueAction {
    fun build(playlistId: String): Completable
}
