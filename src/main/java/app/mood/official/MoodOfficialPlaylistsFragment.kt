/*
 * Shows a mood's official playlists and opens a playlist's detail screen with a shared-element
 * transition. The fragment must be built with newInstance so that its arguments hold a
 * MoodOfficialPlaylistsBundle. onCreate passes that bundle to the view model, and screenLogContent
 * reads the mood id from it. After the view exists, the layout is bound to the view model, and
 * navigation events become PlaylistDetailFragment replacements. onShadowsChanged stores the views
 * to animate, and the exit callback reads them once when the transition maps its names.
 */
package app.mood.official

import fm.awa.liverpool.ui.mood.official.MoodOfficialPlaylistsBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.transition.ShadowListener
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.MoodOfficialPlaylistsBinding
import app.ui.transition.TransitionViewRef
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import ui.popup.PopUpManager

class MoodOfficialPlaylistsFragment : DaggerFragment(), ShadowListener, Marker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    var fragmentHelper: PopUpManager? = null

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Kept after the first inflation, so onCreateView returns the same view hierarchy each time
     * the view is recreated.
     */
    private var binding: MoodOfficialPlaylistsBinding? = null

    /**
     * Created on first use in onCreate, by which time injection has set viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MoodOfficialPlaylistsViewModel::class.java]
    }
    /**
     * Holds the latest refs from onShadowsChanged until one exit mapping takes them.
     */
    private val sharedElementViewRefs = AtomicReference<List<TransitionViewRef>>()

    override val screenLogSource: ScreenId = ScreenId.MOOD_DETAIL_OFFICIAL_PLAYLIST
    /**
     * Re-reads the arguments on each access, and is null when there is no bundle or no mood id.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<MoodOfficialPlaylistsBundle>(KEY_BUNDLE)?.moodId?.let { ScreenLogContent.ForMood(it) }

    override fun onShadowsChanged(viewRefs: List<TransitionViewRef>) {
        sharedElementViewRefs.set(viewRefs)
        // Each call replaces the previous exit callback.
        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // getAndSet(null) uses the refs for one mapping only, and a later mapping adds
                // nothing until onShadowsChanged runs again. Refs pair with names by index: with 3
                // refs and 2 names, the third ref is dropped, and a ref whose view is null leaves
                // its name unmapped.
                sharedElementViewRefs.getAndSet(null)?.forEachIndexed { index, transitionViewRef ->
                    transitionViewRef.view?.let { view ->
                        names?.getOrNull(index)?.let { sharedElements?.put(it, view) }
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no bundle in the arguments, the view model never receives one.
        arguments?.getParcelable<MoodOfficialPlaylistsBundle>(KEY_BUNDLE)?.let { viewModel.setBundle(it) }
        // Both observers follow the fragment's lifecycle, not the view's, so they survive view
        // recreation.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.mood_official_playlists_fragment, container, false)
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewData(viewModel)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register them twice.
        viewModel.playlistNavigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(playlistsNavigation: MoodOfficialPlaylistsNavigation) {
        when (playlistsNavigation) {
            is MoodOfficialPlaylistsNavigation.ToPlaylistDetail -> {
                PlaylistDetailFragment.newInstance(
                    PlaylistDetailBundle(
                        playlistsNavigation.playlistId,
                        playlistsNavigation.mediaPlaylistType,
                        playlistsNavigation.playbackUseCaseBundle,
                        playlistsNavigation.imageRequest
                    )
                ).let { fgm ->
                    contentNavigator.replaceTo(fgm) {
                        // Links this fragment to the new detail fragment, using the view refs
                        // carried by the navigation event.
                        setSharedElements(this@MoodOfficialPlaylistsFragment, fgm, playlistsNavigation.sharedElementViewRefs)
                    }
                }
            }
        }
    }

    private fun onDialogEventReceive(eventPlaylists: MoodOfficialPlaylistsDialogEvent) {

    }


    companion object {

        /**
         * newInstance writes under this key, and onCreate and screenLogContent read from it.
         */
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(playlistsBundle: MoodOfficialPlaylistsBundle) = MoodOfficialPlaylistsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, playlistsBundle)
            }
        }
    }
}
