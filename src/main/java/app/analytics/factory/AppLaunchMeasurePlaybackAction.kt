/*
 * Declares one invokable operation for turning on launch measurement logging.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface AppLaunchMeasurePlaybackAction {
    
    operator fun invoke(): Completable
}
