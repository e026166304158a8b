/*
 * Blocks a user by passing the ID unchanged to the user block service and returning its
 * Completable.
 */
package app.blocking.command

import f.a.e.blocking.UserBlockService
import io.reactivex.rxjava3.core.Completable

class UserBlockActionImpl(private val blockCommand: UserBlockService) : UserBlockAction {
    
    override fun blockUser(userId: String): Completable {
        return blockCommand.blockUser(userId)
    }
}
