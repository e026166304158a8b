/*
 * Shows the detail screen for one track and turns events from its view model into screen changes.
 * onCreate gives TrackDetailViewModel the TrackDetailBundle stored in the fragment arguments and
 * adds lifecycle observers. onViewCreated binds the layout to the view model and subscribes to
 * navigation, dialog, blurred-alert and confirmation events. Navigation events push new fragments
 * through contentNavigator, and dialog events enqueue pop-ups whose button results come back
 * through the confirmation and alert view models. Shared-element transitions are set up when the
 * artist transition reports it has finished, and again when shadow view references change.
 */
package app.trackdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import app.favorite.model.FavoritedUserList.ItemType
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import app.ui.binding.TrackDetailBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.comment.likes_users.CommentLikesUsersBundle
import app.comment.likesusers.CommentLikesUsersFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuDelegate
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.ui.binding2.ImageCallback
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.transition.TransitionViewRef
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.artist.transition.ShadowListener
import app.ui.util.delayStartPostponedTransition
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
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.track.credit.GarleRexBundle
import app.garlerex.GarleRexFragment
import fm.awa.liverpool.ui.track.description.TrackDescriptionBundle
import app.track.description.TrackDescriptionFragment
import fm.awa.liverpool.ui.track.lyrics.TrackLyricsBundle
import app.ui.track.lyrics.TrackLyricsFragment
import app.track.menu.NavigationEvent
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuEvent
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle
import app.ui.track.playlists.TrackPlaylistsFragment
import app.ranking.userlist.UserProfileNavigator
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * The properties marked override here are members of the implemented interfaces, so they must stay
 * initialised or injected before those interfaces' code runs.
 */
