/*
 * Contract for recording a free playtime amount as a Completable.
 */
package app.plan.restriction.events

import io.reactivex.rxjava3.core.Completable

interface FreePlaytimeAmountRecorder {

    fun recordAmount(amount: Long): Completable
}
