/*
 * Contract for the free-time message step, run as a Completable.
 */
package app.messaging.action

import io.reactivex.rxjava3.core.Completable

internal interface FreePlayTimeMessageAction {

    operator fun invoke(): Completable
}
