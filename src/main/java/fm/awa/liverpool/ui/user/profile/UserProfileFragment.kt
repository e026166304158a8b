/*
 * Shows another user's profile and routes its view model's one-shot events to the profile menu,
 * the comment menu and the router. onCreate gives the view model the user id from the navigation
 * arguments, then attaches the view model's lifecycle observer and the logging observer.
 * onViewCreated binds the view model into the layout, installs the pager adapter and subscribes to
 * the three event streams for the lifetime of the view. Results from the blurred alert and
 * confirmation dialogs come back through fragment result listeners registered in onResume, each
 * wrapping this fragment.
 */
package fm.awa.liverpool.ui.user.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import bind.inflate
import block.BlockHolder
import blocking.lazyBlockDelegate
import comment.CommentMenuHolder
import app.comment.menu.commentMenuDelegate
import delegate.LazyInflateDelegate
import app.events.EventObserver
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.UserProfileViewBinding
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.menu.CommentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.user.UserProfileMenuDelegate
import javax.inject.Inject
import logging.LoggingHolder
import logging.LoggingLifecycleObserver
import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter
import popup.PopUpNavigator
import popup.PopUpNavigatorHolder
import router.UserProfileRouter
import router.UserProfileRouterHolder
import screen.ScreenType
import share.ShareHolder
import sharing.ShareDelegateHolder
import userprofile.BaseUserProfileFragment
import userprofile.BlurredAlertObserver
import userprofile.CommentsDestination
import userprofile.ConfirmationObserver
import userprofile.UserProfileFragmentArgs
import app.user.profile3.UserProfilePagerAdapter
import userprofile.UserProfileViewModel

class UserProfileFragment : BaseUserProfileFragment(), ShareHolder, BlockHolder,
                            UserProfileRouterHolder, PopUpNavigatorHolder, CommentMenuHolder, LoggingHolder {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: ContentNavigator
    @Inject override lateinit var modalNavigator: ModalNavigator
    @Inject override lateinit var modalRouter: ModalRouter
    @Inject override lateinit var popUpNavigator: PopUpNavigator
    @Inject override lateinit var externalNavigator: ExternalNavigator
    @Inject override lateinit var userProfileRouter: UserProfileRouter
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * args.bundle.userId feeds both the view model and the screen log content, so the navigation
     * arguments must carry a bundle whenever either is read.
     */
    private val args by navArgs<UserProfileFragmentArgs>()

    override val screen = ScreenType.USER_DETAIL
    /**
     * This is a getter and not a stored value, so it reads the arguments again each time the
     * logger asks.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForUser(args.bundle.userId)
    private val binding by inflate<UserProfileViewBinding>()

    private val viewModel: UserProfileViewModel by viewModels()

    /**
     * Built on first use from the view model, so blocking actions go through this screen's own
     * view model.
     */
    override val blockDelegate by lazyBlockDelegate { viewModel }
    private val userProfileMenuDelegate: UserProfileMenuDelegate by LazyInflateDelegate(13)
    private val commentMenu: CommentMenuDelegate by commentMenuDelegate()
    override val shareDelegate by ShareDelegateHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the observers are added, because an observer added here is brought up to
        // the current lifecycle state at once; whatever it reads on that first event already has
        // the user id.
        viewModel.userId = args.bundle.userId
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // The qualified `this` is needed because inside binding.run the bare name refers to
            // the binding's own viewModel property.
            viewModel = this@UserProfileFragment.viewModel
            // The adapter gets childFragmentManager, so the profile pages live as children of this
            // fragment; pageKey comes from the view model.
            profileView.setContentPagerAdapter(UserProfilePagerAdapter(view.context, this@UserProfileFragment.viewModel.pageKey, childFragmentManager))
        }

        viewModel.run {
            // These observations are tied to viewLifecycleOwner and removed when the view is
            // destroyed, so recreating the view does not stack duplicate subscribers.
            pages.observe(viewLifecycleOwner, EventObserver { userProfileMenuDelegate.show(it) })
            secondEvents.observe(viewLifecycleOwner, EventObserver { commentMenu.show(it) })
            thirdEvents.observe(viewLifecycleOwner, EventObserver { userProfileRouter.navigate(it) })
        }
    }

    override fun onCommentSelected(target: CommentTarget, commentId: String) {
        // Opens the comment list for the target with the selected comment id passed along.
        contentNavigator.navigate(CommentsDestination(CommentsBundle(target, commentId = commentId)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; setting a listener for a request key replaces any earlier one for
        // that key, so repeated resumes do not pile up listeners.
        setFragmentResultListener(BlurredAlertResult.requestKey, BlurredAlertObserver(this))
        setFragmentResultListener(ConfirmationDialogResult.requestKey, ConfirmationObserver(this))
    }

}
