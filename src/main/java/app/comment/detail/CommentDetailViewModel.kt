/*
 * Backs the comment detail screen: it syncs one comment and its replies, exposes them as
 * observable fields for data binding, turns row taps into click logs plus like or dislike calls or
 * one-shot navigation events, and scrolls to a highlighted reply. bindBundle must run before
 * onCreate, because the lifecycle hooks and most handlers return early while commentDetailBundle
 * is null. onCreate wires the scroll pipeline and starts the first sync, and onStart attaches the
 * store observers that fill the fields. A scroll to the highlighted reply needs both a finished
 * reply sync and a replies-state update, and fires once each time pendingSync is armed.
 */
package app.comment.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import app.analytics.factory.SendClickLog
import app.comment.sources.CommentSource as LikeCommentById
import app.comment.sources.CommentActionSource as UnlikeCommentById
import app.comment.sources.ReplyDetailSource as DislikeCommentById
import app.comment.sources.ReplyLikesSource as UndislikeCommentById
import app.comment.sources.ReplySource as LikeCommentReplyById
import app.comment.sources.ReplyActionSource as UnlikeCommentReplyById
import app.comment.sources.ReplyStatusSource as DislikeCommentReplyById
import app.comment.sources.ReplyRemoveSource as UndislikeCommentReplyById
import app.comment.sources.ReplyByIdSource as SyncAroundCommentRepliesById
import app.comment.sources.CommentGetSource as SyncCommentById
import app.comment.sources.CommentRepliesSource as SyncCommentRepliesByCommentId
import app.comment.sources.CommentTargetStatusSource as SyncCommentTargetStatusByTarget
import app.comment.sources.CommentRepliesSource2 as SyncMoreCommentRepliesById
import app.comment.sources.CommentRepliesPageSource as SyncMoreCommentRepliesDescendingById
import app.comment.model.CommentEntity
import app.comment.model.CommentRepliesEntity
import app.comment.edit.ReplySourceProvider as ObserveAddedCommentReply
import app.comment.edit.CommentListSource2 as ObserveCommentById
import app.comment.edit.CommentRepliesSource as ObserveCommentRepliesByCommentId
import app.comment.edit.CommentTargetStatusSource as ObserveCommentTargetStatusByTarget
import app.deeplink.MainViewModel
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.miniplayer.query.MiniPlayerStateSource as ObserveMiniPlayerState
import app.player.toolbar.title.TitleToolbarViewModel
import app.tutorial.achievement.TutorialSkipAchievementProvider as MarkCommentFeatureDiscover
import f.a.e.i3.user.model.UserRecord
import app.user.session.CurrentUserProvider as ObserveMe

import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.comment.CommentTitleStringResource
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements CommentInputListener, so the list's row callbacks land here; every handler except
 * onCancel and onDismissed sends a click log before calling a source or dispatching an event.
 */
class CommentDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val mainViewModel: MainViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: ObserveMiniPlayerState,
    private val observeCommentTargetStatusByTarget: ObserveCommentTargetStatusByTarget,
    private val syncCommentTargetStatusByTarget: SyncCommentTargetStatusByTarget,
    private val syncCommentById: SyncCommentById,
    private val observeCommentById: ObserveCommentById,
    private val syncCommentRepliesByCommentId: SyncCommentRepliesByCommentId,
    private val syncAroundCommentRepliesById: SyncAroundCommentRepliesById,
    private val syncMoreCommentRepliesById: SyncMoreCommentRepliesById,
    private val syncMoreCommentRepliesDescendingById: SyncMoreCommentRepliesDescendingById,
    private val observeCommentRepliesByCommentId: ObserveCommentRepliesByCommentId,
    private val observeMe: ObserveMe,
    private val markCommentFeatureDiscover: MarkCommentFeatureDiscover,
    private val likeCommentById: LikeCommentById,
    private val unlikeCommentById: UnlikeCommentById,
    private val dislikeCommentById: DislikeCommentById,
    private val undislikeCommentById: UndislikeCommentById,
    private val likeCommentReplyById: LikeCommentReplyById,
    private val unlikeCommentReplyById: UnlikeCommentReplyById,
    private val dislikeCommentReplyById: DislikeCommentReplyById,
    private val undislikeCommentReplyById: UndislikeCommentReplyById,
    private val observeAddedCommentReply: ObserveAddedCommentReply,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, CommentInputListener {
    override val disposableObserver by disposables()

    // Set by bindBundle and replaced by a copy when a reply is added, so the scroll pipeline
    // always reads the latest highlightReplyId.
    var commentDetailBundle: CommentDetailBundle? = null

    // commentState, repliesState and mentionSuggestions hold the first element of each store
    // emission, or null when the store emits an empty list.
    val commentState = ObservableField<CommentEntity>()
    val repliesState = ObservableField<CommentRepliesEntity>()
    val mentionSuggestions = ObservableField<UserRecord>()
    val commentInput = DistinctStringLiveData()
    // True while the last input passed to updateCommentInput was non-blank, and reset to false by
    // the debounce set up in onCreate.
    val inputNotBlank = ObservableBoolean()
    val miniPlayerState = ObservableField<MiniPlayerState>()
    // The three SingleLiveEvent fields carry one-shot navigation, menu and list-scroll actions to
    // the view.
    val commentDetailEvents = SingleLiveEvent<CommentInputAction>()
    val menuEvents = SingleLiveEvent<CommentAction>()
    val actionEvent = SingleLiveEvent<ListAction>()

    // syncProcessor signals that a reply sync succeeded, and repliesProcessor signals that
    // repliesState was updated; the scroll pipeline needs both.
    private val syncProcessor = PublishProcessor.create<Unit>()
    private val repliesProcessor = PublishProcessor.create<Unit>()

    private val inputDebounceProcessor = PublishProcessor.create<Unit>()

    var syncDisposable: Disposable? = null

    // Armed by bindBundle or by an added reply, and cleared by compareAndSet in the scroll
    // pipeline, which limits each arming to one scroll.
    var pendingSync = AtomicBoolean()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Without a bundle nothing is subscribed, so bindBundle has to be called first.
        val commentId = commentDetailBundle?.commentId ?: return
        val highlightId = commentDetailBundle?.highlightReplyId

        // Each combined signal passes the filter only while pendingSync is true, and compareAndSet
        // clears it in the same step. For example, with highlight "r1" bound, the replies observer
        // and the finished sync each emit, the first combined signal flips pendingSync from true
        // to false, and 10 ms later scrollToReply("r1") runs; later signals are dropped until
        // pendingSync is set again.
        val listReplyObservable = combineLatest(
            syncProcessor.onBackpressureLatest(),
            repliesProcessor.onBackpressureLatest()
        ).map {  }
            .filter { pendingSync.compareAndSet(true, false) }
            .delay(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        // This subscription is made before loadReplies at the end of onCreate, because a
        // PublishProcessor delivers only to subscribers already attached.
        disposables.add(listReplyObservable
            .subscribe({
                // Reads the bundle at emission time rather than capturing highlightId, so a
                // highlight set later by an added reply is used.
                commentDetailBundle?.highlightReplyId?.also { replyId ->
                    scrollToReply(replyId)
                }
            }, errorHandlerViewModel::notifyErrorAsBackground))

        syncCommentById.loadCommentById(commentId).subscribeWithHandler(errorHandlerViewModel)

        markCommentFeatureDiscover().subscribeWithHandler(errorHandlerViewModel)

        // 3秒後に非表示にする
        disposables.add(inputDebounceProcessor.onBackpressureLatest()
            .debounce(commentInputDismissTimeMillis, TimeUnit.MILLISECONDS)
            .subscribe({
                // The reset runs 3000 ms after the last non-blank update.
                inputNotBlank.set(false)
            }, errorHandlerViewModel::notifyErrorAsBackground))

        // Runs after the debounce subscription exists, because loadReplies calls
        // updateCommentInput and may push into inputDebounceProcessor.
        loadReplies(commentId, highlightId)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val commentId = commentDetailBundle?.commentId ?: return

        // The flagged check runs on the status read after the sync attempt, whether or not that
        // sync succeeded.
        val commentTarget = CommentTarget.ForComment(commentId)
        // 同期に失敗してもキャッシュからステータスを取得する
        val commentTargetStatusSingle = syncCommentTargetStatusByTarget.load(commentTarget)
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(commentTargetStatusSingle
            .andLazyMaybe {
                observeCommentTargetStatusByTarget.observeStatus(commentTarget).firstElement()
            }
            .subscribe({
                // Only the first status is checked; a null list head or a null flagged value
                // counts as not flagged.
                if (it.firstOrNull()?.flagged.orFalse()) {
                    commentDetailEvents.addValueOnce(CommentInputAction.Dismiss)
                }
            }, errorHandlerViewModel::notifyError))

        disposables.add(observeCommentById.getComments(commentId)
            .subscribe({
                val comment = it.firstOrNull()
                // The comment is still stored when the block check dismisses the input, and a null
                // comment stores null.
                if (comment?.userBlockStatus?.let { status -> status.isBlocking || status.isBlocked }.orFalse()) {
                    commentDetailEvents.addValueOnce(CommentInputAction.Dismiss)
                }
                commentState.set(comment)
            }, errorHandlerViewModel::notifyError))

        disposables.add(observeCommentRepliesByCommentId.getReplies(commentId)
            .subscribe({
                // When the first replies entity has a non-null status.bannedReason, that value is
                // passed to CommentTitleStringResource.ForCommentDetail as the toolbar title.
                it.firstOrNull()?.status?.bannedReason?.let { count ->
                    titleToolbarViewModel.setTitle(CommentTitleStringResource.ForCommentDetail(count))
                }
                repliesState.set(it.firstOrNull())
                // Emitted on every replies update, so the scroll pipeline can fire once the sync
                // signal has also arrived.
                repliesProcessor.onNext(Unit)
            }, errorHandlerViewModel::notifyError))

        disposables.add(observeMe.invoke()
            .subscribe({
                mentionSuggestions.set(it.firstOrNull())
            }, errorHandlerViewModel::notifyError))

        disposables.add(observeMiniPlayerState()
            .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))

        disposables.add(observeAddedCommentReply.invoke()
            .subscribe({
                // Replies added to other comments are ignored.
                if (it.commentId == commentDetailBundle?.commentId) {
                    // The bundle is copied with the new reply id before loadReplies, so the armed
                    // scroll targets the added reply.
                    pendingSync.set(true)
                    commentDetailBundle = commentDetailBundle?.copy(highlightReplyId = it.id)
                    loadReplies(it.commentId, it.id)
                }
            }, errorHandlerViewModel::notifyError))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onStop() {
        super.onStop()
        // Releases any sync subscription held in syncDisposable when the screen stops.
        syncDisposable?.dispose()
        syncDisposable = null
    }

    override fun onMentionClicked(replyId: String, mentionTarget: CommentMentionTarget, index: Int) {
        val commentId = commentDetailBundle?.commentId ?: return
        // The reply row index and id go into the log, and the mention target goes into the
        // reply-input event.
        sendClickLog(ClickFactorContent.CommentDetailRepliesReply(index, replyId)).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToReplyInput(commentId, mentionTarget))
    }

    override fun onPostClicked(replyId: String, index: Int, isPosted: Boolean) {
        // The logged Off variant pairs with the true branch below, and the On variant pairs with
        // the false branch.
        sendClickLog(
            if (isPosted) ClickFactorContent.CommentDetailRepliesLikeOff(index, replyId)
            else ClickFactorContent.CommentDetailRepliesLikeOn(index, replyId)
        ).subscribeWithoutError()
        // isPosted true calls likeCommentReplyById.load, and false calls
        // unlikeCommentReplyById.perform.
        if (isPosted) {
            likeCommentReplyById.load(replyId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            unlikeCommentReplyById.perform(replyId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onFavoriteClicked(commentId: String, index: Int, isFavorite: Boolean) {
        sendClickLog(
            if (isFavorite) ClickFactorContent.CommentDetailCommentDislikeOff(commentId)
            else ClickFactorContent.CommentDetailCommentDislikeOn(commentId)
        ).subscribeWithoutError()
        // isFavorite true calls dislikeCommentById.load, and false calls
        // undislikeCommentById.loadReplyLikes.
        if (isFavorite) {
            dislikeCommentById.load(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            undislikeCommentById.loadReplyLikes(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onLikeClicked(replyId: String, index: Int, isFavorite: Boolean) {
        sendClickLog(
            if (isFavorite) ClickFactorContent.CommentDetailRepliesDislikeOff(index, replyId)
            else ClickFactorContent.CommentDetailRepliesDislikeOn(index, replyId)
        ).subscribeWithoutError()
        // isFavorite true calls dislikeCommentReplyById.operate, and false calls
        // undislikeCommentReplyById.removeReply.
        if (isFavorite) {
            dislikeCommentReplyById.operate(replyId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            undislikeCommentReplyById.removeReply(replyId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onShareClicked(commentId: String, index: Int, isLiked: Boolean) {
        sendClickLog(
            if (isLiked) ClickFactorContent.CommentDetailCommentLikeOff(commentId)
            else ClickFactorContent.CommentDetailCommentLikeOn(commentId)
        ).subscribeWithoutError()
        // isLiked true calls likeCommentById.fetchComment, and false calls
        // unlikeCommentById.perform.
        if (isLiked) {
            likeCommentById.fetchComment(commentId).subscribeWithHandler(errorHandlerViewModel)
        } else {
            unlikeCommentById.perform(commentId).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onSendClicked(replyId: String, userId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommentDetailRepliesUser(index, replyId, userId)).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToUserProfile(userId))
    }

    override fun onDeleteClicked(commentId: String, index: Int) {
        // Does nothing until the comment has loaded and carries a comment target, so no log is
        // sent for an early tap.
        val target = commentState.get()?.target?.commentTarget ?: return
        sendClickLog(ClickFactorContent.CommentDetailCommentMenu(commentId)).subscribeWithoutError()
        menuEvents.dispatchValue(CommentAction.CommentMenu(commentId, target))
    }

    override fun onReplyClicked(userId: String, index: Int) {
        val commentId = commentDetailBundle?.commentId ?: return
        sendClickLog(ClickFactorContent.CommentDetailCommentUser(commentId, userId)).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToUserProfile(userId))
    }

    override fun onReportClicked(commentId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommentDetailCommentReply(commentId)).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToReplyInput(commentId))
    }

    override fun onUserProfileClicked(replyId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommentDetailRepliesLikeList(index, replyId)).subscribeWithoutError()
        // onUserProfileClicked and onEditClicked both open the likes-users list, one for a reply
        // id and one for a comment id.
        commentDetailEvents.dispatchValue(CommentInputAction.ToCommentLikesUsers(replyId))
    }

    override fun onEditClicked(commentId: String, index: Int) {
        sendClickLog(ClickFactorContent.CommentDetailCommentLikeList(commentId)).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToCommentLikesUsers(commentId))
    }

    override fun onMentionTargetSelected(replyId: String, target: CommentMentionTarget?, index: Int) {
        sendClickLog(ClickFactorContent.CommentDetailRepliesMenu(index, replyId)).subscribeWithoutError()
        menuEvents.dispatchValue(CommentAction.CommentReplyMenu(replyId, target))
    }

    override fun onCancel() {
        val commentId = commentDetailBundle?.commentId ?: return
        // Loads more replies for the bound comment; the list scrolls to the bottom only after the
        // load succeeds.
        syncMoreCommentRepliesById.loadReplies(commentId).subscribe({
            actionEvent.dispatchValue(ListAction.ScrollToBottom)
        }, errorHandlerViewModel::notifyError).dontDispose()
    }

    override fun onClose() {
        val commentId = commentDetailBundle?.commentId ?: return
        sendClickLog(ClickFactorContent.CommentDetailInput).subscribeWithoutError()
        commentDetailEvents.dispatchValue(CommentInputAction.ToReplyInput(commentId))
    }

    override fun onDismissed() {
        val commentId = commentDetailBundle?.commentId ?: return
        // Loads a page through the descending source; the list scrolls to the top only after the
        // load succeeds.
        syncMoreCommentRepliesDescendingById.loadRepliesPage(commentId).subscribe({
            actionEvent.dispatchValue(ListAction.ScrollToTop)
        }, errorHandlerViewModel::notifyError).dontDispose()
    }

    // For example, non-blank updates at 0 ms and 1000 ms set inputNotBlank to true, and with no
    // later non-blank update it becomes false at 4000 ms. A blank or null input sets it to false
    // at once and does not feed the debounce.
    fun updateCommentInput(input: String?) {
        commentInput.set(input)
        inputNotBlank.set(!input.isNullOrBlank())
        if (inputNotBlank.get()) {
            inputDebounceProcessor.onNext(Unit)
        }
    }

    fun bindBundle(bundle: CommentDetailBundle, isFirst: Boolean) {
        commentDetailBundle = bundle
        // A null or blank highlight leaves pendingSync false, so no scroll happens after the first
        // load.
        pendingSync.set(!bundle.highlightReplyId.isNullOrBlank())
        // 初期表示時かつ、toInput=true の時のみ返信画面を表示する
        if (isFirst && bundle.toInput) {
            commentDetailEvents.dispatchValue(CommentInputAction.ToReplyInput(bundle.commentId))
        }
    }

    // A null or blank highlight syncs the comment's replies from the start; otherwise only the
    // replies around that id are synced. On success the list is sent ScrollToStart and
    // syncProcessor is signalled, which lets an armed scroll pipeline move on to the highlighted
    // reply.
    fun loadReplies(commentId: String, highlightReplyId: String?) {
        // The highlight id goes through updateCommentInput, so a non-blank id sets inputNotBlank
        // and starts the 3000 ms debounce.
        updateCommentInput(highlightReplyId)
        val single = if (highlightReplyId.isNullOrBlank()) {
            syncCommentRepliesByCommentId.load(commentId)
        } else {
            syncAroundCommentRepliesById.loadReplyById(commentId, highlightReplyId)
        }.subscribe({
            actionEvent.dispatchValue(ListAction.ScrollToStart)
            syncProcessor.onNext(Unit)
        }, errorHandlerViewModel::notifyError)
        single.dontDispose()
    }

    fun scrollToReply(replyId: String) {
        // The index is null when repliesState or its replies list is null, and -1 when no reply's
        // commentId matches. For example, replies with commentIds a, b and c and replyId "b" give
        // ScrollToReply(1).
        val index = repliesState.get()?.replies?.indexOfFirst { it.commentId == replyId }
        if (index == null) return
        if (index >= 0) {
            actionEvent.dispatchValue(ListAction.ScrollToReply(index))
        }
    }

    companion object {
        /**
         * The debounce delay used in onCreate.
         */
        private const val commentInputDismissTimeMillis = 3000L
    }
}
