/*
 * Hosts a pager page whose layout is inflated lazily through a delegate, and turns LiveData events
 * from two view models into view changes and fragment navigation. Navigation actions from its own
 * ForYouHomeViewModel go through onNavigationEventReceived to one open method per action. Card
 * states from the same view model scroll the list to the top only for DefaultCardState. The shared
 * HomeViewModel supplies pager events, which show, animate and hide the loading views, and bottom
 * menu events, which ask the page view model to refresh. The lateinit collaborators must be
 * assigned before onCreate, because onCreate reads viewModel (which needs viewModelFactory) and
 * registers loggingLifecycleObserver.
 */
package app.foryou.cards

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.artist.transition.ArtistTransitions
import app.artist.transition.ShadowListener
import app.comment.detail.CommentDetailFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.foryou.cards.ForYouAction as ForYouNavigation
import app.foryou.cards.CardState as ForYouActionEvent
import app.foryou.cards.AnimationHelper as ForYouLoadingAnimator
import app.feed.ui.ForYouUpdateEvent as HomeEventForDiscovery
import app.feed.ui.HomeViewModel
import app.feed.ui.HomePagerEvent as PullToRefreshEvent
import app.feed.ui.viewBinding
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.playhistory.TrackPlaybackHistoryFragment
import app.room.card.RoomsFragment
import app.room.detail.pager.RoomDetailPagerFragment
import app.room.walkthrough.RoomWalkThroughFragment
import app.trackdetail.TrackDetailFragment
import app.ui.binding.ForYouPickupBinding
import app.ui.binding.LazyInflateHomePagerItemBinding
import app.ui.pager.PagedFragment
import ui.popup.PopUpManager
import app.ui.seeall.stub.StubHolder as LazyInflateDelegate
import app.user.profile3.UserProfileFragment
import app.base.BaseFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import timber.log.Timber

class ForYouFragment : BaseFragment(), Marker, PagedFragment, ScreenLogProvider {

    companion object {
        /**
         * Builds an instance with no arguments bundle, so every lateinit dependency below still
         * has to be assigned before onCreate runs.
         */
        fun create(): ForYouFragment {
            return ForYouFragment()
        }
    }

    override val screenLogSource: ScreenId = ScreenId.DISCOVERY

    override var screenLogContent: ScreenLogContent? = null

    // region view

    private var binding: ForYouPickupBinding? = null

    /**
     * The callback receives the inflated ForYouPickupBinding, sets viewModel as its viewData for
     * data binding and keeps it in binding; reading viewModel there creates it if it does not
     * exist yet. All view updates in this class instead go through
     * lazyInflateDelegate.getBinding(), and a null result skips them.
     */
    private val lazyInflateDelegate: LazyInflateDelegate<LazyInflateHomePagerItemBinding, ForYouPickupBinding> by viewBinding(R.layout.for_you_fragment) {
        it.viewData = viewModel
        binding = it
    }

    // endregion

    // region viewModel

    lateinit var homeViewModel: HomeViewModel

