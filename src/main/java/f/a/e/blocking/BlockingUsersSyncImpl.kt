/*
 * Fetches blocked users from MainApi page by page and writes each page into BlockingUsersStore on
 * the io scheduler. The first call requests with no token and saves the page; later calls continue
 * from the next token kept in the store and merge into what is saved.
 */
package f.a.e.blocking

import app.blocking.repository.BlockingUsersStore
import app.user.api2.MainApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class BlockingUsersSyncImpl(
    private val meApi: MainApi,
    private val blockingUsersRepository: BlockingUsersStore
) : BlockingUsersSync {
    override fun syncFirstBlockingUsers(limit: Int): Completable {
        return meApi.getBlockingUsers(limit, null)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { response ->
                Completable.fromAction {
                    blockingUsersRepository.saveUserProfiles(response)
                }
            }
    }

    override fun syncNextBlockingUsers(limit: Int): Completable {
        return Completable.defer {
            // Read inside defer so the token is taken at subscription, on the io thread; a null
            // token completes without a request.
            val nextToken = blockingUsersRepository.getNextToken() ?: return@defer Completable.complete()

            meApi.getBlockingUsers(limit, nextToken)
                .flatMapCompletable { response ->
                    Completable.fromAction {
                        blockingUsersRepository.mergeUserProfiles(response, limit, nextToken)
                    }
                }
        }.subscribeOn(Schedulers.io())
    }
}
