/*
 * Declares syncing of the block list plus blocking and unblocking one user.
 */
package f.a.e.blocking

import io.reactivex.rxjava3.core.Completable

interface UserBlockService {
    fun syncUserBlocks(): Completable
    fun unblockUser(userId: String): Completable
    fun blockUser(userId: String): Completable
}
