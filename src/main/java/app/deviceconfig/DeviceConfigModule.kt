/*
 * Supplies a factory that backs DeviceConfigJsonRepository, the interface DeviceConfigPrefsClient
 * reads and writes through, with a DeviceSettingsStore built from the given Context.
 */
package app.deviceconfig

import android.content.Context
import app.deviceconfig.repository.DeviceConfigJsonRepository
import app.deviceconfig.repository.DeviceSettingsStore

abstract class DeviceConfigModule {
    companion object {
        fun createRepository(context: Context): DeviceConfigJsonRepository = DeviceSettingsStore(context)
    }
}
