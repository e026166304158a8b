/*
 * Hosts the track lyrics screen and wires it to TrackLyricsViewModel. The parcelable bundle from
 * newInstance is handed to the view model in onCreate, and the binding and event observers are set
 * up in onViewCreated. View events ask for a full-playback confirmation dialog, and a positive
 * answer in that dialog's SetFullPlaybackMode event starts playback at its timestamp. Navigation
 * events open the tap-to-seek screen. onFinished installs the shared-element transitions, and the
 * screen log properties expose the screen id and track.
 */
package app.ui.track.lyrics

import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.TrackLyricsBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.launch.NoOpTransactionBlock
import app.artist.transition.FinishListener
import app.artist.transition.ArtistTransitions.SequenceTransitions
import app.ui.util.delayStartPostponedTransition
import app.ui.util.onGlobalLayoutOnce
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.restriction.tap_to_seek.RestrictTapToSeekBundle
import fm.awa.liverpool.ui.track.lyrics.TrackLyricsBundle
import f.a.g.p.restriction.tapToSeek.TapToSeekFragment
import app.events.EventObserver
import ui.databinding.dataBinding
import javax.inject.Inject

class TrackLyricsFragment : DaggerFragment(R.layout.track_lyrics_fragment), FinishListener, Marker, ScreenLogProvider {
    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * The bundle is stored in the fragment arguments, which the bundle getter reads back on
         * every access.
         */
        fun newInstance(bundle: TrackLyricsBundle) = TrackLyricsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Both are lazy so they are first created after injection has set viewModelFactory, and both
     * are scoped to this fragment.
     */
    private val viewModel: TrackLyricsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TrackLyricsViewModel::class.java) }
    private val lyricsViewModel: ConfirmationDialogViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    private val screen = ScreenId.TRACK_DETAIL_LYRIC

    private val binding: TrackLyricsBinding by dataBinding()

    private val bundle: TrackLyricsBundle?
        get() = arguments?.getParcelable(KEY_BUNDLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a bundle argument the view model is never bound.
        bundle?.let {
            viewModel.bindBundle(it)
        }
        // The view model's disposable observer and the logging observer follow this fragment's
        // lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The postponed enter transition is handled only on first creation. It starts after
        // lyricsView's first layout, and delayStartPostponedTransition is also given 200L. On
        // restore this step is skipped.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(200L)
            binding.lyricsView.onGlobalLayoutOnce { startPostponedEnterTransition() }
        }

        binding.setItem(viewModel)
        // All three observers use viewLifecycleOwner, so they stop with the view and are attached
        // again when a new view is created.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.viewEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        lyricsViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    /**
     * Installs the sequence transitions and an enter callback that maps shared elements from
     * lyricsView.
     */
    override fun onFinished() {
        sharedElementEnterTransition = SequenceTransitions.createEnterTransition()
        sharedElementReturnTransition = SequenceTransitions.createExitTransition()
        enterTransition = SequenceTransitions.createFadeInTransition()
        returnTransition = SequenceTransitions.createFadeOutTransition()
        setEnterSharedElementCallback(object : SharedElementCallback() {
            // Each shared view is paired by index with the name at the same position. With names
            // [a, b] and views [v0, v1, v2], a maps to v0, b maps to v1, and v2 is skipped. If
            // lyricsView is not a LyricsView, nothing is mapped.
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                (binding.lyricsView as? LyricsView)?.let { view ->
                    view.getSharedViews()?.forEachIndexed { index, v ->
                        names?.getOrNull(index)?.let { it ->
                            sharedElements?.put(it, v)
                        }
                    }
                }
            }

            override fun onSharedElementEnd(names: MutableList<String>?, sharedElements: MutableList<View>?, sharedElementSnapshots: MutableList<View>?) {
                super.onSharedElementEnd(names, sharedElements, sharedElementSnapshots)

                // The binding is only touched while the fragment is still added, so a transition
                // that ends after removal does nothing.
                if (!isAdded) {
                    return
                }

                (binding.lyricsView as? LyricsView)?.release()
            }
        })
    }

    private fun onConfirmationDialogEventReceive(it: ConfirmationDialogEvent) {
        // Only the positive button on a SetFullPlaybackMode bundle starts playback, and all other
        // dialog events are ignored.
        if (it.bundle is ConfirmationDialogBundle.SetFullPlaybackMode && it.type == ConfirmationDialogEvent.ButtonType.Positive) {
            viewModel.playFromPosition(it.bundle.timestamp)
        }
    }

    /**
     * The dialog is queued on popUpNavigator with the requested timeInMills, inside the same
     * SetFullPlaybackMode bundle type that onConfirmationDialogEventReceive checks.
     */
    private fun onDialogEventReceive(it: FullPlaybackModeAction) {
        when (it) {
            is FullPlaybackModeAction.ConfirmSetFullPlaybackMode -> popUpNavigator.enqueuePopUp(
                ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.SetFullPlaybackMode(null, it.timeInMills)
                )
            )
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(it: TapToSeekRestriction) {
        when (it) {
            is TapToSeekRestriction.RestrictTapToSeek -> {
                // The tap-to-seek screen gets the track id and the artist-plan flag from the
                // event.
                val fragment = TapToSeekFragment.newInstance(RestrictTapToSeekBundle(it.trackId, it.isArtistPlan))
                // Only add the tap-to-seek screen when it is not already the current content
                if (contentNavigator.currentFragment !is TapToSeekFragment) {
                    contentNavigator.addTo(fragment, NoOpTransactionBlock)
                }
                // Unit gives this branch the same value whether or not the fragment was added.
                Unit
            }
        }.confirmEnumerated()
    }

    /**
     * Always reports the track-detail lyric screen.
     */
    override val screenLogSource: ScreenId get() = screen

    /**
     * Null when there is no bundle or it has no track id.
     */
    override val screenLogContent: ScreenLogContent? get() = bundle?.trackId?.let { ScreenLogContent.ForTrack(it) }
}
