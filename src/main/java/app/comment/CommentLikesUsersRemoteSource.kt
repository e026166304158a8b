/*
 * Fetches pages of users who liked a comment from the remote API and writes them into the local
 * store on the IO scheduler. A first-page load replaces the stored list, while a later page reads
 * the stored next token, fetches from it and merges the result.
 */
package app.comment

import app.comment.remote.CommentApi
import app.comment.store.CommentLikesUsersStoreApi
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentLikesUsersRemoteSource(
    private val commentApi: CommentApi,
    private val commentLikesUsersRepository: CommentLikesUsersStoreApi
) : CommentPageSource {
    /**
     * A null token requests the first page, and replaceUsers then overwrites whatever was stored
     * for this comment.
     */
    override fun loadPage(commentId: String, count: Int): Completable =
        commentApi.fetchUserProfiles(commentId, count, null)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { proto: UserProfileListV5Proto ->
                Completable.fromAction {
                    commentLikesUsersRepository.replaceUsers(
                        commentId,
                        proto
                    )
                }
            }

    /**
     * Because of defer, the token lookup runs at subscription time on the IO scheduler, not when
     * the Completable is built, and the same token also goes to mergeUsers.
     */
    override fun loadNextPage(commentId: String, nextPageSize: Int): Completable =
        Completable.defer {
            // Nothing more to load when no next token is stored
            val nextToken = commentLikesUsersRepository.findNextToken(commentId)
                ?: return@defer Completable.complete()
            commentApi.fetchUserProfiles(commentId, nextPageSize, nextToken)
                .flatMapCompletable { proto: UserProfileListV5Proto ->
                    Completable.fromAction {
                        commentLikesUsersRepository.mergeUsers(commentId, proto, nextToken)
                    }
                }
        }.subscribeOn(Schedulers.io())
}
