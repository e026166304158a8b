/*
 * Marks one megaphone notification as deleted by id; nothing is loaded or returned, despite the
 * method name.
 */
package f.a.g.k.notification.megaphone

import app.notification.MegaphoneSource as MegaphoneRowCommand
import io.reactivex.rxjava3.core.Completable

class MegaphoneRowRepository(
    private val megaphoneRowCommand: MegaphoneRowCommand
) : MegaphoneRowSource {

    override fun loadRow(id: String): Completable {
        return megaphoneRowCommand.setNotificationDeleted(id, true)
    }
}
