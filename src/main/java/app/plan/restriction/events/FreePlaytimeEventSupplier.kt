/*
 * Operator contract that yields a Completable for the free playtime event.
 */
package app.plan.restriction.events

import io.reactivex.rxjava3.core.Completable

interface FreePlaytimeEventSupplier {

    operator fun invoke(): Completable
}
