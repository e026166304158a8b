/*
 * Declares a parameterless invocable action that reports its outcome as a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlaybackStart {

    /**
     * @return [Completable]
     */
    operator fun invoke(): Completable
}
