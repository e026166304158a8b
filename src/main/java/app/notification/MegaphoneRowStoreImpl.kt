package app.notification

import app.notification.model.MegaphoneRow
import f.a.g.k.notification.megaphone.MegaphoneRowRepository
import app.realm.d1

class MegaphoneRowStoreImpl(
    private val megaphoneRowRepository: MegaphoneRowRepository,
) : MegaphoneRowStore {
    /**
     * Rows that are unread but also marked deleted are left out.
     */
    override fun getUnreadRows(): d1<MegaphoneRow> {
        return megaphoneRowRepository.queryRows(isUnread = true, isDeleted = false)
    }

    override fun getDeletedRows(): d1<MegaphoneRow> {
        return megaphoneRowRepository.queryRowsByDeleted(isDeleted = false)
    }
}
