package app.notification.usecase

import io.reactivex.rxjava3.core.Flowable

/**
 * Emits the unread notification count, and again whenever it changes.
 */
interface UnreadNotificationCountFlowableProvider {
    operator fun invoke(): Flowable<Int>
}
