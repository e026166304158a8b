/*
 * Shows the users who liked one comment. The comment id comes from the navigation args. In
 * onCreate it is handed to the view model before the view model's lifecycle observer is
 * registered, and it also serves as the screen log content. Load events drive the base class's
 * paging helpers, and profile navigation events are passed to the injected ContentNavigator.
 */
package fm.awa.liverpool.ui.comment.likes_users

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ui.databinding.dataBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.databinding.CommentLikesUsersFragmentBinding
import likesusers.BaseCommentLikesUsersFragment
import likesusers.CommentLikesUsersFragmentArgs
import app.comment.likesusers.CommentLikesUsersViewModel
import app.events.EventObserver
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigation.ContentNavigator
import navigation.ModalNavigator
import screen.ScreenType
import screenlog.ScreenLogger
import javax.inject.Inject

class CommentLikesUsersFragment : BaseCommentLikesUsersFragment(), ScreenLoggable {
    @Inject
    lateinit var contentNavigator: ContentNavigator

    @Inject
    lateinit var modalNavigator: ModalNavigator

    @Inject
    lateinit var screenLogger: ScreenLogger

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * This screen type is fixed: unlike the per-target comment list, it does not vary with the
     * args.
     */
    override val screenType = ScreenType.USER_LIST_COMMENT_LIKE

    private val args: CommentLikesUsersFragmentArgs by navArgs()
    private val binding by dataBinding<CommentLikesUsersFragmentBinding>()

    private val viewModel: CommentLikesUsersViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id is assigned before the observer on the next line is added. Whatever that observer
        // runs when it receives the creation event therefore already has the id.
        viewModel.commentId = args.bundle.commentId
        lifecycle.addObserver(viewModel.lifecycleObserver)
        // The logging observer reads screenType and screenLogContent from this fragment through
        // ScreenLoggable.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun screenLogContent(): ScreenLogContent =
        ScreenLogContent.ForComment(args.bundle.commentId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        viewModel.loadEvent.observe(viewLifecycleOwner, EventObserver {
            ResultHandler.onSuccess(
                value = it,
            ) { result ->
                Toast.makeText(
                    requireContext(),
                    getString(R.string.error_connection_failed_toast),
                    Toast.LENGTH_SHORT
                ).show()
                // After the first load is handled, paging is started so that further pages can be
                // requested.
                startLoadMore()
            }
        })

        viewModel.loadMoreEvent.observe(viewLifecycleOwner, EventObserver {
            ResultHandler.onSuccess(
                value = it,
            ) { (data, time) ->
                endLoadMore(data.list.list.size, time)
            }
        })

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { target ->
            if (target is CommentLikesTarget.ToUserProfile) {
                contentNavigator.showUserProfile(target.userId, target.editable)
            }
        })
    }
}
