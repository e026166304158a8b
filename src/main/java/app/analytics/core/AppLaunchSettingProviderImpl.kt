/*
 * Reads the app launch setting from the extra store inside a Single. The read is deferred until
 * the caller subscribes and then runs on the IO scheduler.
 */
package app.analytics.core

import app.analytics.logging.param.AppLaunchSetting
import app.diagnostics.ExtraStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AppLaunchSettingProviderImpl(
    private val appLaunchSettingRepository: ExtraStore
) : AppLaunchSettingProvider {

    override fun get(): Single<AppLaunchSetting> {
        // A read that throws reaches the subscriber as an error, not as a crash on the IO thread.
        return Single.fromCallable { readAppLaunchSetting() }
            .subscribeOn(Schedulers.io())
    }

    private fun readAppLaunchSetting(): AppLaunchSetting = appLaunchSettingRepository.get()
}
