/*
 * Declares one invokable operation that completes when launch-time log work ends.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface AppLaunchMeasureAction {
    
    operator fun invoke(): Completable
}
