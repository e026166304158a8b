/*
 * Connects a host fragment to the track menu: it opens the menu as a pop-up and reacts to the
 * menu's navigation and share events. A TrackMenuViewModel scoped to the host carries those
 * events, and observers are attached in onCreate to each new view lifecycle of the host.
 * Navigation events are reported to the host's listener first and then routed through its content
 * navigator. Share events are reported the same way, and a Share event also opens the share
 * dialog.
 */
package fm.awa.liverpool.ui.track.menu

import app.track.menu.TrackMenuViewModel

import app.track.menu.TrackMenuListener

import app.track.menu.TrackMenuLauncher

import app.track.menu.TrackMenuFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.media_queue.dto.PlayingFrom
import app.playlist.add_to_playlist.AddToPlaylistFragment
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.comment.detail2.CommentsFragment
import app.track.menu.NavigationEvent as TrackMenuNavigation
import app.track.menu.TrackMenuEvent as TrackMenuDialogEvent
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.garlerex.GarleRexFragment
import app.trackdetail.TrackDetailFragment
import app.ui.track.playlists.TrackPlaylistsFragment
import app.events.EventObserver

class TrackMenuDelegateImpl<T>(
    private val hasTrackMenu: T,
    viewModelFactory: ViewModelProvider.Factory,
) : TrackMenuLauncher where T : Fragment, T : TrackMenuListener {

    /**
     * Because the ViewModel is scoped to the host fragment, the same instance survives view
     * recreation and is returned to anything else that asks the host's ViewModelProvider for it.
     */
    private val viewModel: TrackMenuViewModel = ViewModelProvider(hasTrackMenu, viewModelFactory).get(TrackMenuViewModel::class.java)

    init {
        hasTrackMenu.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The observers are bound to the view lifecycle rather than to the fragment, so
                // they are removed when the view is destroyed and a new pair is added for each new
                // view. A null owner, which is sent when the view goes away, adds nothing.
                hasTrackMenu.viewLifecycleOwnerLiveData.observe(hasTrackMenu, Observer { viewLifecycleOwner ->
                    viewLifecycleOwner?.also { lifecycleOwner ->
                        viewModel.navigationEvents.observe(lifecycleOwner, EventObserver(this@TrackMenuDelegateImpl::onTrackMenuNavigationEvent))
                        viewModel.shareEvents.observe(lifecycleOwner, EventObserver(this@TrackMenuDelegateImpl::onTrackMenuDialogEventReceive))
                    }
                })
            }
        })
    }

    override fun <R> show(
        targetFragment: R,
        trackId: String,
        from: PlayingFrom?,
        fromTrackDetail: Boolean,
        isStationVisible: Boolean,
    ) where R : Fragment, R : TrackMenuListener {
        val bundle = TrackMenuBundle(
            trackId,
            from,
            fromTrackDetail,
            isStationVisible
        )

        // The menu is queued on the host's pop-up navigator, and targetFragment is handed to
        // TrackMenuFragment together with the bundle.
        hasTrackMenu.popUpNavigator.enqueuePopUp(TrackMenuFragment.newInstance(targetFragment, bundle))
    }

    private fun onTrackMenuNavigationEvent(navigationEvent: TrackMenuNavigation) {
        // The host is told about every navigation before the screen changes.
        hasTrackMenu.onMenuAction(navigationEvent)
        // AddToPlaylist is added on top of the current content, while every other target replaces
        // it. Calling confirmEnumerated on the result makes this when an expression, and Kotlin
        // requires such a when to be exhaustive.
        when (navigationEvent) {
            is TrackMenuNavigation.Album -> hasTrackMenu.contentNavigator.replaceTo(AlbumDetailFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.Artist -> hasTrackMenu.contentNavigator.replaceTo(ArtistDetailFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.TrackDetail -> hasTrackMenu.contentNavigator.replaceTo(TrackDetailFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.Playlist -> hasTrackMenu.contentNavigator.replaceTo(PlaylistDetailFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.TrackPlaylists -> hasTrackMenu.contentNavigator.replaceTo(TrackPlaylistsFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.AddToPlaylist -> hasTrackMenu.contentNavigator.addTo(AddToPlaylistFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.GarleRex -> hasTrackMenu.contentNavigator.replaceTo(GarleRexFragment.newInstance(navigationEvent.bundle))
            is TrackMenuNavigation.Comments -> hasTrackMenu.contentNavigator.replaceTo(CommentsFragment.newInstance(navigationEvent.bundle))
        }.confirmEnumerated()
    }

    private fun onTrackMenuDialogEventReceive(event: TrackMenuDialogEvent) {
        // Every event reaches onMenuEvent, but only Share also opens the share dialog, with the
        // host as its target.
        hasTrackMenu.onMenuEvent(event)
        if (event is TrackMenuDialogEvent.Share) {
            hasTrackMenu.shareDelegate.showShareDialogForTarget(hasTrackMenu, event.shareType)
        }
    }
}
