package app.notification.usecase

import io.reactivex.rxjava3.core.Flowable

/**
 * Observes the number of unread megaphone notifications; emits again whenever it changes.
 */
interface UnreadMegaphoneCountProvider {
    operator fun invoke(): Flowable<Int>
}
