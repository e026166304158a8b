/*
 * Builds DeviceInfo from the device ID provider, a RootBeer test-keys check, the device model and
 * the telephony network operator name. Root status, model and operator are each computed once on
 * first use and then cached. The device ID is fetched from the provider on every read, so a
 * cleared ID shows up in the next snapshot. The model string embeds the root flag, so building it
 * runs the root check first.
 */
package app.device.repository

import android.content.Context
import android.telephony.TelephonyManager
import app.device.model.DeviceId
import app.device.model.DeviceInfo
import fm.awa.common.util.DeviceUtil

internal class DeviceInfoRepository(
    private val context: Context,
    private val deviceIdProvider: DeviceIdProvider
) :
    DeviceInfoProvider {

    val deviceId: DeviceId
        get() = deviceIdProvider.get()

    fun isRooted() = rooted.value

    fun getDeviceModel() = deviceModel.value

    fun getNetworkOperator() = networkOperator.value

    private val rooted = lazy {
        com.scottyab.rootbeer.RootBeer(context).run {
            // The scrambled n() is RootBeer.detectTestKeys() by the alphabetical rule (isRooted would
            // be o()). Any exception from the root check counts as not rooted.
            try {
                detectTestKeys()
            } catch (e: Exception) {
                false
            }
        }
    }

    private val deviceModel = lazy {
        // Example: the model "Pixel 7" on an unrooted device becomes "Pixel_7-0". Each whitespace
        // character becomes one underscore, and an empty model yields just "-0".
        val model = DeviceUtil.getDeviceModel()
        (if (model.isNotEmpty()) model.replace("\\s".toRegex(), "_") else model) +
                "-${if (isRooted()) 1 else 0}"
    }

    private val networkOperator = lazy {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName.orEmpty()
    }

    override fun get(): DeviceInfo {
        return DeviceInfo(deviceId, isRooted(), getDeviceModel(), getNetworkOperator())
    }
}
