/*
 * Syncs a comment's replies between the remote API and the local repository, with lookups,
 * requests and writes run on the IO scheduler. Refreshes replace the stored replies with the
 * fetched page. Paging uses the stored last or first reply id as the cursor, fetches beyond it,
 * and appends or prepends the result along with that cursor. Each write receives both the whole
 * proto and its dataSet.
 */
package app.comment

import app.comment.remote.CommentApi
import app.comment.store.CommentRepliesRepository
import fm.awa.data.proto.CommentRepliesProto
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentRepliesSyncImpl(
    private val commentApi: CommentApi,
    private val commentRepliesRepository: CommentRepliesRepository
) : CommentRepliesSync {
    /**
     * A null cursor requests the first page, and replaceReplies then overwrites the stored replies
     * for this comment.
     */
    override fun refreshRepliesAscending(commentId: String, size: Int): Completable =
        commentApi.fetchRepliesPage(commentId, size, null)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { proto: CommentRepliesProto ->
                Completable.fromAction {
                    commentRepliesRepository.replaceReplies(commentId, proto, proto.dataSet)
                }
            }

    /**
     * getLastId runs inside fromCallable, so the lookup happens on the IO thread at subscription.
     * A null id leaves the Maybe empty, and the chain then completes without sending any request.
     */
    override fun loadMoreRepliesAscending(commentId: String, size: Int): Completable =
        Maybe.fromCallable<String> { commentRepliesRepository.getLastId(commentId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { lastId: String ->
                commentApi.fetchRepliesPage(commentId, size, lastId)
                    .flatMapCompletable { proto: CommentRepliesProto ->
                        Completable.fromAction {
                            commentRepliesRepository.appendReplies(
                                commentId,
                                proto,
                                proto.dataSet,
                                lastId
                            )
                        }
                    }
            }

    /**
     * Mirrors the ascending load, but uses the first stored id as the cursor for fetchReplies and
     * prepends the page.
     */
    override fun loadMoreRepliesDescending(commentId: String, size: Int): Completable =
        Maybe.fromCallable<String> { commentRepliesRepository.getFirstId(commentId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { firstId: String ->
                commentApi.fetchReplies(commentId, size, firstId)
                    .flatMapCompletable { proto: CommentRepliesProto ->
                        Completable.fromAction {
                            commentRepliesRepository.prependReplies(
                                commentId,
                                proto,
                                proto.dataSet,
                                firstId
                            )
                        }
                    }
            }

    /**
     * Fetches size replies around replyId and stores them through replaceReplies, the same write
     * that a fresh refresh uses.
     */
    override fun refreshRepliesAround(
        commentId: String,
        replyId: String,
        size: Int
    ): Completable =
        commentApi.getRepliesAround(commentId, replyId, size)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { proto: CommentRepliesProto ->
                Completable.fromAction {
                    commentRepliesRepository.replaceReplies(commentId, proto, proto.dataSet)
                }
            }
}
