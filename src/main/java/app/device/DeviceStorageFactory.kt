/*
 * Builds two device identifier collaborators from an Android Context. One is a provider chosen
 * from staff settings when it is created, and the other is a preferences-backed listener.
 */
package app.device

import android.content.Context

import app.device.repository.AndroidDeviceIdRepository
import app.device.repository.DeviceIdListener
import app.device.repository.DeviceIdProvider
import app.device.repository.DeviceSettingsPrefs
import app.device.repository.PseudoDeviceIdRepository
import app.staff.provider.DrameZaProvider

public abstract class DeviceStorageFactory {
    companion object Factory {
        fun createMemoryClient(
            context: Context,
            drameZaRepository: DrameZaProvider
        ): DeviceIdProvider {
            val drameZa = drameZaRepository.get()
            // Only when both flags are on is the pseudo repository used; every other combination
            // gets the Android-based one. Settings are read once here, so a later change needs a
            // new provider.
            return if (drameZa.staffModeActive && drameZa.randomDeviceIdEnabled) {
                PseudoDeviceIdRepository()
            } else {
                AndroidDeviceIdRepository(context)
            }
        }

        fun createPrefsClient(context: Context): DeviceIdListener {
            return DeviceSettingsPrefs(context)
        }
    }
}
