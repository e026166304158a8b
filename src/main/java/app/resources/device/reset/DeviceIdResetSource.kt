package app.resources.device.reset

import g.a.u.b.Completable

/**
 * Invoked as a function; the returned Completable performs the device id reset.
 */
interface DeviceIdResetSource {
    operator fun invoke(): Completable
}
