/*
 * Declares skip-to-next as a callable object that returns a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface SkipToNextSource {

    operator fun invoke(): Completable
}
