/*
 * Turns the store's unread, not-deleted row query into a stream of row counts.
 */
package app.notification.usecase

import app.notification.repository.MegaphoneRowStore
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable

class UnreadMegaphoneCountProviderImpl(
    private val megaphoneRowRepository: MegaphoneRowStore
) : UnreadMegaphoneCountProvider {

    /**
     * Counts the stored rows that are unread and not deleted.
     */
    override fun invoke(): Flowable<Int> {
        // Each emitted list becomes its size; for example, three matching rows emit 3 and an empty
        // list emits 0.
        return deferFlowable { megaphoneRowRepository.getRowsByUnreadAndDeleted(unread = true, deleted = false) }
            .map { it.size }
    }
}
