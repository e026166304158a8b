package app.localmessage

import g.a.u.b.Completable

interface DeviceTokenRegistration {
    /**
     * Completes once the token is accepted by the device API.
     */
    fun registerDeviceToken(token: String): Completable
}
