/*
 * Shows the full-screen lyrics view backed by FullscreenLyricsViewModel and logs it as the full
 * lyrics screen. The track bundle travels from newInstance through the fragment arguments into the
 * view model in onCreate, which also attaches the view model's disposable observer and the logging
 * observer to the fragment lifecycle. Once the view exists, the binding receives the view model,
 * and navigation and UI events are observed on the view lifecycle. When the lyrics view's image
 * loads, its shared views are wrapped as transition references and handed to the view model.
 */
package app.player.lyrics2

import fm.awa.liverpool.ui.player.lyrics.internal.PlayerLyricsInternalBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.base.BaseFragment
import app.ui.binding2.ImageCallback
import app.ui.transition.TransitionViewRef
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PlayerLyricsInternalBinding
import javax.inject.Inject
import ui.databinding.dataBinding

class PlayerLyricsFragment : BaseFragment(R.layout.player_lyrics_internal_fragment), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.FULL_LYRIC

    private val binding by dataBinding<PlayerLyricsInternalBinding>()

    /**
     * Created on first access, which needs viewModelFactory already injected; onCreate is the
     * first place it is used.
     */
    private val viewModel: FullscreenLyricsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FullscreenLyricsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the bundle under the same key newInstance writes; missing arguments or a missing
        // bundle leave the view model without a track from here.
        arguments?.also { bundle ->
            bundle.getParcelable<PlayerLyricsInternalBundle>("key_bundle")?.let {
                viewModel.setMediaTrackFromBundle(it)
            }
        }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLyricsState(viewModel)
        // Both event streams stop delivering when the view is destroyed, because they observe
        // viewLifecycleOwner rather than the fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.uiEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        binding.lyricsView.setImageLoadListener(object : ImageCallback {

            override fun onSuccess() {
                // The image can finish loading after the fragment is detached or its view is
                // destroyed; returning here keeps binding untouched.
                if (!isAdded || activity == null || view == null) return
                // Wraps every shared view so the view model can set up the shared element
                // transition once the image is shown.
                val refs = binding.lyricsView.getSharedViews().map { v -> TransitionViewRef(v) }
                viewModel.onSharedElementsReady(refs)
            }

            override fun onError() {}

        })
    }

    private fun onDialogEventReceive(event: PlayerLyricsInternalDialogEvent) {

    }

    private fun onNavigationEventReceive(event: PlayerLyricsInternalNavigation) {

    }

    /**
     * Reads through the binding, so it is only valid while the fragment's view exists.
     */
    val sharedViews: List<View> get() {
        return binding.lyricsView.getSharedViews()
    }

    override val screenLogContent: ScreenLogContent?
        get() {
            // Returns null, so no track content is logged, when the view model has no current
            // track id.
            return viewModel.getCurrentTrackId()?.let { ScreenLogContent.ForTrack(it) }
        }

    companion object {
        /**
         * Stores the bundle under key_bundle, the key onCreate reads back.
         */
        fun newInstance(bundle: PlayerLyricsInternalBundle): PlayerLyricsFragment {
            return PlayerLyricsFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }
}
