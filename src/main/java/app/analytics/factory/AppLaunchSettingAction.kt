/*
 * Declares one invokable operation that records a launch-related setting.
 */
package app.analytics.factory

import io.reactivex.rxjava3.core.Completable

interface AppLaunchSettingAction {
    
    operator fun invoke(): Completable
}
