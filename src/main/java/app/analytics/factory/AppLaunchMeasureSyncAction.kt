/*
 * Declares one invokable operation for syncing the launch measurement log.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface AppLaunchMeasureSyncAction {
    
    operator fun invoke(): Completable
}
