/*
 * Declares an operation that logs a launch time value, returning a Completable.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface LaunchTimeAction {
    
    fun logLaunchTime(elapsedTime: Long): Completable
}
