/*
 * Fragment showing the playlists a track appears on. In onCreate it registers the presenter's
 * disposable observer and the logging observer with its lifecycle. In onViewCreated it binds the
 * toolbar to the presenter, observes two event streams and hands the arguments bundle to the
 * presenter. Navigation events either replace this screen with a playlist detail, passing shared
 * elements, or add a user profile. Views reported through onShadowsChanged are held until the exit
 * transition maps them.
 */
package app.ui.track.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.screen.ScreenId
import app.ui.binding.SubTitleToolbarBindingBase2
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.artist.transition.ShadowListener
import app.ui.transition.TransitionViewRef
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.ranking.userlist.UserProfileNavigator
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.playlist.TrackPlaylistsBundle
import java.util.concurrent.atomic.AtomicReference

class TrackPlaylistsFragment: DaggerFragment(), ShadowListener, Marker, ScreenLogProvider {
  internal companion object {
    /**
     * The bundle is stored under key_bundle, the same key that screenLogContent and onViewCreated
     * read back.
     */
    fun newInstance(bundle: TrackPlaylistsBundle): TrackPlaylistsFragment {
      return TrackPlaylistsFragment().apply {
        arguments = Bundle().apply {
          putParcelable("key_bundle", bundle)
        }
      }
    }
  }

  /**
   * Assigned by injection. viewModelFactory and loggingLifecycleObserver are first read in
   * onCreate, so they must be set before it runs.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var binding: SubTitleToolbarBindingBase2? = null
  lateinit var contentNavigator: FragmentNavigator
  internal lateinit var userProfileRouter: UserProfileNavigator
  lateinit var popUpManager: PopUpManager
  internal lateinit var loggingLifecycleObserver: InViewOwner
  /**
   * Created on first access with this fragment as the ViewModelStoreOwner, so the same presenter
   * outlives view recreation.
   */
  internal val viewModel: TrackAppearsOnPlaylistsPresenter by lazy { ViewModelProvider(this, viewModelFactory).get(TrackAppearsOnPlaylistsPresenter::class.java) }

  /**
   * Store the transition views from [ShadowListener.onShadowsChanged] here, to be later sent to [SharedElementCallback.onMapSharedElements]
   */
  private val pendingSharedElements = AtomicReference<List<TransitionViewRef>?>(null)

  override val screenLogSource: ScreenId = ScreenId.TRACK_APPEARES_ON_PLAYLIST

  /**
   * Null when there are no arguments or no track id; otherwise the screen is logged against that
   * track.
   */
  override val screenLogContent: ScreenLogContent?
    get() = (arguments?.getParcelable<TrackPlaylistsBundle>("key_bundle")?.trackId)?.let { trackId ->
      ScreenLogContent.ForTrack(trackId)
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    lifecycle.run {
      addObserver(viewModel.disposableObserver)
      addObserver(loggingLifecycleObserver)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The binding is inflated once and then reused, so a rebuilt view gets the same root.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.track_playlists_fragment, container, false)
    }
    return binding?.run {
      root
    }!!
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.setSubTitleData(viewModel)

    // playlistEvents feed onNavigationEvent and navigationEvents feed onDialogEvent. Both
    // observers are scoped to the view lifecycle, so they stop when the view is destroyed.
    viewModel.playlistEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEvent))
    viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEvent))

    // Runs on every view creation, so the presenter receives the bundle again each time the view
    // is rebuilt.
    arguments?.getParcelable<TrackPlaylistsBundle>("key_bundle")?.let { bundle ->
      viewModel.applyBundle(bundle)
    }
  }

  /**
   * Each call replaces the exit callback, and only the latest shadows list is kept.
   */
  override fun onShadowsChanged(shadows: List<TransitionViewRef>) {
    pendingSharedElements.set(shadows)

    //Update the order of shared elements on fragment exiting
    setExitSharedElementCallback(object : SharedElementCallback() {
      override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        // getAndSet(null) consumes the stored list, so a second mapping call adds nothing. Views
        // are paired with names by index, and a shadow is skipped if its view is gone or there is
        // no name at its index. Example: names [a, b] with three shadows maps only the first two.
        pendingSharedElements.getAndSet(null)
          ?.forEachIndexed { index, shadow ->
            val sharedElementView = shadow.getView()
            if (sharedElementView != null) {
              val name = names?.getOrNull(index)
              if (name != null) {
                sharedElements?.put(name, sharedElementView)
              }
            }
          }
      }
    })
  }

  private fun onNavigationEvent(navigationEvent: NavigationEvent) {
    when (navigationEvent) {
      is NavigationEvent.PlaylistNavigation -> {
        val fragment = PlaylistDetailFragment.newInstance(PlaylistDetailBundle(
          navigationEvent.playlistId,
          navigationEvent.mediaPlaylistType,
          navigationEvent.playbackUseCaseBundle))

        contentNavigator.doReplace(fragment, {
          setSharedElements(this@TrackPlaylistsFragment, fragment, navigationEvent.sharedElementViewRefs)
        })
      }
      is NavigationEvent.UserProfileNavigation -> {
        contentNavigator.add(userProfileRouter.createProfileFragment(navigationEvent.userId))
      }
    }
  }
  private fun onDialogEvent(event: TrackPlaylistsDialogEvent) {
  }
}
