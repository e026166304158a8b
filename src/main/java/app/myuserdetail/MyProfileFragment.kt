/*
 * Hosts a profile screen built on a data-bound layout that is driven by MyUserDetailViewModel. The
 * view model's navigation and sheet events are routed to detail screens, menus and a full-screen
 * image popup. The view model is created and attached to the lifecycle in onCreate, so
 * viewModelFactory and loggingLifecycleObserver must be set before then. onViewCreated binds the
 * layout, installs the profile pager once a user id is known, and subscribes to the event relays.
 * The fragment arguments carry the MyProfileBundle and a "key_initialized" flag, which limits the
 * open-the-editor request to the first view creation.
 */
package app.myuserdetail

import fm.awa.liverpool.ui.user.my_profile.MyProfileBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.extension.orFalse
import fm.awa.data.comment.dto.CommentTarget
import app.favorite.model.FavoritedUserList
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.MyProfileBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import app.album.detail.stat.AlbumDetailFragment
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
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
import ui.popup.PopUpProvider
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.trackdetail.TrackDetailFragment
import app.ranking.userlist.UserProfileNavigator
import fm.awa.liverpool.ui.user.biography.UserBiographyBundle
import app.user.biography.UserBiographyFragment
import app.profile.edit.MyProfileEditFragment
import app.user.profile3.UserProfilePagerAdapter
import app.user.profile.menu.UserProfileMenuHost
import app.user.profile.menu.userProfileMenuDelegate

class MyProfileFragment : DaggerFragment(), Marker, UserProfileMenuHost, PopUpProvider, AppStoreNavigatorProvider, CommentMenuHost, ScreenLogProvider {
    companion object {
        /**
         * Stores the bundle under "key_bundle". onViewCreated reads it back from the same
         * arguments, which the fragment framework keeps across recreation.
         */
        fun newInstance(bundle: MyProfileBundle) = MyProfileFragment().apply {
            arguments = Bundle().apply {
                this.putParcelable("key_bundle", bundle)
            }
        }
    }

    /**
     * Always reports MY_USER_DETAIL, whatever the bundle or the loaded user.
     */
    override val screenLogSource: ScreenId? get() {
        return ScreenId.MY_USER_DETAIL
    }

