/*
 * Shows one user's profile screen and turns the view model's events into screen changes and
 * pop-ups. onCreate reads the UserProfileBundle from the arguments and binds it to
 * UserDetailViewModel. onViewCreated then connects the layout and the pager and observes four
 * event streams. Navigation events push or replace fragments through contentNavigator. Dialog
 * events either queue pop-ups through popUpNavigator or go to the menu, comment and block
 * delegates. Results from those dialogs come back through the blurred-alert and confirmation view
 * models, which are read in the two dialog-result handlers.
 */
package app.user.profile3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import app.favorite.model.FavoritedUserList
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.UserProfileViewBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import app.block.BlockDialogHost
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import app.player.binder.y.a.FavoritedUsersFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import app.problemreport2.ProblemReportFragment
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.ranking.userlist.UserProfileNavigator
import fm.awa.liverpool.ui.user.biography.UserBiographyBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import app.user.biography.UserBiographyFragment
import app.user.profile.menu.UserProfileMenuHost
import app.user.profile.menu.userProfileMenuDelegate
import javax.inject.Inject

/**
 * The host interfaces let the menu, block, comment and share helpers reach this fragment's
 * navigators and delegates and call back into it, for example onReply.
 */
class UserProfileFragment : BaseFragment(),
    Marker,
    UserProfileMenuHost,
    BlockDialogHost,
    CommentMenuHost,
    AppStoreNavigatorProvider,
    ScreenLogProvider {

    companion object {
        /**
         * newInstance writes the bundle under this key, and both onCreate and screenLogContent
         * read it back, so all three must use the same key.
         */
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * If the fragment is built any other way, arguments stay null, bindUserProfile is never
         * called and screenLogContent is null.
         */
        fun newInstance(bundle: UserProfileBundle) = UserProfileFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }

    /**
     * Added to the fragment lifecycle in onCreate, so it follows the same start and stop
     * transitions as the screen.
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Every lazy view model and delegate below reads this factory on first access, so it must be
     * injected before onCreate touches userProfileViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    override lateinit var userProfileRouter: UserProfileNavigator

    /**
     * Kept beyond a single view: onCreateView reuses it instead of inflating again when the view
     * is recreated.
     */
    private var binding: UserProfileViewBinding? = null

    /**
     * Scoped to this fragment's ViewModelStore, so the same instance and its bound user survive
     * configuration changes.
     */
    private val userProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(UserDetailViewModel::class.java)
    }

    private val blurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val confirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * The factory is passed as a lambda, so these delegates read it only when first used, after
     * injection.
     */
    private val userProfileMenuDelegate by userProfileMenuDelegate { viewModelFactory }

    private val commentMenu by commentMenuDelegate { viewModelFactory }

    override val shareDelegate by lazyShareLauncher { viewModelFactory }

    override val blockDelegate by blockDelegate { viewModelFactory }


    // |Lifecycle|

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle is skipped silently, which leaves the view model unbound and its userId
        // as the view model defines it.
        arguments?.getParcelable<UserProfileBundle>(KEY_BUNDLE)?.let {
            userProfileViewModel.bindUserProfile(it)
        }

        // Registering the view model's observer ties its disposables to this fragment's lifecycle
        // instead of the view's.
        lifecycle.addObserver(userProfileViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Elvis operator reuses the stored binding, so a second onCreateView returns the same
        // root view. attachToRoot is false because the fragment manager adds the returned view to
        // the container itself.
        val binding = this@UserProfileFragment.binding ?:
            DataBindingUtil.inflate<UserProfileViewBinding>(
                inflater,
                R.layout.user_profile_fragment,
                container,
                false
            ).also {
                this.binding = it
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigning the model lets the layout's binding expressions read UserDetailViewModel
        // directly.
        binding?.model = userProfileViewModel
        // The pager uses childFragmentManager, so its page fragments are nested in this one.
        // userId comes from the view model, which depends on bindUserProfile having already run in
        // onCreate.
        binding?.profileView?.setContentPagerAdapter(
            UserProfilePagerAdapter(
                context = view.context,
                userId = userProfileViewModel.userId,
                manager = childFragmentManager
            )
        )

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        userProfileViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver { onNavigationEventReceive(event = it) }
        )

        userProfileViewModel.uiEvents.observe(
            viewLifecycleOwner,
            EventObserver { onDialogEventReceive(event = it) }
        )

        blurredAlertViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { onBlurredAlertDialogEventReceive(event = it) }
        )

        confirmationViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { onConfirmationDialogEventReceive(event = it) }
        )
    }


    // |Events, Result|

    /**
     * ユーザ画像の表示
     */
    private fun showFullScreenImage(plan: UserProfileDialogEvent.FullScreenImage) {
        val bundle = FullScreenImageDialogBundle(
            FullScreenImageType.ForUser(
                plan.userId,
                plan.imageRequest
            )
        )
        // The image dialog goes into the pop-up queue instead of being shown at once.
        popUpNavigator.enqueuePopUp(FullScreenImageDialogFragment.newInstance(bundle))
    }

    /**
     * 利用できないユーザーのダイアログ
     */
    private fun showNotAvailableUserDialog(
        plan: UserProfileDialogEvent.NotAvailableUserDialog
    ) {
        // When this dialog is dismissed, onBlurredAlertDialogEventReceive sees the
        // NotAvailableUser bundle and leaves the profile screen.
        popUpNavigator.enqueuePopUp(
            BlurredAlertDialogFragment.newInstance(
                this,
                BlurredAlertDialogBundle.NotAvailableUser(
                    plan.userId
                )
            )
        )
    }

    /**
     * ユーザープロフィールメニューの表示
     */
    private fun showUserProfileMenu(plan: UserProfileDialogEvent.UserProfileMenu) {
        userProfileMenuDelegate.show(
            this,
            plan.userId
        )
    }

    /**
     * コメントメニューの表示
     */
    private fun handleCommentMenuEvent(event: UserProfileDialogEvent.CommentMenu) {
        // Passes the comment id and its target so the menu can act on that one comment; a reply
        // choice comes back through onReply.
        commentMenu.showMenu(
            this,
            event.commentId,
            event.target
        )
    }

    /**
     * 問題を報告ページへ遷移
     */
    private fun openProblemReport(event: UserProfileDialogEvent.ProblemReport) {
        val bundle = ProblemReportBundle(event.target)

        // add keeps the profile screen underneath the report page, so going back returns here.
        contentNavigator.add(ProblemReportFragment.newInstance(bundle))
    }

    /**
     * ブロック、アンブロックのメニューの表示
     */
    private fun handleBlockMenuEvent(event: UserProfileDialogEvent.BlockMenu) {
        blockDelegate.showUnblockDialog(this, event.userId, event.name)
    }

    private fun handleShareMenuEvent(event: UserProfileDialogEvent.ShareMenu) {
        blockDelegate.showBlockDialog(this, event.userId, event.name)
    }

    private fun openUserBiography(event: UserProfileNavigation.ToUserBiography) {
        contentNavigator.add(
            UserBiographyFragment.newInstance(
                UserBiographyBundle(
                    userId = event.userId
                )
            )
        )
    }

    private fun openFavoritedUsers(event: UserProfileNavigation.ToFavoritedUsers) {
        // Unlike the detail screens, the favorited-user lists use replace, so the profile is
        // swapped out instead of stacked under the list. USER_FAVORITED and the matching title
        // select which list is shown.
        contentNavigator.replace(
            FavoritedUsersFragment.newInstance(
                FavoritedUsersBundle(
                    id = event.userId,
                    type = FavoritedUserList.ItemType.USER_FAVORITED,
                    title = getString(R.string.favorited_users_title_favorited)
                )
            )
        )
    }

    private fun openFavorites(event: UserProfileNavigation.ToFavoritesUsers) {
        // Same target screen as openFavoritedUsers, but USER_FAVORITES and its own title select
        // the other direction of the relation.
        contentNavigator.replace(
            FavoritedUsersFragment.newInstance(
                FavoritedUsersBundle(
                    id = event.userId,
                    type = FavoritedUserList.ItemType.USER_FAVORITES,
                    title = getString(R.string.favorited_users_title_favorites)
                )
            )
        )
    }

    private fun openPlaylistDetail(event: UserProfileNavigation.ToPlaylistDetail) {
        // The media playlist type and the playback bundle are forwarded unchanged, so playback
        // started on the detail screen keeps the context it came from.
        contentNavigator.add(
            PlaylistDetailFragment.newInstance(
                PlaylistDetailBundle(
                    playlistId = event.playlistId,
                    mediaPlaylistType = event.mediaPlaylistType,
                    playbackUseCaseBundle = event.playbackUseCaseBundle
                )
            )
        )
    }

    private fun openArtistDetail(event: UserProfileNavigation.ToArtistDetail) {
        contentNavigator.add(
            ArtistDetailFragment.newInstance(
                ArtistDetailBundle(
                    artistId = event.artistId
                )
            )
        )
    }

    private fun openAlbumDetail(event: UserProfileNavigation.ToAlbumDetail) {
        val bundle = AlbumDetailBundle(
            albumId = event.albumId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle
        )
        contentNavigator.add(AlbumDetailFragment.newInstance(bundle))
    }

    private fun openTrackDetail(event: UserProfileNavigation.ToTrackDetail) {
        contentNavigator.add(
            TrackDetailFragment.newInstance(
                TrackDetailBundle(
                    trackId = event.trackId,
                    mediaPlaylistType = event.mediaPlaylistType,
                    playbackUseCaseBundle = event.playbackUseCaseBundle
                )
            )
        )
    }

    private fun openCommentDetail(event: UserProfileNavigation.ToCommentDetail) {
        // The second argument is always null from this screen. toInput comes from the event and is
        // passed through unchanged.
        contentNavigator.add(
            CommentDetailFragment.newInstance(
                CommentDetailBundle(
                    event.commentId,
                    null,
                    event.toInput
                )
            )
        )
    }

    /**
     * ユーザープロフィール画面からの遷移を処理。
     */
    private fun onNavigationEventReceive(
        event: UserProfileNavigation
    ) = when (event) {
        is UserProfileNavigation.ToUserBiography -> {
            // The when is an expression with no else branch and serves as the receiver of
            // confirmEnumerated, so it must stay exhaustive: a new UserProfileNavigation type
            // needs its own branch here.
            openUserBiography(event)
        }

        is UserProfileNavigation.ToFavoritedUsers -> {
            openFavoritedUsers(event)
        }

        is UserProfileNavigation.ToFavoritesUsers -> {
            openFavorites(event)
        }

        is UserProfileNavigation.ToPlaylistDetail -> {
            openPlaylistDetail(event)
        }

        is UserProfileNavigation.ToArtistDetail -> {
            openArtistDetail(event)
        }

        is UserProfileNavigation.ToAlbumDetail -> {
            openAlbumDetail(event)
        }

        is UserProfileNavigation.ToTrackDetail -> {
            openTrackDetail(event)
        }

        is UserProfileNavigation.ToCommentDetail -> {
            openCommentDetail(event)
        }
    }.confirmEnumerated()

    /**
     * Exhaustive in the same way as onNavigationEventReceive. Each UserProfileDialogEvent type
     * goes to exactly one handler.
     */
    private fun onDialogEventReceive(event: UserProfileDialogEvent) = when (event) {
        is UserProfileDialogEvent.FullScreenImage -> {
            showFullScreenImage(plan = event)
        }

        is UserProfileDialogEvent.NotAvailableUserDialog -> {
            showNotAvailableUserDialog(plan = event)
        }

        is UserProfileDialogEvent.UserProfileMenu -> {
            showUserProfileMenu(plan = event)
        }

        is UserProfileDialogEvent.CommentMenu -> {
            handleCommentMenuEvent(event = event)
        }

        is UserProfileDialogEvent.ShareMenu -> {
            handleShareMenuEvent(event = event)
        }

        is UserProfileDialogEvent.ProblemReport -> {
            openProblemReport(event = event)
        }

        is UserProfileDialogEvent.BlockMenu -> {
            handleBlockMenuEvent(event = event)
        }
    }.confirmEnumerated()

    /**
     * Only one case acts: a Dismiss of the NotAvailableUser alert calls goBack. Every other bundle
     * or event type is ignored.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        val bundle = event.bundle
        when (bundle) {
            is BlurredAlertDialogBundle.NotAvailableUser -> {
                when (event.type) {
                    BlurredAlertDialogEvent.Type.Dismiss -> {
                        // Closes the profile of a user who can't be shown, so the user never stays
                        // on an empty screen.
                        contentNavigator.goBack()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * A confirmation result is offered to the block delegate first. The comment menu sees it only
     * if the block delegate does not claim it, and an event neither one claims is dropped.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        if (blockDelegate.isBlockable(event)) {
            return
        }

        if (commentMenu.consumeEvent(event)) {
            return
        }
    }

    // |inits|

    override val screenLogSource = ScreenId.USER_DETAIL

    /**
     * Evaluated on each access from the arguments, not cached. It yields null if there is no
     * bundle or its userId is null.
     */
    override val screenLogContent
        get() = arguments
            ?.getParcelable<UserProfileBundle>(KEY_BUNDLE)
            ?.userId?.let { userId ->
                ScreenLogContent.ForUser(
                    userId
                )
            }

    /**
     * Opens the comment list for the target with topCommentId set to the comment being replied to.
     * The list is added on top, so the profile stays underneath.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        val bundle = CommentsBundle(
            target = target,
            topCommentId = commentId
        )
        contentNavigator.add(
            CommentsFragment.newInstance(bundle)
        )
    }

}
