/*
 * Logs an app-launch analytics event, then records that the app has launched. The stored launch
 * setting is read first, and its isAlreadyLaunched flag is negated to fill the log content, so a
 * first run logs true and later runs log false. The flag is written through AppLaunchSettingWriter
 * only after the log call in the chain.
 */
package app.analytics.factory

import app.analytics.core.AppAnalyticsLogger
import app.analytics.core.AppLaunchSettingProvider
import app.analytics.core.AppLaunchSettingWriter
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.AppLaunchLogContent
import io.reactivex.rxjava3.core.Completable

class AppLaunchLogUseCase(
    private val appLaunchSettingQuery: AppLaunchSettingProvider,
    private val appLaunchSettingCommand: AppLaunchSettingWriter,
    private val analyticsCommand: AppAnalyticsLogger,
) : SyncStatusAction {
    override fun invoke(): Completable {
        return appLaunchSettingQuery.get()
            .flatMapCompletable {
                val content = AppLaunchLogContent(
                    !it.isAlreadyLaunched
                )
                analyticsCommand.logAppLaunch(content)
                    .andLazy {
                        appLaunchSettingCommand.setAlreadyLaunched(true)
                    }
            }
    }
}
