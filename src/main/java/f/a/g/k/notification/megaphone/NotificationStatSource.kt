/*
 * Contract for a notification-stat operation that reports only completion or error.
 */
package f.a.g.k.notification.megaphone

import io.reactivex.rxjava3.core.Completable

interface NotificationStatSource {

    operator fun invoke(): Completable
}
