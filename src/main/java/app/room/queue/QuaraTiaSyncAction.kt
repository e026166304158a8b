package app.room.queue

import io.reactivex.rxjava3.core.Completable

/**
 * No-argument sync of the room queue around its current track.
 */
fun interface QuaraTiaSyncAction {
    operator fun invoke(): Completable
}
