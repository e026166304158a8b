/*
 * Drives a comment input screen in two modes: posting a new comment or reply, and editing an
 * existing one. applyInputBundle has to run before onCreate and before any click handler, because
 * it sets the lateinit input type and source that they all read. onCreate picks the mode and, for
 * edits, loads the original text. Both submit handlers build a CommentRequest from the current
 * text and mention target, call the matching source, and on completion clear the draft and close.
 * Navigation and dialog requests leave through one-shot live events, and canClose compares the
 * draft with the loaded original to decide whether to ask before discarding.
 */
package comment.input.edit

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.dto.InitialEditCommentContent
import f.a.e.i3.user.model.UserProfileEntity
import app.comment.sources.CommentSubmitSource
import app.comment.sources.CommentUpdateSource
import fm.awa.liverpool.ui.comment.input.CommentEditView
import app.comment.sources.ReplyUpdateSource
import fm.awa.liverpool.ui.comment.input.CommentInputBundle
import fm.awa.liverpool.ui.comment.input.CommentInputType
import fm.awa.liverpool.ui.comment.input.CommentInputView
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget
import fm.awa.liverpool.ui.comment.input.CommentMentionTargetView
import app.comment.edit.InitialEditCommentSource
import app.comment.edit.ReplyEditSource
import app.analytics.factory.SendClickLog
import app.user.profile2.UserProfileSource
import app.user.session.CurrentUserProfileProvider
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.loading.LoadingViewModel
import app.deeplink.MainViewModel
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Implements the listener interfaces of the input, edit and mention-target views, so those views
 * call back into this object directly.
 */
class CommentInputViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val mainViewModel: MainViewModel,
    private val observeMyProfile: CurrentUserProfileProvider,
    private val syncMyProfile: UserProfileSource,
    private val addComment: CommentSubmitSource,
    private val addCommentReply: ReplyUpdateSource,
    private val getInitialEditCommentById: InitialEditCommentSource,
    private val getInitialEditCommentReplyById: ReplyEditSource,
    private val editCommentById: CommentUpdateSource,
    private val editCommentReplyById: app.comment.sources.ReplyEditSource,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    CommentInputView.CommentInputListener,
    CommentEditView.CommentEditListener,
    CommentMentionTargetView.CommentMentionTargetListener {

    /**
     * Reading this or inputFrom before applyInputBundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputType: CommentInputType
    private lateinit var inputFrom: CommentInputSource
    /**
     * Set only when the edit-mode content arrives; it stays null in add mode or if loading fails,
     * and canClose then treats an edit as discardable.
     */
    private var initialEditCommentContent: InitialEditCommentContent? = null

    /**
     * Its commentId goes into every request built here; onMentionTargetClick clears it.
     */
    val mentionTarget = ObservableField<CommentMentionTarget>()
    val mentionCandidate = ObservableField<UserProfileEntity>()
    val commentTarget = ObservableField<CommentTarget>()
    /**
     * The add-mode draft; edit mode keeps its text separately in editingMessage, so the two never
     * overwrite each other.
     */
    val message = DistinctStringLiveData()
    val editingMessage = DistinctStringLiveData()
    val isEditing = ObservableBoolean()
    val navigation = SingleLiveEvent<CommentInputNavigation>()
    val events = SingleLiveEvent<CommentInputDialogEvent>()

    override val disposableObserver by disposables()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Tied to the lifecycle disposables; an empty profile list sets the candidate to null
        // through firstOrNull.
        disposables.add(
            observeMyProfile
                .invoke()
                .subscribe({ mentionCandidate.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )

        // This sync subscription is not added to the disposables passed in.
        syncMyProfile
            .invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Dispatches CloseComment, whereas close and dismiss dispatch NavigateBack.
     */
    fun navigate() {
        navigation.dispatchValue(CommentInputNavigation.CloseComment)
    }

    fun close() {
        navigation.dispatchValue(CommentInputNavigation.NavigateBack)
    }

    fun dismiss() {
        close()
    }

    fun showKeyboard() {
        // Passes the current edit flag, so the view can tell which input should receive the
        // keyboard.
        navigation.dispatchValue(CommentInputNavigation.ShowKeyboard(isEditing.get()))
    }

    fun applyInputBundle(inputBundle: CommentInputBundle, involvesStatePersistence: Boolean) {
        inputType = inputBundle.inputType
        inputFrom = inputBundle.inputFrom
        // Every type except AddNew.Comment maps to ForComment with its own id; for example
        // Edit.Reply with replyId 42 gives ForComment(42).
        this.commentTarget.set(
            when (val type = inputBundle.inputType) {
                is CommentInputType.AddNew.Comment -> type.target
                is CommentInputType.AddNew.Reply -> CommentTarget.ForComment(type.targetCommentId)
                is CommentInputType.Edit.Comment -> CommentTarget.ForComment(type.commentId)
                is CommentInputType.Edit.Reply -> CommentTarget.ForComment(type.replyId)
            }
        )
        // The bundled mention target is applied only when involvesStatePersistence is true;
        // otherwise the current value is left unchanged.
        inputBundle.mentionTarget.takeIf { involvesStatePersistence }?.let {
            mentionTarget.set(it)
        }
    }

    override fun onSubmitClick() {
        // Returns silently outside add mode or when the draft is null or blank, so no spinner is
        // shown and no log is sent.
        val type = inputType as? CommentInputType.AddNew ?: return
        val message = message.get()?.takeIf { it.isNotBlank() } ?: return
        loadingSpinnerViewModel.showLoading()
        // The click log is chosen by source, with NONE sending none; it is fire-and-forget and
        // does not depend on whether the submit succeeds.
        when (inputFrom) {
            CommentInputSource.COMMENTS_PLAYLIST -> ClickFactorContent.CommentPlaylistSend
            CommentInputSource.COMMENTS_ALBUM -> ClickFactorContent.CommentAlbumSend
            CommentInputSource.COMMENTS_ARTIST -> ClickFactorContent.CommentArtistSend
            CommentInputSource.COMMENTS_TRACK -> ClickFactorContent.CommentTrackSend
            CommentInputSource.COMMENT_DETAIL -> ClickFactorContent.CommentDetailSend
            CommentInputSource.NONE -> null
        }?.let { sendClickLog(it).subscribeWithoutError() }
        val mentionTarget = mentionTarget.get()
        val commentRequest = CommentRequest.from(
            text = message,
            mentionCommentId = mentionTarget?.commentId
        )
        // AddNew.Comment posts to its target, while AddNew.Reply posts a reply under
        // targetCommentId.
        val submit = when (type) {
            is CommentInputType.AddNew.Comment -> {
                addComment.post(type.target, commentRequest)
            }
            is CommentInputType.AddNew.Reply -> {
                addCommentReply.updateReply(type.targetCommentId, commentRequest)
            }
        }
        // On completion the draft is cleared first, so canClose sees a blank message, and then the
        // screen closes. doFinally hides the spinner on both success and error, and errors go to
        // the error handler.
        submit
            .doOnComplete {
                this.message.set(null)
                close()
            }
            .doFinally {
                loadingSpinnerViewModel.hideLoading()
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        // Passes true here, while onCreate passes false.
        mainViewModel.setMiniPlayerHidden(true)
        super.onDestroy()
    }

    /* ------------------- Edit mode -------------------- */

    override fun onCancel() {
        // Logs and closes directly without calling canClose, so cancelling never triggers the
        // discard prompt.
        when (inputFrom) {
            CommentInputSource.COMMENTS_PLAYLIST -> ClickFactorContent.CommentPlaylistCommentEditCancel
            CommentInputSource.COMMENTS_ALBUM -> ClickFactorContent.CommentAlbumCommentEditCancel
            CommentInputSource.COMMENTS_ARTIST -> ClickFactorContent.CommentArtistCommentEditCancel
            CommentInputSource.COMMENTS_TRACK -> ClickFactorContent.CommentTrackCommentEditCancel
            CommentInputSource.COMMENT_DETAIL -> ClickFactorContent.CommentDetailCommentEditCancel
            CommentInputSource.NONE -> null
        }?.let { sendClickLog(it).subscribeWithoutError() }
        close()
    }

    override fun onSubmit() {
        // Mirrors onSubmitClick but runs only in edit mode and reads editingMessage instead of
        // message.
        val type = inputType as? CommentInputType.Edit ?: return
        val message = editingMessage.get()?.takeIf { it.isNotBlank() } ?: return
        loadingSpinnerViewModel.showLoading()
        when (inputFrom) {
            CommentInputSource.COMMENTS_PLAYLIST -> ClickFactorContent.CommentPlaylistCommentEditSave
            CommentInputSource.COMMENTS_ALBUM -> ClickFactorContent.CommentAlbumCommentEditSave
            CommentInputSource.COMMENTS_ARTIST -> ClickFactorContent.CommentArtistCommentEditSave
            CommentInputSource.COMMENTS_TRACK -> ClickFactorContent.CommentTrackCommentEditSave
            CommentInputSource.COMMENT_DETAIL -> ClickFactorContent.CommentDetailCommentEditSave
            CommentInputSource.NONE -> null
        }?.let { sendClickLog(it).subscribeWithoutError() }
        val mentionTarget = mentionTarget.get()
        val commentRequest = CommentRequest.from(
            text = message,
            mentionCommentId = mentionTarget?.commentId
        )
        val edit = when (type) {
            is CommentInputType.Edit.Comment -> {
                editCommentById.updateComment(type.commentId, commentRequest)
            }
            is CommentInputType.Edit.Reply -> {
                editCommentReplyById.edit(type.replyId, commentRequest)
            }
        }
        // On success it clears the edit draft, leaves edit mode, shows the edited notification and
        // closes; the spinner is hidden whatever the outcome.
        edit
            .doOnComplete {
                editingMessage.set(null)
                isEditing.set(false)
                snackbarViewModel.showNotification(R.string.comment_edited)
                close()
            }
            .doFinally {
                loadingSpinnerViewModel.hideLoading()
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /* ------------------- ViewModel Lifecycle -------------------- */

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        mainViewModel.setMiniPlayerHidden(false)
        // Set to edit mode if applicable
        val type = inputType
        // Relies on applyInputBundle having already set inputType.
        isEditing.set(type is CommentInputType.Edit)
        if (type !is CommentInputType.Edit) {
            // Add mode shows the keyboard right away with false, while edit mode waits until the
            // original content has loaded.
            navigation.dispatchValue(CommentInputNavigation.ShowKeyboard(false))
            return
        }
        // Comments and replies load their original content from separate sources; the result is
        // subscribed without being added to the lifecycle disposables.
        when (type) {
            is CommentInputType.Edit.Comment -> {
                getInitialEditCommentById.observeInitialEditContent(type.commentId)
            }
            is CommentInputType.Edit.Reply -> {
                getInitialEditCommentReplyById.getInitialEditContent(type.replyId)
            }
        }
            .subscribe(
                { content ->
                    initialEditCommentContent = content

                    // If the loaded request has no text message, editingMessage becomes null.
                    editingMessage.set(content.request.text()?.message)
                    navigation.dispatchValue(CommentInputNavigation.ShowKeyboard(true))
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    override fun onMentionTargetClick() {
        when (inputFrom) {
            CommentInputSource.COMMENTS_PLAYLIST -> ClickFactorContent.CommentPlaylistCommentMentionClose
            CommentInputSource.COMMENTS_ALBUM -> ClickFactorContent.CommentAlbumCommentMentionClose
            CommentInputSource.COMMENTS_ARTIST -> ClickFactorContent.CommentArtistCommentMentionClose
            CommentInputSource.COMMENTS_TRACK -> ClickFactorContent.CommentTrackCommentMentionClose
            CommentInputSource.COMMENT_DETAIL -> ClickFactorContent.CommentDetailCommentMentionClose
            CommentInputSource.NONE -> null
        }?.let { sendClickLog(it).subscribeWithoutError() }
        // Removes the mention, so the next built request has a null mentionCommentId.
        mentionTarget.set(null)
    }

    /**
     * Returns true when nothing would be lost by closing; otherwise asks to confirm discarding the draft.
     */
    fun canClose(): Boolean {
        val canClose = when (inputType) {
            is CommentInputType.AddNew -> {
                // In add mode the screen is closable only when the draft is null or blank.
                message.get().isNullOrBlank()
            }
            is CommentInputType.Edit -> {
                val initialRequest = initialEditCommentContent?.request
                if (initialRequest == null) {
                    // Without loaded content there is nothing to compare against, so closing is
                    // allowed.
                    true
                } else {
                    // Rebuilds a request from the current edit state, with a null draft counted as
                    // empty, and compares it with the loaded one. For example, if "hi" was loaded
                    // with mention 5 and the user removed the mention, the requests differ and the
                    // prompt is shown.
                    val updatedRequest = CommentRequest.from(
                        text = editingMessage.get().orEmpty(),
                        mentionCommentId = mentionTarget.get()?.commentId
                    )
                    initialRequest == updatedRequest
                }
            }
        }
        if (!canClose) {
            // Asks the view to confirm discarding the draft; the caller still receives false.
            events.dispatchValue(CommentInputDialogEvent.DeleteDraftRequest)
        }
        return canClose
    }
}
