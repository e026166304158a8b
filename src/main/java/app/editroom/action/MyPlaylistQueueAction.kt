/*
 * Contract for building a Completable that acts on one personal playlist id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface MyPlaylistQueueAction {
    fun build(myPlaylistId: String): Completable
}
