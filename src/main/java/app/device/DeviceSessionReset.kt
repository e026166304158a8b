/*
 * Declares a single operation that clears the current device session.
 */
package app.device

interface DeviceSessionReset {
    fun clearSession()
}
