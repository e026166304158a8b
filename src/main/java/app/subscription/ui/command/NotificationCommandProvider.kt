package app.subscription.ui.command

import g.a.u.b.Completable

/**
 * The operator lets callers run the notification sync as provider().
 */
interface NotificationCommandProvider {
    operator fun invoke(): Completable
}