    /**
     * Kept in a field so onCreateView can hand back the same view tree when the view is created
     * again. Every other use goes through a safe call.
     */
    private var binding: MyProfileBinding? = null
    /**
     * Read on first access of viewModel, childViewModel and each delegate below, so it must be
     * assigned before onCreate. A lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var contentNavigator: FragmentNavigator
    override lateinit var popUpNavigator: PopUpManager
    override lateinit var externalNavigator: AppStoreNavigator
    /**
     * Added as a lifecycle observer in onCreate, so it must be set before then.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    override lateinit var userProfileRouter: UserProfileNavigator

    /**
     * Scoped to this fragment, so ViewModelProvider returns the same instance for the fragment's
     * whole life, including across configuration changes. Its first access happens in onCreate.
     */
    private val viewModel: MyUserDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyUserDetailViewModel::class.java)
    }

    /**
     * Shares the fragment scope and the factory with viewModel. Its events feed
     * onConfirmationDialogEventReceive.
     */
    private val childViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * The factory is passed as a lambda, so viewModelFactory is read only when the delegate calls
     * it. It is not read at construction, when it cannot yet be set.
     */
    private val userProfileMenuDelegate by userProfileMenuDelegate {
        viewModelFactory
    }

    private val commentMenu by commentMenuDelegate {
        viewModelFactory
    }

    override val shareDelegate by lazyShareLauncher {
        viewModelFactory
    }

    override val blockDelegate by blockDelegate {
        viewModelFactory
    }

    // region ScreenLogProvider

    override val screenLogContent: ScreenLogContent? get() {
        // Reading this creates the view model if nothing has created it yet.
        return viewModel.screenLogContent
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the fragment lifecycle rather than the view lifecycle, so the observer
        // stays attached while the view is destroyed and rebuilt.
        viewModel.disposableObserver.let {
            lifecycle.addObserver(it)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the binding from an earlier view creation if there is one
        return binding?.root ?: DataBindingUtil.inflate<MyProfileBinding>(inflater, R.layout.my_profile_fragment, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the layout's expressions to the view model. The binding was set by onCreateView
        // just before this runs.
        binding?.setProfileState(viewModel)

        // One-shot listener. Changes are ignored while currentUserId is null. The first change
        // that has an id installs the pager for that user, and the callback then unregisters
        // itself, so later changes never replace the adapter. Each onViewCreated registers a fresh
        // callback.
        viewModel.userSubject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val userId = viewModel.currentUserId ?: return
                // Using childFragmentManager makes the pager's pages children of this fragment.
                binding?.profileView?.setContentPagerAdapter(UserProfilePagerAdapter(view.context, userId, childFragmentManager))

                viewModel.userSubject.removeOnPropertyChangedCallback(this)
            }
        })

        // The navigation and sheet relays observe with viewLifecycleOwner, like confirmation
        // events below.
        viewModel.navigationRelay2.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        // Sheet events go to onDialogEventReceive and navigation events go to
        // onNavigationEventReceive, each wrapped in an EventObserver.
        viewModel.sheetRelay2.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        childViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))

        // Entered only on the first view creation for these arguments. With null arguments, both
        // reads fall back through orFalse. The flag reads false, so the block is entered, and the
        // missing bundle makes toEditProfile false, so the editor stays closed.
        if (arguments?.getBoolean("key_initialized").orFalse().not()) {
            if (arguments?.getParcelable<MyProfileBundle>("key_bundle")?.toEditProfile.orFalse()) {
                showProfileEdit()
            }
        }

        // Written after the check, so rebuilding this fragment's view later does not open the
        // editor again. Nothing is written when arguments is null.
        arguments?.putBoolean("key_initialized", true)
    }

    /**
     * Opens the comment thread for target with commentId as its top comment. The thread is added
     * on top of this screen rather than replacing it.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        val bundle = CommentsBundle(
            target = target,
            topCommentId = commentId
        )
        val fragment = CommentsFragment.newInstance(bundle)
        contentNavigator.add(fragment)
    }

    // region action

    private fun showAlbumDetail(event: NavigationEvent.ToAlbumDetail) {
        // The album, playlist, track, artist, comment and biography screens are opened with add,
        // whereas the two favorite lists and the profile editor use replace.
        AlbumDetailBundle(albumId = event.albumId, mediaPlaylistType = event.mediaPlaylistType, playbackUseCaseBundle = event.playbackUseCaseBundle).let {
            AlbumDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun showArtistDetail(event: NavigationEvent.ToArtistDetail) {
        ArtistDetailBundle(artistId = event.artistId).let {
            ArtistDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun showCommentDetail(event: NavigationEvent.ToCommentDetail) {
        // From this screen, the second bundle argument is always null, and toInput comes from the
        // event.
        CommentDetailBundle(event.commentId, null, event.toInput).let {
            CommentDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun showUserFavorited(event: NavigationEvent.ToFavoritedUsers) {
        // Both favorite lists build the same fragment. Only the item type and the title string
        // differ: USER_FAVORITED here and USER_FAVORITES below.
        FavoritedUsersBundle(event.userId, FavoritedUserList.ItemType.USER_FAVORITED, getString(R.string.favorited_users_title_favorited)).let {
            FavoritedUsersFragment.newInstance(it)
        }.also {
            contentNavigator.replace(it)
        }
    }

    private fun showUserFavorites(event: NavigationEvent.ToFavoritesUsers) {
        FavoritedUsersBundle(event.userId, FavoritedUserList.ItemType.USER_FAVORITES, getString(R.string.favorited_users_title_favorites)).let {
            FavoritedUsersFragment.newInstance(it)
        }.also {
            contentNavigator.replace(it)
        }
    }

    /**
     * Reached from the first-creation check in onViewCreated and from a ToDefaultDestination
     * event.
     */
    private fun showProfileEdit() {
        MyProfileEditFragment.newInstance().also {
            contentNavigator.replace(it)
        }
    }

    private fun showPlaylistDetail(event: NavigationEvent.ToPlaylistDetail) {
        PlaylistDetailBundle(playlistId = event.playlistId, mediaPlaylistType = event.mediaPlaylistType, playbackUseCaseBundle = event.playbackUseCaseBundle).let {
            PlaylistDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun showTrackDetail(event: NavigationEvent.ToTrackDetail) {
        TrackDetailBundle(trackId = event.trackId, mediaPlaylistType = event.mediaPlaylistType, playbackUseCaseBundle = event.playbackUseCaseBundle).let {
            TrackDetailFragment.newInstance(it)
        }.also {
            contentNavigator.add(it)
        }
    }

    private fun showUserBiography(event: NavigationEvent.ToUserBiography) {
        UserBiographyFragment.newInstance(UserBiographyBundle(event.userId)).also {
            contentNavigator.add(it)
        }
    }

    // endregion

    // region event handler

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // The handlers are tried in order and stop at the first one that takes the event, so
        // blockDelegate is consulted before the comment menu.
        if (blockDelegate.isBlockable(event)) return
        if (commentMenu.consumeEvent(event)) return
    }

    private fun onDialogEventReceive(event: UserCommentsMenu) {
        // The when is used as an expression, so it must cover every UserCommentsMenu subtype.
        // A new subtype without a branch fails to compile.
        when (event) {
            is UserCommentsMenu.FullScreenImage -> showFullScreenImage(event)
            is UserCommentsMenu.UserProfileMenu -> showProfileMenu(event)
            is UserCommentsMenu.CommentMenu -> showAlert(event)
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(event: NavigationEvent) {
        // The same exhaustiveness rule that applies to onDialogEventReceive applies here, to every
        // NavigationEvent subtype.
        when (event) {
            is NavigationEvent.ToUserBiography -> showUserBiography(event)
            is NavigationEvent.ToDefaultDestination -> showProfileEdit()
            is NavigationEvent.ToFavoritedUsers -> showUserFavorited(event)
            is NavigationEvent.ToFavoritesUsers -> showUserFavorites(event)
            is NavigationEvent.ToPlaylistDetail -> showPlaylistDetail(event)
            is NavigationEvent.ToTrackDetail -> showTrackDetail(event)
            is NavigationEvent.ToArtistDetail -> showArtistDetail(event)
            is NavigationEvent.ToAlbumDetail -> showAlbumDetail(event)
            is NavigationEvent.ToCommentDetail -> showCommentDetail(event)
        }.confirmEnumerated()
    }

    // endregion

    // region dialog

    private fun showAlert(event: UserCommentsMenu.CommentMenu) {
        // Hands this fragment, the comment id and its target to the comment menu delegate.
        commentMenu.showMenu(fragment = this, commentId = event.commentId, target = event.target)
    }

    private fun showFullScreenImage(event: UserCommentsMenu.FullScreenImage) {
        FullScreenImageDialogBundle(
            type = FullScreenImageType.ForUser(
                userId = event.userId,
                imageRequest = event.entityImageRequest
            )
        ).let {
            FullScreenImageDialogFragment.newInstance(it)
        }.also {
            // Queued with popUpNavigator instead of being opened through contentNavigator like the
            // screens above.
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showProfileMenu(event: UserCommentsMenu.UserProfileMenu) {
        userProfileMenuDelegate.show(fragment = this, userId = event.userId)
    }

    // endregion
}
