package app.notification.provider

import g.a.u.b.c_2

/**
 * Callers invoke an instance directly as provider(), via operator invoke.
 */
interface NotificationChannelProvider {
    operator fun invoke(): c_2
}
