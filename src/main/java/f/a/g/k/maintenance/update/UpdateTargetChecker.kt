/*
 * Decides whether this install needs an update. It fetches update-version data and asks that data,
 * for mobile or for TV, whether the current version code and the device's SDK level are a target.
 */
package f.a.g.k.maintenance.update

import android.os.Build
import app.notice.NoticeSource
import f.a.g.k.maintenance.platform.Platform
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.json.dto.UpdateVersion
import io.reactivex.rxjava3.core.Single

class UpdateTargetChecker(
    private val jsonQuery: NoticeSource,
    private val buildVersion: BuildVersion
) : UpdateTargetSource {

    override fun isUpdateTarget(targetDevice: Platform): Single<Boolean> {
        return jsonQuery.getUpdateVersion()
            .map {
                isUpdateTarget(it, targetDevice)
            }
    }

    private fun isUpdateTarget(version: UpdateVersion, targetDevice: Platform): Boolean {
        return when (targetDevice) {
            // Both branches pass the same two inputs; only the check method called on the fetched
            // data differs by platform.
            Platform.MOBILE -> version.isUpdateTarget(getVersionCode(), getSdkVersion())
            Platform.TV -> version.isTvUpdateTarget(getVersionCode(), getSdkVersion())
        }
    }

    private fun getVersionCode(): Int {
        return buildVersion.versionCode
    }

    private fun getSdkVersion(): Int {
        return Build.VERSION.SDK_INT
    }
}