    /**
     * Must be assigned before viewModel is first read, or the lazy initializer below throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance is returned across
     * configuration changes; it is created on first access, which happens no later than onCreate.
     */
    private val viewModel: ForYouHomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ForYouHomeViewModel::class.java)
    }

    // endregion

    // region activity

    lateinit var contentNavigator: FragmentNavigator

    // endregion

    // region deeplink

    lateinit var deepLinkNavigator: DeepLinkNavigator

    // endregion

    // region logging

    lateinit var loggingHelper: PopUpManager

    /**
     * Registered on the fragment lifecycle in onCreate, so it has to be injected before that call.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are added to the fragment lifecycle rather than viewLifecycleOwner, so
        // they span view recreation and are added once per onCreate.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned view is detached from any parent it already has, because the fragment
        // manager adds it to the container and a view that already has a parent cannot be added
        // again; a failure while detaching is only logged.
        return lazyInflateDelegate.inflate(inflater, container).apply {
            try {
                (parent as? ViewGroup)?.removeView(this)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The delegate gets false while the page is paused and true again in onResume, so its
        // pending inflate flag follows the resumed state.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Observing with viewLifecycleOwner removes these observers when the view is destroyed
            // and re-adds them for each new view; each EventObserver forwards an event to the
            // named handler.
            forYouEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceived))
            forYouExpandedStates.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
        }
        homeViewModel.apply {
            pagerEvents.observe(viewLifecycleOwner, EventObserver(::onEventReceived))
            bottomMenuEvents.observe(viewLifecycleOwner, EventObserver(::onRequestRefreshEventReceive))
        }
    }

    // region helpers

    private fun onActionEventReceive(event: ForYouActionEvent) {
        // Any card state other than DefaultCardState is ignored; for the default state the list
        // scrolls back to the top, and nothing happens if the layout has not been inflated yet.
        if (event !is ForYouActionEvent.DefaultCardState) {
            return
        }
        lazyInflateDelegate.getBinding()?.forYouView?.scrollToTop()
    }

    private fun onEventReceived(event: HomeEventForDiscovery) {
        // Hides the loading overlay once the discovery update has finished
        fun onComplete() {
            lazyInflateDelegate.getBinding()?.apply {
                pickupLoadingView.isVisible = false
                loadingView.isVisible = false
            }
            // Runs after the view changes even when no binding exists, so every completion path
            // hides the update button.
            viewModel.hideUpdateButton()
        }

        // ForYouUpdateStateFetched only forwards its state to the view model, Start shows the
        // update button and both loading views, and Retry animates before hiding them; chaining
        // confirmEnumerated makes the when an expression, which Kotlin requires to be exhaustive.
        when (event) {
            is HomeEventForDiscovery.ForYouUpdateStateFetched -> viewModel.onForYouContentsUpdateStateChanged(event.updateState)
            is HomeEventForDiscovery.Start -> {
                viewModel.showUpdateButton()
                lazyInflateDelegate.getBinding()?.run {
                    pickupLoadingView.isVisible = true
                    loadingView.isVisible = true
                }
            }
            is HomeEventForDiscovery.Retry -> {
                // Without a binding there is nothing to animate, so onComplete runs at once and
                // returns Unit from this handler.
                val loadedBinding = lazyInflateDelegate.getBinding() ?: return onComplete()
                // onComplete is passed as the callback, so the loading views stay visible until
                // the animator calls it.
                ForYouLoadingAnimator.animateLoadingView(loadedBinding, ::onComplete)
            }
        }.confirmEnumerated()
    }

    // endregion

    // region navigation

    private fun openAlbum(event: ForYouNavigation.ToAlbumDetail) {
        val args = AlbumDetailBundle(
            albumId = event.albumId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle
        )
        val albumDetail = AlbumDetailFragment.newInstance(args)

        // Shared elements are set only when the event carries view refs and the parent fragment
        // implements ShadowListener; return@replaceTo leaves just the initializer, so the detail
        // still opens without a transition otherwise.
        contentNavigator.replaceTo(albumDetail, initializer = {
            event.sharedElementViewRefs?.let {
                val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                setSharedElements(shadowListener, albumDetail, it)
            }
        })
    }

    private fun openArtist(event: ForYouNavigation.ToArtistDetail) {
        val args = ArtistDetailBundle(
            artistId = event.artistId,
            artistImageForAnimation = event.artistImageForAnimation,
            animationType = ArtistTransitions.ArtistDetail.ShapeType.SQUARE
        )
        val artistDetail = ArtistDetailFragment.newInstance(args)

        // Same shared element rule as in openAlbum.
        contentNavigator.replaceTo(artistDetail, initializer = {
            event.sharedElementViewRefs?.let {
                val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                setSharedElements(shadowListener, artistDetail, it)
            }
        })
    }

    private fun openComment(event: ForYouNavigation.ToCommentDetail) {
        // The comment ID is passed positionally, with null and false for the remaining two
        // parameters.
        val args = CommentDetailBundle(
            event.commentId, null, false
        )
        val commentDetail = CommentDetailFragment.newInstance(args)

        // Album, artist, playlist and track details replace the current content, while comment,
        // room, walkthrough, rooms, history and profile screens are added through add.
        contentNavigator.add(commentDetail)
    }

    private fun openDeepLink(event: ForYouNavigation.ToDeepLink) {
        // Uri.parse does not validate the string, so a malformed deep link still yields a Uri and
        // its handling is left to deepLinkNavigator.
        val uri = Uri.parse(event.deepLink)

        deepLinkNavigator.navigateTo(uri)
    }

    private fun openPlaylistDetail(event: ForYouNavigation.ToPlaylistDetail) {
        val args = PlaylistDetailBundle(
            playlistId = event.playlistId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle
        )
        val playlistDetail = PlaylistDetailFragment.newInstance(args)

        // Same shared element rule as in openAlbum.
        contentNavigator.replaceTo(playlistDetail, initializer = {
            event.sharedElementViewRefs?.let {
                val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                setSharedElements(shadowListener, playlistDetail, it)
            }
        })
    }

    private fun openRoom(event: ForYouNavigation.ToRoomDetail) {
        val args = RoomDetailPagerBundle(
            roomId = event.roomId
        )
        val roomDetail = RoomDetailPagerFragment.newInstance(args)

        contentNavigator.add(roomDetail)
    }

    private fun openTopic(event: ForYouNavigation.ToRoomHowTo) {
        // The walkthrough screen is created without arguments.
        val roomWalkThrough = RoomWalkThroughFragment.create()

        contentNavigator.add(roomWalkThrough)
    }

    private fun openSupport(event: ForYouNavigation.ToDiscovery) {
        // RoomsFragment is created without arguments.
        val rooms = RoomsFragment.create()

        contentNavigator.add(rooms)
    }

    private fun openTrack(event: ForYouNavigation.ToTrackDetail) {
        val args = TrackDetailBundle(
            trackId = event.trackId,
            mediaPlaylistType = event.mediaPlaylistType,
            playbackUseCaseBundle = event.playbackUseCaseBundle,
            imageForAnimation = event.imageForAnimation
        )
        val trackDetailFragment = TrackDetailFragment.newInstance(args)

        // Same shared element rule as in openAlbum; imageForAnimation goes into the bundle for the
        // transition image.
        contentNavigator.replaceTo(trackDetailFragment, initializer = {
            event.sharedElementViewRefs?.let {
                val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
                setSharedElements(shadowListener, trackDetailFragment, it)
            }
        })
    }

    private fun openSettings(event: ForYouNavigation.ToTrackPlaybackHistories) {
        // The playback history screen is created without arguments.
        val fragment = TrackPlaybackHistoryFragment.newInstance()

        contentNavigator.add(fragment)
    }

    private fun openUserProfile(event: ForYouNavigation.ToUserProfile) {
        val args = UserProfileBundle(
            userId = event.userId
        )
        val profileFragment = UserProfileFragment.newInstance(args)

        contentNavigator.add(profileFragment)
    }

    private fun onNavigationEventReceived(event: ForYouNavigation) {
        // Each navigation action maps to exactly one open method; confirmEnumerated turns the when
        // into an expression, which Kotlin requires to be exhaustive.
        when (event) {
            is ForYouNavigation.ToTrackPlaybackHistories -> openSettings(event)
            is ForYouNavigation.ToTrackDetail -> openTrack(event)
            is ForYouNavigation.ToDiscovery -> openSupport(event)
            is ForYouNavigation.ToRoomHowTo -> openTopic(event)
            is ForYouNavigation.ToAlbumDetail -> openAlbum(event)
            is ForYouNavigation.ToArtistDetail -> openArtist(event)
            is ForYouNavigation.ToPlaylistDetail -> openPlaylistDetail(event)
            is ForYouNavigation.ToCommentDetail -> openComment(event)
            is ForYouNavigation.ToRoomDetail -> openRoom(event)
            is ForYouNavigation.ToDeepLink -> openDeepLink(event)
            is ForYouNavigation.ToUserProfile -> openUserProfile(event)
        }.confirmEnumerated()

    }

    // endregion

    // region pull to refresh

    private fun onRequestRefreshEventReceive(event: PullToRefreshEvent) {
        // Only the Default bottom menu event triggers a refresh; any other subtype is ignored.
        if (event is PullToRefreshEvent.Default) {
            viewModel.refreshForYou()
        }
    }

    // endregion
}
