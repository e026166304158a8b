/*
 * Implements the action by returning syncUserBlocks from the user block service unchanged.
 */
package app.blocking.command

import f.a.e.blocking.UserBlockService
import io.reactivex.rxjava3.core.Completable

class BlockCountActionImpl(private val blockCommand: UserBlockService) : BlockCountAction {
    
    override operator fun invoke(): Completable {
        return blockCommand.syncUserBlocks()
    }
}
