/*
 * Contract for building a Completable that acts on one track id.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface RemoveTrackAction {
    fun build(trackId: String): Completable
}
