package app.notification.usecase

import app.notification.NotificationStatStore
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Single

class NotificationCountProviderImpl(
    private val notificationStatQuery: NotificationStatStore
) : NotificationCountProvider {

    /**
     * The count of the stored stat; 0 while no stat has been fetched yet.
     */
    override fun invoke(): Single<Int> {
        return deferFlowable { notificationStatQuery.get() }
            .map { it.firstOrNull()?.count ?: 0 }
            .firstOrError()
    }
}