class TrackDetailFragment :
    BaseFragment(),
    CommentMenuHost,
    TrackMenuListener,
    FinishListener,
    ShadowListener,
    ScreenLogProvider,
    Marker {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root view.
     */
    private var binding: TrackDetailBinding? = null

    /**
     * Shared by every lazy view model and delegate below, so injection must finish before any of
     * them is first read; onCreate reads viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    /**
     * Added to the fragment lifecycle in onCreate, so it receives lifecycle callbacks from that
     * point on.
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Builds the fragment pushed for a user profile destination.
     */
    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so the same instance survives
     * a configuration change; first created in onCreate.
     */
    private val viewModel: TrackDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<TrackDetailViewModel>()
    }
    /**
     * Only Dismiss events for a NotAvailableTrack bundle are acted on in
     * onBlurredAlertDialogEventReceive; all others are ignored.
     */
    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }
    /**
     * Its events are read in onConfirmationDialogEventReceive, which lets the comment menu and
     * block delegate claim an event first.
     */
    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<ConfirmationDialogViewModel>()
    }
    /**
     * The menu delegates are built from the same factory, so they need the same injected
     * viewModelFactory.
     */
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    private val commentMenu: CommentMenuDelegate by commentMenuDelegate { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }
    override val screenLogSource: ScreenId = ScreenId.TRACK_DETAIL
    /**
     * Null when the arguments carry no bundle; otherwise the track id is wrapped as ForTrack
     * content for screen logging.
     */
    override val screenLogContent: ScreenLogContent?
        get() {
            return this.bundle?.trackId?.let { ScreenLogContent.ForTrack(it) }
        }

    /**
     * Parsed from the arguments on every access rather than cached; null when the fragment was
     * created without newInstance.
     */
    private val bundle: TrackDetailBundle?
        get() = arguments?.getParcelable(KEY_BUNDLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is true only on first creation and false when restoring saved state.
        // With no bundle the view model is never bound.
        this.bundle?.let { viewModel.bindBundle(it, savedInstanceState == null) }
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * Returns the retained binding's root when one exists, so view state built on that binding is
     * kept instead of inflated again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate<TrackDetailBinding>(inflater, R.layout.track_detail_fragment, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delayed transition start runs only on first creation, not when restoring state.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(200L)
        }
        binding?.setViewData(viewModel)
        // Observing with viewLifecycleOwner drops each subscription when the view is destroyed, so
        // a recreated view does not receive events twice.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onBlurredAlertDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onConfirmationDialogEventReceive))
        // Success and error both start the postponed enter transition, so a failed image load
        // still lets the screen appear.
        binding?.detailView?.setImageLoadListener(object : ImageCallback {
            override fun onSuccess() {
                startPostponedEnterTransition()
            }

            override fun onError() {
                startPostponedEnterTransition()
            }
        })
    }

    /**
     * The when is the function's value and has no else branch, so every destination type needs its
     * own show method here. All of them add a fragment except lyrics, which replaces this one.
     */
    private fun onNavigationEventReceive(event: TrackNavigationDestination): Unit = when (event) {
        is TrackNavigationDestination.TrackDescriptionDestination -> showTrackDescription(event)
        is TrackNavigationDestination.ArtistDetailDestination -> showArtistDetail(event)
        is TrackNavigationDestination.TrackLyricsDestination -> showTrackLyrics(event)
        is TrackNavigationDestination.FavoritedUsersDestination -> showFavoritedUsers(event)
        is TrackNavigationDestination.UserProfileDestination -> showUserProfile(event)
        is TrackNavigationDestination.GarleRexDestination -> showGarleRex(event)
        is TrackNavigationDestination.PlaylistDetailDestination -> showPlaylistDetail(event)
        is TrackNavigationDestination.CommentsDestination -> showComments(event)
        is TrackNavigationDestination.CommentDetailDestination -> showCommentDetail(event)
        is TrackNavigationDestination.CommentLikedUsersDestination -> showCommentLikesUsers(event)
        is TrackNavigationDestination.TrackPlaylistsDestination -> showTrackPlaylists(event)
    }.confirmEnumerated()

    /**
     * A Hidden event leads to the delete-downloaded-track confirmation, and NotAvailable to the
     * blurred alert whose dismissal leaves this screen.
     */
    private fun onDialogEventReceive(event: TrackDetailDialogEvent): Unit = when (event) {
        is TrackDetailDialogEvent.FullScreenImage -> showFullScreenImage(event)
        is TrackDetailDialogEvent.TrackMenu -> showTrackMenu(event)
        is TrackDetailDialogEvent.CommentMenu -> handleMenuEvent(event)
        is TrackDetailDialogEvent.Hidden -> showDeleteDownloadedTrackConfirmation(event)
        is TrackDetailDialogEvent.NotAvailable -> showNotAvailableTrackAlert(event)
        is TrackDetailDialogEvent.ConfirmToPlay -> showPlaybackConfirmation(event)
    }.confirmEnumerated()

    /**
     * Order matters: the comment menu and the block delegate each get the event first, and only
     * events neither claims reach the positive-button check. For example, a Positive result with a
     * Playback bundle calls playByBundle(false); negative buttons and other bundles do nothing.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) = when {
        commentMenu.consumeEvent(event) -> {}
        blockDelegate.isBlockable(event) -> {}
        event.type == ConfirmationDialogEvent.ButtonType.Positive ->
            when (event.bundle) {
                is ConfirmationDialogBundle.DeleteDownloadedTrack -> viewModel.deleteDownloadedTrack()
                is ConfirmationDialogBundle.Playback -> viewModel.playByBundle(false)
                else -> {}
            }
        else -> {}
    }

    /**
     * Dismissing the not-available alert goes back, so the user cannot stay on the detail screen
     * of an unavailable track.
     */
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) = when (event.type) {
        BlurredAlertDialogEvent.Type.Dismiss -> when (event.bundle) {
            is BlurredAlertDialogBundle.NotAvailableTrack -> contentNavigator.goBack()
            else -> {}
        }
        else -> {}
    }

    private fun handleMenuEvent(event: TrackDetailDialogEvent.CommentMenu) {
        commentMenu.showMenu(this, event.commentId, event.target)
    }

    /**
     * Opens the comment list for the target with the replied-to comment passed as topCommentId.
     */
    override fun onReply(commentId: String, target: CommentTarget) =
        contentNavigator.add(CommentsFragment.newInstance(CommentsBundle(target, topCommentId = commentId)))

    private fun showArtistDetail(event: TrackNavigationDestination.ArtistDetailDestination) =
        contentNavigator.add(ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId)))

    private fun showCommentDetail(event: TrackNavigationDestination.CommentDetailDestination) =
        contentNavigator.add(CommentDetailFragment.newInstance(CommentDetailBundle(event.commentId, event.highlightReplyId, event.toInput)))

    private fun showCommentLikesUsers(event: TrackNavigationDestination.CommentLikedUsersDestination) =
        contentNavigator.add(CommentLikesUsersFragment.newInstance(CommentLikesUsersBundle(event.commentId)))

    private fun showComments(event: TrackNavigationDestination.CommentsDestination) =
        contentNavigator.add(CommentsFragment.newInstance(CommentsBundle(event.target, editCommentId = event.editCommentId, toInput = event.toInput)))

    /**
     * The favorited users list is typed as TRACK and titled from a string resource resolved at
     * call time.
     */
    private fun showFavoritedUsers(event: TrackNavigationDestination.FavoritedUsersDestination) =
        contentNavigator.add(FavoritedUsersFragment.newInstance(FavoritedUsersBundle(event.trackId, ItemType.TRACK, getString(fm.awa.common.R.string.favorited_users_title_favorites))))

    private fun showPlaylistDetail(event: TrackNavigationDestination.PlaylistDetailDestination) =
        contentNavigator.add(PlaylistDetailFragment.newInstance(PlaylistDetailBundle(event.playlistId, event.mediaPlaylistType, event.playbackUseCaseBundle)))

    private fun showGarleRex(event: TrackNavigationDestination.GarleRexDestination) =
        contentNavigator.add(GarleRexFragment.newInstance(GarleRexBundle(event.trackId)))

    private fun showTrackDescription(event: TrackNavigationDestination.TrackDescriptionDestination) =
        contentNavigator.add(TrackDescriptionFragment.newInstance(TrackDescriptionBundle(event.trackId)))

    /**
     * Lyrics replaces this fragment instead of adding over it, and the event's view references are
     * set as shared elements between this fragment and the lyrics fragment inside the replace
     * block.
     */
    private fun showTrackLyrics(event: TrackNavigationDestination.TrackLyricsDestination) {
        val fragment = TrackLyricsFragment.newInstance(TrackLyricsBundle(event.trackId, event.playbackUseCaseBundle))

        contentNavigator.replaceTo(fragment) {
            setSharedElements(this@TrackDetailFragment, fragment, event.sharedElementViewRefs)
        }
    }

    private fun showTrackPlaylists(event: TrackNavigationDestination.TrackPlaylistsDestination) =
        contentNavigator.add(TrackPlaylistsFragment.newInstance(TrackPlaylistsBundle(event.trackId)))

    /**
     * The profile fragment comes from userProfileRouter rather than a newInstance call here.
     */
    private fun showUserProfile(event: TrackNavigationDestination.UserProfileDestination) {
        contentNavigator.add(userProfileRouter.createProfileFragment(event.userId))
    }

    /**
     * The dialog is created with this fragment as its owner. A positive answer comes back through
     * confirmationViewModel and starts playback.
     */
    private fun showPlaybackConfirmation(event: TrackDetailDialogEvent.ConfirmToPlay) =
        popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(this@TrackDetailFragment, ConfirmationDialogBundle.Playback(fm.awa.common.R.string.confirm_to_play_message_track)))

    /**
     * A positive answer to this dialog calls deleteDownloadedTrack on the view model.
     */
    private fun showDeleteDownloadedTrackConfirmation(event: TrackDetailDialogEvent.Hidden) =
        popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(this@TrackDetailFragment, ConfirmationDialogBundle.DeleteDownloadedTrack()))

    /**
     * Passes the track id and the event's image request so the full-screen dialog shows this
     * track's image.
     */
    private fun showFullScreenImage(event: TrackDetailDialogEvent.FullScreenImage) =
        popUpNavigator.enqueuePopUp(FullScreenImageDialogFragment.newInstance(FullScreenImageDialogBundle(FullScreenImageType.ForTrack(event.trackId, event.entityImageRequest))))

    private fun showNotAvailableTrackAlert(event: TrackDetailDialogEvent.NotAvailable) =
        popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this@TrackDetailFragment, BlurredAlertDialogBundle.NotAvailableTrack(event.trackId)))

    /**
     * Passes this fragment as the host of the track menu along with the event's track id.
     */
    private fun showTrackMenu(event: TrackDetailDialogEvent.TrackMenu) =
        trackMenu.show(this@TrackDetailFragment, event.trackId, null, true)

    /**
     * Called through FinishListener. It installs the fade and scale transitions using the visible
     * and hidden track image view ids.
     */
    override fun onFinished(): Unit = setupSharedElementTransition(R.id.trackImageView, R.id.hiddenTrackImageView)

    /**
     * Holds the references from the latest onShadowsChanged until the exit callback takes them;
     * null means nothing is pending.
     */
    private val sharedViewRefs = AtomicReference<List<TransitionViewRef>?>(null)

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        // The references are stored before the callback is installed, so the first mapping after
        // this call can find them.
        sharedViewRefs.set(viewRefs)
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: List<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) hands out the references once, so a later mapping without a new
                // onShadowsChanged leaves sharedElements untouched.
                val viewRefs = sharedViewRefs.getAndSet(null) ?: return
                // Names and views are paired by index, and a gone view or missing name skips only
                // that pair. For example, refs [a, b, c] with names [n1, n2] map n1 to a and n2 to
                // b, and c is skipped.
                for ((index, viewRef) in viewRefs.withIndex()) {
                    val view = viewRef.getView() ?: continue
                    val viewName = names?.getOrNull(index) ?: continue
                    sharedElements?.put(viewName, view)
                }
            }
        })
    }

    /**
     * Enter and return get fade transitions built from the two view ids, while the shared elements
     * get separate enter and exit transitions.
     */
    private fun setupSharedElementTransition(imageId: Int, hiddenId: Int) {
        ArtistTransitions.FadeScaleTransitions.apply {
            enterTransition = createFadeInTransition(imageId, hiddenId)
            sharedElementEnterTransition = createEnterTransition()
            returnTransition = createFadeOutTransition(imageId, hiddenId)
            sharedElementReturnTransition = createExitTransition()

            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(names: List<String?>?, sharedElements: MutableMap<String?, View?>?) {
                    val detailView = this@TrackDetailFragment.binding?.detailView as? TrackDetailView
                    // The return leaves onMapSharedElements entirely, so the first view without a
                    // name ends the mapping. For example, three shared views with two names map
                    // the first two and stop.
                    detailView?.getSharedViews()?.forEachIndexed { index, view ->
                        val name = names?.getOrNull(index) ?: return
                        sharedElements?.set(name, view)
                    }
                }

                // Once the shared-element enter has ended, the detail view is released. Skipping
                // this leaves release to no other code here.
                override fun onSharedElementEnd(sharedElementNames: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                    super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots)
                    val detailView = this@TrackDetailFragment.binding?.detailView as? TrackDetailView
                    detailView?.release()
                }
            })
        }
    }

    /**
     * Both menu callbacks forward to TrackMenuListener's own implementation, named explicitly
     * through the qualified super call.
     */
    override fun onMenuEvent(event: TrackMenuEvent) = super<TrackMenuListener>.onMenuEvent(event)

    override fun onMenuAction(event: NavigationEvent) = super<TrackMenuListener>.onMenuAction(event)

    companion object Factory {
        private const val KEY_BUNDLE = "key_bundle"

        // Stores the bundle under KEY_BUNDLE, where the bundle getter reads it. A fragment built
        // any other way has no bundle, so bindBundle is skipped and screenLogContent is null.
        fun newInstance(bundle: TrackDetailBundle): TrackDetailFragment {
            return TrackDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }
}
