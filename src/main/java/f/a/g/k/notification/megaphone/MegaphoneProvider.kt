/*
 * Syncs megaphones by handing straight to the injected command's syncMegaphone, adding no retry or
 * error handling.
 */
package f.a.g.k.notification.megaphone

import app.notification.MegaphoneSource as MegaphoneRowCommand
import io.reactivex.rxjava3.core.Completable

class MegaphoneProvider(
    private val megaphoneRowCommand: MegaphoneRowCommand
) : MegaphoneSyncSource {

    override fun invoke(): Completable {
        return megaphoneRowCommand.syncMegaphone()
    }
}
