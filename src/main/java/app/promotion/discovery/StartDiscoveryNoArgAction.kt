/*
 * Contract for a parameterless discovery start, invoked like a function.
 */
package app.promotion.discovery

import io.reactivex.rxjava3.core.Completable

interface StartDiscoveryNoArgAction {

    operator fun invoke(): Completable
}
