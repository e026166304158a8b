/*
 * Declares a no-argument action, invoked with call syntax, that returns a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface SimpleAction {

    operator fun invoke(): Completable
}
