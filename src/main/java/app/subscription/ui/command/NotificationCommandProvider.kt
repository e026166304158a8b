/*
 * Contract for a no-argument Completable command that handles subscription notifications.
 */
package app.subscription.ui.command

import io.reactivex.rxjava3.core.Completable

interface NotificationCommandProvider {
    operator fun invoke(): Completable
}
