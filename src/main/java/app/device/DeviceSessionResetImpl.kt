/*
 * Clears the in-memory device identifier and then notifies the listener with whatever identifier
 * the provider reports after clearing.
 */
package app.device

import app.device.repository.DeviceIdListener
import app.device.repository.DeviceIdProvider

class DeviceSessionResetImpl(
    private val memoryClient: DeviceIdProvider,
    private val prefsClient: DeviceIdListener
) : DeviceSessionReset {
    override fun clearSession() {
        memoryClient.clear()
        // This must run after clear() so the listener gets the post-clear value, not the old one.
        prefsClient.onDeviceIdChanged(memoryClient.get())
    }
}
