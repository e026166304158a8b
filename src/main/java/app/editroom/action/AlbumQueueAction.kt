/*
 * Contract for building a Completable that acts on one album id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface AlbumQueueAction {
    fun build(albumId: String): Completable
}
