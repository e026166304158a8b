/*
 * Lists the comments on a playlist, artist, album, track or comment, and opens the input, thread,
 * likes, report and profile screens from the list. The navigation args fix the target. That target
 * determines the input source, screen type and log content, and for a ForComment target the last
 * two are null. In onCreate the args are passed to CommentsViewModel, which may queue open events
 * on first creation. The observers set up in onViewCreated turn those events, navigation targets
 * and posted comments into calls to CommentInputViewModel, ContentNavigator or list scrolling.
 * Dialog results are forwarded back to CommentsViewModel.
 */
package fm.awa.liverpool.ui.comment.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2
import androidx.navigation.fragment.navArgs
import autoclear.autoCleared
import bindingdelegate.addBackPressedCallback
import ui.databinding.dataBinding
import block.BlockDelegate
import blocking.BlockDelegateHost
import comment.input.edit.CommentInputSource
import commentmenu.CommentEditListener
import comments.BaseCommentsFragment
import comments.CommentsFragmentArgs
import comments.CommentsViewModel
import comments.OpenCommentEvent
import comments.OpenCommentInputEvent
import delegation.blockDelegateOf
import ext.keyboardAdjustMethodChangerDelegate
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.CommentsFragmentBinding
import fm.awa.liverpool.ui.comment.input.CommentInputType
import comment.input.edit.CommentInputViewModel
import app.comment.menu.CommentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import app.deeplink.MainViewModel
import app.events.EventObserver
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigation.ContentNavigator
import navigation.ModalNavigator
import popup.PopUpNavigator
import screen.ScreenType
import screenlog.ScreenLogger
import javax.inject.Inject

class CommentsFragment : BaseCommentsFragment(), BlockDelegateHost, ScreenLoggable, CommentEditListener {
    @Inject
    lateinit var viewModelFactory: E0_2

    @Inject
    lateinit var contentNavigator: ContentNavigator

    @Inject
    lateinit var modalNavigator: ModalNavigator

    @Inject
    lateinit var popUpNavigator: PopUpNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    lateinit var screenLogger: ScreenLogger

    private val args: CommentsFragmentArgs by navArgs()
    private val binding by dataBinding<CommentsFragmentBinding>()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    private val commentInputViewModel: CommentInputViewModel by viewModels()

    // Source passed to the comment input, derived from the commented target
    private val commentsType: CommentInputSource
        get() = when (args.bundle.target) {
            is CommentTarget.ForPlaylist -> CommentInputSource.COMMENTS_PLAYLIST
            is CommentTarget.ForArtist -> CommentInputSource.COMMENTS_ARTIST
            is CommentTarget.ForAlbum -> CommentInputSource.COMMENTS_ALBUM
            is CommentTarget.ForTrack -> CommentInputSource.COMMENTS_TRACK
            is CommentTarget.ForComment -> CommentInputSource.NONE
        }

    private val commentMenu: CommentMenuDelegate by autoCleared()

    /**
     * The delegate is built from commentsViewModel, so block handling goes through the same view
     * model that backs the list.
     */
    override val blockDelegate: BlockDelegate by blockDelegateOf { commentsViewModel }
    /**
     * The changer is attached in onViewCreated to the view lifecycle, not to the fragment
     * lifecycle.
     */
    private val keyboardAdjustMethodChanger by keyboardAdjustMethodChangerDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle and target are set before the view model's lifecycle observer is added below,
        // so they are already present when that observer receives lifecycle events.
        commentsViewModel.bundle = args.bundle
        commentsViewModel.target.set(args.bundle.target)
        // This runs only on first creation. After recreation savedInstanceState is non-null, so
        // the input and the thread are not reopened. toInput and topCommentId are independent: if
        // both are set, both events are sent, input first.
        if (savedInstanceState == null) {
            if (args.bundle.toInput) {
                // The event is sent before any view exists. It is handled by the openEvent
                // observer that onViewCreated registers.
                commentsViewModel.openEvent.send(OpenCommentInputEvent(args.bundle.target))
            }
            args.bundle.topCommentId?.let {
                commentsViewModel.openEvent.send(OpenCommentEvent(it))
            }
        }
        lifecycle.addObserver(commentsViewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Back presses are routed to the view model instead of going straight to the default back
        // handling.
        addBackPressedCallback(u0(), this) {
            commentsViewModel.onBackPressed()
        }
    }

    override fun m0() {
        super.m0()
        // Results from the blurred alert and confirmation dialogs go back to the view model, which
        // decides what to do with them.
        setFragmentResultListener(BlurredAlertResult.requestKey()) { _, result ->
            commentsViewModel.onBlurredAlertResult(result)
        }
        setFragmentResultListener(ConfirmationDialogResult.requestKey()) { _, result ->
            commentsViewModel.onConfirmationDialogResult(result)
        }
    }

