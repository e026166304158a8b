/*
 * Contract for the welcome-message step, run as a Completable.
 */
package app.messaging.action

import io.reactivex.rxjava3.core.Completable

internal interface WelcomeMessageAction {

    operator fun invoke(): Completable
}
