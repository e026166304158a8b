package app.notification

import app.notification.model.MegaphoneRow
import app.realm.d1

/**
 * Both queries read local megaphone rows.
 */
interface MegaphoneRowStore {
    fun getUnreadRows(): d1<MegaphoneRow>
    fun getDeletedRows(): d1<MegaphoneRow>
}
