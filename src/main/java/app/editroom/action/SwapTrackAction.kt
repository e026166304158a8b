/*
 * Contract for building a Completable that moves one track relative to another.
 */
package app.editroom.action

import io.reactivex.rxjava3.core.Completable

interface SwapTrackAction {
    fun build(mediaTrackId: String, destinationMediaTrackId: String): Completable
}
