/*
 * Hosts the screen that lists the users who liked a comment: it reads the comment bundle from its
 * arguments, hands it to the view model, and binds the view model to the layout as its view data.
 * It then listens to three event streams from the view model. Navigation events open a user's
 * profile, action events refresh the list's root view, and dialog events are received with no
 * handling. The bundle must be bound in onCreate before the view model's lifecycle observer is
 * registered, because the view model reads the comment id in its lifecycle callbacks.
 */
package app.comment.likesusers

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.CommentLikesUsersBinding2
import app.events.EventObserver
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import app.ranking.userlist.UserProfileNavigator
import ui.databinding.dataBinding
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle

class CommentLikesUsersFragment : DaggerFragment(R.layout.comment_likes_users_fragment), MainUiMarker, ScreenLogProvider {

    companion object {
        /**
         * Stores the bundle under "key_bundle", the same key the bundle getter reads back.
         */
        fun newInstance(bundle: CommentLikesUsersBundle): CommentLikesUsersFragment {
            return CommentLikesUsersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var dialogNavigator: PopUpManager
    lateinit var userProfileRouter: UserProfileNavigator
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId get() = screenType
    override val screenLogContent: ScreenLogContent? get() {
        // Returns no screen-log content when the arguments carry no bundle or the bundle has no
        // comment id.
        val commentId = (bundle ?: return null).commentId ?: return null
        return ScreenLogContent.ForComment(commentId = commentId)
    }

    private val screenType = ScreenId.USER_LIST_COMMENT_LIKE
    private val binding: CommentLikesUsersBinding2 by dataBinding()
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CommentLikesUsersViewModel::class.java) }
    private val bundle: CommentLikesUsersBundle?
        get() = arguments?.getParcelable("key_bundle")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comment id must be bound first, because the view model's lifecycle callbacks read it
        // as soon as its observer is added on the next line. Without a bundle the id is never set.
        bundle?.also { viewModel.bindCommentId(it) }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Ignores transit and nextAnim: the screen always slides up from the bottom on enter and back
     * down on exit, over 300 ms according to the resource names.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter)
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        else
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewData = viewModel
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // though the fragment and view model live on.
        viewModel.navigationEvent
            .observe(viewLifecycleOwner, EventObserver<CommentLikesUsersNavigation>(::onNavigationEventReceive))
        viewModel.dialogEvent
            .observe(viewLifecycleOwner, EventObserver<CommentLikesUsersDialogEvent>(::onDialogEventReceive))
        viewModel.actionEvent
            .observe(viewLifecycleOwner, EventObserver<CommentLikesUsersAction>(::onActionEventReceive))
    }

    /**
     * The when is used as an expression over a sealed class, so adding a new action type forces a
     * branch here.
     */
    private fun onActionEventReceive(viewModelAction: CommentLikesUsersAction) = when (viewModelAction) {
        CommentLikesUsersAction.LoadingCompleted -> binding.rootView.refresh()
    }.confirmEnumerated()

    /**
     * Builds the profile fragment from the clicked user's id and adds it through the content
     * navigator.
     */
    private fun onNavigationEventReceive(viewModelNavigation: CommentLikesUsersNavigation) {
        when (viewModelNavigation) {
            is CommentLikesUsersNavigation.OpenUserProfile -> contentNavigator.add(userProfileRouter.createProfileFragment(viewModelNavigation.userId))
        }
    }

    private fun onDialogEventReceive(dialogEvent: CommentLikesUsersDialogEvent) {
    }
}
