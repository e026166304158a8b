/*
 * Reads the consumed service notification from the store lazily, calling repository.get on the io
 * scheduler at each subscription. A thrown exception, or a null result, which RxJava rejects, ends
 * the Single with an error.
 */
package app.notification

import app.notification.model.ConsumedServiceNotification
import app.notification.repository.ConsumedServiceNotificationStore
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationStoreImpl(
    private val repository: ConsumedServiceNotificationStore,
) : NotificationStore {
    override fun get(): Single<ConsumedServiceNotification> {
        return Single
            .fromCallable(repository::get)
            .subscribeOn(Schedulers.io())
    }
}
