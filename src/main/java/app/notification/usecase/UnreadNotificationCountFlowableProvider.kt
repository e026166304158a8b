package app.notification.usecase

import io.reactivex.rxjava3.core.Flowable

/**
 * Observes the number of unread notifications; emits again whenever the stored count changes.
 */
interface UnreadNotificationCountFlowableProvider {
    operator fun invoke(): Flowable<Int>
}
