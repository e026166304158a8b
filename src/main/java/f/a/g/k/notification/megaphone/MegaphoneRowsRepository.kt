/*
 * Sets the unread flag of every listed megaphone notification to false in a single call, so those
 * ids become read.
 */
package f.a.g.k.notification.megaphone

import app.notification.MegaphoneSource as MegaphoneRowCommand
import io.reactivex.rxjava3.core.Completable

class MegaphoneRowsRepository(
    private val megaphoneRowCommand: MegaphoneRowCommand
) : MegaphoneRowsSource {

    override fun loadRows(ids: List<String>): Completable {
        return megaphoneRowCommand.setNotificationsUnread(ids, false)
    }
}
