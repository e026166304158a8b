/*
 * Syncs comments between the comment API and the local comment repository on the IO scheduler. A
 * first load fetches the lightweight comment list for a target and stores it, then loads full
 * comments. Each later page reads its cursor from the repository, so the stored state sets which
 * ids come next. The repository is shared state: lite entries must be saved before fetchNextPage
 * can find ids to load.
 */
package app.comment

import app.comment.remote.CommentApi
import app.comment.store.CommentRepository
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Handles network access for comments
 *
 */
internal class CommentSyncService(
    private val commentApi: CommentApi,
    private val commentsRepository: CommentRepository,
) : CommentCountUpdater {

    // For fast display initially, first call comment lites
    // then, force update comments repository.
    override fun updateCommentCountWithText(
        target: CommentTarget,
        limit: Int,
        lastSeenId: String?,
    ): Completable = commentApi.fetchCommentLites(target)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { saveCommentLites(target, lastSeenId, it) }
        .andLazy { updateCommentCount(target, limit) }

    // Load more comments for specific objects
    override fun updateCommentCount(target: CommentTarget, limit: Int): Completable = Completable
        .defer { fetchNextPage(target, limit) }
        .subscribeOn(Schedulers.io())

    /**
     * The caller's lastSeenId is passed to the repository with the lite list.
     */
    private fun saveCommentLites(
        target: CommentTarget,
        lastCommentId: String?,
        it: CommentLitesProto,
    ): CompletableSource = Completable.fromAction {
        commentsRepository.updateCommentLites(target, it, lastCommentId)
    }

    /**
     * Runs inside Completable.defer, so the repository is read at subscription time on the IO
     * thread, not when the Completable is built.
     */
    private fun fetchNextPage(
        target: CommentTarget,
        limit: Int,
    ): CompletableSource {
        val lastId = commentsRepository.getLastCommentId(target)
        // Gets at most limit stored ids after lastId; for example, limit 20 gives up to 20 ids to
        // fetch in full.
        val nextIds = commentsRepository.getCommentIdsAfter(target, lastId, limit)
        // With no further ids there is nothing to fetch, so no network call is made.
        if (nextIds.isEmpty()) {
            return Completable.complete()
        }
        return commentApi.fetchCommentsByIds(nextIds)
            .flatMapCompletable { saveCommentsProto(target, lastId, it) }
    }

    private fun saveCommentsProto(
        target: CommentTarget,
        lastId: String?,
        it: CommentsProto,
    ): CompletableSource = Completable.fromAction { updateWithDataSet(target, it, lastId) }

    private fun updateWithDataSet(
        target: CommentTarget,
        it: CommentsProto,
        lastId: String?,
    ) {
        // Passes both the whole response and its dataSet, along with the cursor the page was
        // fetched from.
        commentsRepository.updateComments(target, it, it.dataSet, lastId)
    }

}
