/*
 * Migration step that first calls markAsAppAlreadyLaunched and then, only on devices at API 28 or
 * lower that are not TVs, calls refreshDeviceId followed by forceRefreshAllSupportKeys. On every
 * other device the chain completes right after the launch flag command.
 */
package app.migration.step

import android.content.Context
import android.os.Build
import app.analytics.factory.AppLaunchSettingAction
import app.resources.device.reset.DeviceIdResetSource
import app.download.content.TrackSupportKeyRefresher
import fm.awa.common.rx.andLazy
import fm.awa.common.util.isTvDevice
import io.reactivex.rxjava3.core.Completable

class RefreshDeviceAndKeysMigrationStep(
    private val context: Context,
    private val refreshDeviceId: DeviceIdResetSource,
    private val forceRefreshAllSupportKeys: TrackSupportKeyRefresher,
    private val markAsAppAlreadyLaunched: AppLaunchSettingAction,
) : MigrationStep4To5 {

    override fun invoke(): Completable {
        return markAsAppAlreadyLaunched().andLazy {
            if (context.isLegacyNonTvDevice) {
                refreshDeviceId().andLazy {
                    forceRefreshAllSupportKeys()
                }
            } else {
                Completable.complete()
            }
        }
    }

    // Android 9 (API 28) or lower and not a TV device.
    private val Context.isLegacyNonTvDevice: Boolean
        get() {
            return Build.VERSION.SDK_INT <= 28 && !isTvDevice(this)
        }
}
