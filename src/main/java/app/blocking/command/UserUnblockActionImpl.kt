/*
 * Unblocks a user by passing the ID unchanged to the user block service and returning its
 * Completable.
 */
package app.blocking.command

import f.a.e.blocking.UserBlockService
import io.reactivex.rxjava3.core.Completable

class UserUnblockActionImpl(private val blockCommand: UserBlockService) : UserUnblockAction {
    
    override fun unblockUser(userId: String): Completable {
        return blockCommand.unblockUser(userId)
    }
}
