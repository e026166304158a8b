/*
 * Fetches a target's CommentStatusProto on the io scheduler and then writes it into
 * CommentTargetStatusStore. The write is wrapped in Completable.fromAction, so it runs only after
 * the fetch succeeds. If the fetch fails, nothing is stored and the error is passed on.
 */
package app.comment

import app.comment.remote.CommentApi
import app.comment.store.CommentTargetStatusStore
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentStatusProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class CommentStatusUpdaterImpl(
    private val commentApi: CommentApi,
    private val commentTargetStatusRepository: CommentTargetStatusStore
) : CommentStatusUpdater {

  override fun saveCommentStatus(target: CommentTarget): Completable {
    return commentApi.fetchCommentStatus(target).subscribeOn(Schedulers.io())
        .flatMapCompletable {
          fetchAndSaveStatus(target, it)
        }
  }

  /**
   * Saves the proto under the same target that was used for the fetch, so it can later be read
   * back with findStatus on that target.
   */
  private fun fetchAndSaveStatus(target: CommentTarget, proto : CommentStatusProto): Completable {
    return Completable.fromAction {
      commentTargetStatusRepository.saveStatus(target, proto)
    }
  }
}
