/*
 * Declares a parameterless callable action whose outcome is reported as a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface ConnectAction {
    operator fun invoke(): Completable
}