    /**
     * Returns null for a ForComment target, which matches screenLogContent below.
     */
    override val screenType: ScreenType?
        get() = when (args.bundle.target) {
            is CommentTarget.ForPlaylist -> ScreenType.COMMENT_PLAYLIST
            is CommentTarget.ForArtist -> ScreenType.COMMENT_ARTIST
            is CommentTarget.ForAlbum -> ScreenType.COMMENT_ALBUM
            is CommentTarget.ForTrack -> ScreenType.COMMENT_TRACK
            is CommentTarget.ForComment -> null
        }

    override fun screenLogContent(): ScreenLogContent? =
        when (val target = args.bundle.target) {
            is CommentTarget.ForPlaylist -> ScreenLogContent.ForPlaylist(target.playlistId)
            is CommentTarget.ForArtist -> ScreenLogContent.ForArtist(target.artistId)
            is CommentTarget.ForAlbum -> ScreenLogContent.ForAlbum(target.albumId)
            is CommentTarget.ForTrack -> ScreenLogContent.ForTrack(target.trackId)
            is CommentTarget.ForComment -> null
        }

    /**
     * Opens the input in Edit mode for commentId. It uses the same source and null third argument
     * as the add paths in this fragment.
     */
    override fun editComment(target: CommentTarget, commentId: String) {
        commentInputViewModel.showInput(
            CommentInputType.Edit.Comment(commentId),
            commentsType,
            null,
        )
    }

    override fun requirePopUpNavigator(): PopUpNavigator = popUpNavigator
    override fun requireModalNavigator(): ModalNavigator = modalNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The attachment is tied to viewLifecycleOwner, so it ends when the view is destroyed,
        // even if the fragment is kept.
        keyboardAdjustMethodChanger.attach(viewLifecycleOwner)

        binding.setMainViewModel(mainViewModel)
        binding.setCommentsViewModel(commentsViewModel)

        // Either kind of open event can arrive from onCreate. If both flags were set, the input
        // opens first and then the thread.
        commentsViewModel.openEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is OpenCommentInputEvent -> {
                    commentInputViewModel.showInput(
                        CommentInputType.AddNew.Comment(event.target),
                        commentsType,
                        null,
                    )
                }

                is OpenCommentEvent -> {
                    contentNavigator.showCommentThread(
                        rootCommentId = event.commentId,
                        commentId = null,
                    )
                }
            }
        })

        commentsViewModel.scrollToBottomEvent.observe(viewLifecycleOwner, EventObserver {
            // Scrolls to the last item, so 10 items give position 9. If the adapter is not yet
            // set, the lambda returns without scrolling.
            binding.comments.smoothScrollToPosition(
                /* position = */ (binding.comments.adapter ?: return@EventObserver).itemCount - 1,
            )
        })

        commentsViewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { target ->
            when (target) {
                is CommentsTarget.ToAddComment -> {
                    // A new top-level comment is addressed by the target's id, while a reply at
                    // the next branch is addressed by replyId.
                    commentInputViewModel.showInput(
                        CommentInputType.AddNew.Comment(target.targetId),
                        commentsType,
                        null,
                    )
                }

                is CommentsTarget.ToAddReply -> {
                    commentInputViewModel.showInput(
                        CommentInputType.AddNew.Reply(target.replyId),
                        commentsType,
                        null,
                    )
                }

                is CommentsTarget.ToCommentReplies -> {
                    // A null commentId opens the thread at its root. The reply case below passes
                    // the reply's id so that the thread can point at it.
                    contentNavigator.showCommentThread(
                        rootCommentId = target.rootCommentId,
                        commentId = null,
                    )
                }

                is CommentsTarget.ToCommentThreadReply -> {
                    contentNavigator.showCommentThread(
                        rootCommentId = target.rootCommentId,
                        commentId = target.replyCommentId,
                    )
                }

                is CommentsTarget.ToCommentLikesUsers -> {
                    contentNavigator.showCommentLikesUsers(target.commentId)
                }

                is CommentsTarget.ToReportComment -> {
                    // The dialog is shown with the comment id as its fragment tag, which
                    // identifies which comment is being reported.
                    createReportDialog(
                        source = CommentReportDialogSource.COMMENT,
                        includeRequestKey = true,
                        requestKey = null
                    ).show(
                        /* fragmentManager = */ parentFragmentManager,
                        /* tag = */ target.commentId,
                    )
                }

                // ToUserProfileSelf is matched by equality rather than with is, so it is a single
                // object, and it leads to the user's own profile.
                CommentsTarget.ToUserProfileSelf -> {
                    contentNavigator.showMyProfile()
                }

                is CommentsTarget.ToUserProfile -> {
                    contentNavigator.showUserProfile(target.userId)
                }
            }
        })

        // After a post succeeds the list scrolls to its end, using the same adapter guard and
        // last-index position as scrollToBottomEvent.
        commentInputViewModel.commentPostedEvent.observe(viewLifecycleOwner, EventObserver { id ->
            binding.comments.smoothScrollToPosition(
                /* position = */ (binding.comments.adapter ?: return@EventObserver).itemCount - 1,
            )
        })
    }
}
