/*
 * Syncs the next page of blocked users through syncNextBlockingUsers with a page size of 20, the
 * same value the first-page class uses.
 */
package app.blocking.command

import f.a.e.blocking.BlockingUsersSync
import io.reactivex.rxjava3.core.Completable

class BlockingUsersPageActionImpl(private val blockingUsersCommand: BlockingUsersSync) : BlockingUsersPageAction {
    companion object {
        private const val LIMIT = 20
    }
    
    override operator fun invoke(): Completable {
        return blockingUsersCommand.syncNextBlockingUsers(LIMIT)
    }
}
