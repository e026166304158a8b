/*
 * Hosts a focus screen whose view model comes from an injected factory and receives the optional
 * parcelable bundle stored in the arguments. In onCreate the view model's disposable observer and
 * an in-view logging observer are added to the lifecycle. The view comes from a lazy-inflation
 * delegate whose binding takes the view model as presenter; the delegate's pending-inflate flag is
 * switched on in onResume and off in onPause. After the view is created, navigation events from
 * the view model are dispatched by type: fragment replacement with shared elements, adding a
 * profile fragment, opening a deep link, or calling the focus view through the binding.
 */
package app.ui.media.card

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.ui.pager.PagedFragment
import app.artist.transition.ShadowListener
import app.deeplink2.DeepLinkNavigator
import app.feed.ui.viewBinding
import app.ui.binding.PortFocusBinding
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.newmusic.NewMusicFragment
import app.dalrevan.OfficialPlaylistersFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.ranking.userlist.UserProfileNavigator
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.home.focus.FocusBundle
import fm.awa.liverpool.ui.new_music.NewMusicBundle
import fm.awa.liverpool.ui.dalrevan.OfficialPlaylistersBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import javax.inject.Inject

class FocusFragment : DaggerFragment(), Marker, PagedFragment, ScreenLogProvider {

    /**
     * Starts as null; it is exposed through ScreenLogProvider together with screenLogSource.
     */
    override var screenLogContent: ScreenLogContent? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so the factory is first read in onCreate, after Dagger has injected it; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get<FocusViewModel>(FocusViewModel::class.java) }
    override val screenLogSource = ScreenId.FOCUS

    /**
     * The view model becomes the binding's presenter only once inflation has finished, not when
     * the delegate is created.
     */
    private val lazyInflateDelegate by viewBinding(R.layout.focus_fragment, onInflateFinished = { binding: PortFocusBinding -> binding.setPresenter(viewModel) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers are added in onCreate, so they receive lifecycle events from creation
        // onward.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // This is null when newInstance was given a null bundle, because no arguments are set
        // then.
        viewModel.applyBundle(arguments?.getParcelable(KEY_BUNDLE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = lazyInflateDelegate.inflate(inflater, container)
        // The lazily inflated view may still be attached to a previous parent.
        view.parent?.let {
            if (it is ViewGroup) {
                // A failure while detaching is caught and passed to timber.log.Timber.d. The view is still
                // returned.
                try {
                    it.removeView(view)
                } catch (e: Exception) {
                    timber.log.Timber.d(e)
                }
            }
        }
        return view
    }

    override fun onPause() {
        super.onPause()
        // Together with onResume, this keeps the flag true only between resume and pause.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so no events reach the binding-using handlers after
        // onDestroyView; EventObserver wraps the handler.
        viewModel.eventSubject.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.NewMusicNavigation -> showNewMusic(event)
            is NavigationEvent.OfficialPlaylistersNavigation -> showOfficialPlaylisters(event)
            is NavigationEvent.PlaylistDetailNavigation -> showPlaylistDetail(event)
            is NavigationEvent.UserProfileNavigation -> showUserProfile(event)
            is NavigationEvent.DeepLinkNavigation -> openDeepLink(event)
            is NavigationEvent.NoOpNavigation -> clearPortFocus()
            is NavigationEvent.ScrollToNavigation -> setPortFocus(event)
        }
    }

    private fun showNewMusic(navigation: NavigationEvent.NewMusicNavigation) {
        val bundle = NewMusicBundle(navigation.imageRequest)
        val fragment = NewMusicFragment.newInstance(bundle)

        // The lambda sets shared elements only when the parent fragment is a ShadowListener;
        // otherwise it returns without setting them.
        contentNavigator.replaceTo(fragment) {
            val presenter = parentFragment as? ShadowListener ?: return@replaceTo
            setSharedElements(presenter, fragment, navigation.sharedElementViewRefs)
        }
    }

    private fun showOfficialPlaylisters(navigation: NavigationEvent.OfficialPlaylistersNavigation) {
        val bundle = OfficialPlaylistersBundle(navigation.imageRequest)
        val fragment = OfficialPlaylistersFragment.newInstance(bundle)

        contentNavigator.replaceTo(fragment) {
            val presenter = parentFragment as? ShadowListener ?: return@replaceTo
            setSharedElements(presenter, fragment, navigation.sharedElementViewRefs)
        }
    }

    private fun showPlaylistDetail(navigation: NavigationEvent.PlaylistDetailNavigation) {
        // Unlike the other two destinations, this bundle carries the playlist id, its media type
        // and a playback bundle instead of an image request.
        val bundle = PlaylistDetailBundle(navigation.playlistId, navigation.mediaPlaylistType, navigation.playbackUseCaseBundle)
        val fragment = PlaylistDetailFragment.newInstance(bundle)
        contentNavigator.replaceTo(fragment) {
            val presenter = parentFragment as? ShadowListener ?: return@replaceTo
            setSharedElements(presenter, fragment, navigation.sharedElementViewRefs)
        }
    }

    private fun showUserProfile(event: NavigationEvent.UserProfileNavigation) {
        val fragment = userProfileRouter.createProfileFragment(event.userId)
        // The profile fragment is added, not replaced, and no shared elements are set.
        contentNavigator.add(fragment)
    }

    private fun openDeepLink(event: NavigationEvent.DeepLinkNavigation) {
        // Uri.parse does not validate the string, so a malformed link still reaches the navigator.
        deepLinkNavigator.navigateTo(Uri.parse(event.deepLink))
    }

    private fun clearPortFocus() {
        // getBinding() is null before inflation; the safe calls then drop the event without any
        // effect.
        lazyInflateDelegate.getBinding()?.focusView?.showFocus()
    }

    private fun setPortFocus(event: NavigationEvent.ScrollToNavigation) {
        lazyInflateDelegate.getBinding()?.focusView?.showFocusForPackage(event.packageId)
    }

    companion object {

        /**
         * The same key is written by newInstance and read in onCreate.
         */
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: FocusBundle?): FocusFragment {
            val fragment = FocusFragment()
            // For a null bundle the fragment gets no arguments at all, rather than an empty
            // Bundle.
            if (bundle != null) {
                val arguments = Bundle()
                arguments.putParcelable(KEY_BUNDLE, bundle)
                fragment.arguments = arguments
            }
            return fragment
        }
    }

}
