package app.notification

import app.notification.model.MegaphoneRow
import f.a.g.k.notification.megaphone.MegaphoneRowRepository
import io.realm.RealmResults

class MegaphoneRowStoreImpl(
    private val megaphoneRowRepository: MegaphoneRowRepository,
) : MegaphoneRowStore {
    /**
     * Rows that are unread but also marked deleted are left out.
     */
    override fun getUnreadRows(): RealmResults<MegaphoneRow> {
        return megaphoneRowRepository.queryRows(isUnread = true, isDeleted = false)
    }

    override fun getDeletedRows(): RealmResults<MegaphoneRow> {
        return megaphoneRowRepository.queryRowsByDeleted(isDeleted = false)
    }
}
