/*
 * Shows the screen for a room that has finished and turns the view model's navigation events into
 * screen changes. onCreate hands the parcelable from the arguments to RoomFinishedViewModel and
 * attaches the logging and disposable observers to the fragment lifecycle, then onViewCreated
 * binds the view model into the layout and starts listening for events. Leaving through a URL,
 * store URL or deep link also calls goBack on this screen, while the room, artist, track and
 * profile events add a new fragment on top of it. Instances are meant to come from newInstance, so
 * the arguments carry the bundle under the key onCreate reads.
 */
package app.room.finished

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.deeplink.MainUiMarker
import app.deeplink2.DeepLinkNavigator
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.room.detail.pager.RoomDetailPagerFragment
import app.trackdetail.TrackDetailFragment
import app.user.profile3.UserProfileFragment
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import app.ui.binding.RoomFinishedBinding
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.room.detail.pager.RoomDetailPagerBundle
import fm.awa.liverpool.ui.room.finished.RoomFinishedBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import javax.inject.Inject
import ui.databinding.dataBinding

class RoomFinishedFragment :
    DaggerFragment(R.layout.room_finised_fragment),
    MainUiMarker,
    ScreenLogProvider {

    private val screenId = ScreenId.ROOM

    private val binding by dataBinding<RoomFinishedBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    /**
     * Created on first use; DaggerFragment injects viewModelFactory in onAttach, so the factory is
     * set by the time onCreate first reads this property.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RoomFinishedViewModel::class.java)
    }

    override val screenLogSource get() = screenId
    /**
     * Read through the view model on each access, so logging gets whatever the view model holds at
     * that moment rather than a value fixed at creation.
     */
    override val screenLogContent get() = viewModel.screenLogContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or nothing under this key, bundle is null and setBundle is skipped, so
        // the view model receives no bundle.
        val bundle = arguments?.getParcelable<RoomFinishedBundle>("key_bundle")
        bundle?.let {
            viewModel.setBundle(it)
        }
        lifecycle.addObserver(loggingLifecycleObserver)

        viewModel.let {
            // The view model's disposable observer follows the fragment lifecycle, not the view
            // lifecycle, so it outlives view recreation.
            lifecycle.addObserver(it.disposableObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setItem(viewModel)

        // Tied to viewLifecycleOwner, so the observer ends with the view and a recreated view
        // subscribes afresh instead of stacking observers on the same events.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceived))
    }

    private fun onNavigationEventReceived(event: RoomFinishedNavigation) {
        // The when is the receiver of confirmEnumerated, which makes it an expression, so the
        // compiler requires every RoomFinishedNavigation case to have a branch; a new case will
        // not build until it is handled here.
        when (event) {
            is RoomFinishedNavigation.OpenUrl -> {
                externalNavigator.openUrl(event.url)
                // goBack runs after the URL is handed off, so leaving the app this way also leaves
                // this screen.
                contentNavigator.goBack()
            }
            is RoomFinishedNavigation.OpenStoreUrl -> {
                externalNavigator.openUrl(event.url)
                contentNavigator.goBack()
            }
            is RoomFinishedNavigation.DeepLink -> {
                // The deep link arrives as a string and is parsed here because the navigator takes
                // a Uri.
                val uri = Uri.parse(event.deepLink)
                deepLinkNavigator.navigateTo(uri)
                contentNavigator.goBack()
            }
            is RoomFinishedNavigation.RoomDetail -> {
                val bundle = RoomDetailPagerBundle(event.roomId)
                val fragment = RoomDetailPagerFragment.newInstance(bundle)
                contentNavigator.add(fragment)
            }
            is RoomFinishedNavigation.ArtistDetail -> {
                val bundle = ArtistDetailBundle(artistId = event.artistId)
                val fragment = ArtistDetailFragment.newInstance(bundle)
                contentNavigator.add(fragment)
            }
            is RoomFinishedNavigation.TrackDetail -> {
                // Both the detail bundle and its playback bundle describe a SingleTrack playlist
                // built from the same track id, so the two stay consistent.
                val bundle = TrackDetailBundle(
                    trackId = event.trackId,
                    mediaPlaylistType = MediaPlaylistType.SingleTrack,
                    playbackUseCaseBundle = PlaybackUseCaseBundle.ForSingleTrack(
                        trackId = event.trackId,
                        mediaPlaylistType = MediaPlaylistType.SingleTrack,
                    ),
                )
                val fragment = TrackDetailFragment.newInstance(bundle)
                contentNavigator.add(fragment)
            }
            is RoomFinishedNavigation.UserProfile -> {
                val bundle = UserProfileBundle(event.userId)
                val fragment = UserProfileFragment.newInstance(bundle)
                contentNavigator.add(fragment)
            }
            is RoomFinishedNavigation.GoBack -> {
                contentNavigator.goBack()
            }
        }.confirmEnumerated()
    }

    companion object Factory {
        fun newInstance(bundle: RoomFinishedBundle) = RoomFinishedFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one onCreate reads, or the view model never receives the
                // bundle.
                putParcelable("key_bundle", bundle)
            }
        }
    }
}
