/*
 * Resets the app by removing device config first, then clearing the app's user data through
 * ActivityManager on the IO scheduler.
 */
package app.reset.tasks

import android.app.ActivityManager
import android.content.Context
import app.deviceconfig.DeviceConfigCleaner
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class AppDataResetActionImpl(
    private val context: Context,
    private val deviceConfig: DeviceConfigCleaner,
) : AppDataResetAction {

    override operator fun invoke(): Completable = deviceConfig.remove()
        .andLazy { clearAppData() }

    private fun clearAppData(): Completable = Completable
        .fromAction {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The system kills the app process after this call, so work chained after it cannot be
            // relied on to run.
            activityManager.clearApplicationUserData()
        }
        .subscribeOn(Schedulers.io())
}
