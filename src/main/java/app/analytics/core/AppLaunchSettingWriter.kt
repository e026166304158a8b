/*
 * Declares an asynchronous update of the already-launched flag.
 */
package app.analytics.core

import io.reactivex.rxjava3.core.Completable

interface AppLaunchSettingWriter {
    fun setAlreadyLaunched(alreadyLaunched: Boolean): Completable
}
