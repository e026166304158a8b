package app.notification.usecase

import io.reactivex.rxjava3.core.Flowable

/**
 * Emits the number of unread megaphone rows, and again whenever it changes.
 */
interface UnreadMegaphoneCountProvider {
    operator fun invoke(): Flowable<Int>
}
