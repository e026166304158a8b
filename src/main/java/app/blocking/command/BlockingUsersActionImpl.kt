/*
 * Syncs the first page of blocked users through syncFirstBlockingUsers, always asking for LIMIT
 * entries, which is 20.
 */
package app.blocking.command

import f.a.e.blocking.BlockingUsersSync
import io.reactivex.rxjava3.core.Completable

class BlockingUsersActionImpl(private val blockingUsersCommand: BlockingUsersSync) : BlockingUsersAction {
    companion object {
        private const val LIMIT = 20
    }
    
    override operator fun invoke(): Completable {
        return blockingUsersCommand.syncFirstBlockingUsers(LIMIT)
    }
}
