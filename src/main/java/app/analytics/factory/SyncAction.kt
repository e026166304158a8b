/*
 * Declares one invokable operation that returns a Flowable of Unit ticks.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Flowable

interface SyncAction {
    
    operator fun invoke(): Flowable<Unit>
}
