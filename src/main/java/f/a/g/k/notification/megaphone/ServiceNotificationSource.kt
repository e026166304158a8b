/*
 * Contract for marking one service notification as consumed, reporting only completion.
 */
package f.a.g.k.notification.megaphone

import fm.awa.data.json.dto.ServiceNotification
import io.reactivex.rxjava3.core.Completable

interface ServiceNotificationSource {

    fun consume(serviceNotification: ServiceNotification): Completable
}
