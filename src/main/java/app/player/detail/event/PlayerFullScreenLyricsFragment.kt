/*
 * Runs the full-screen lyrics screen: it binds PlayerLyricsViewModel and a LyricsPagerAdapter to
 * the layout, then turns the view model's one-shot events into navigation, confirmation dialogs
 * and shared-element transitions. On a fresh start it calls delayStartPostponedTransition and
 * marks a shared element as pending in the view model. The postponed enter transition starts once
 * the view model reports that the current lyrics view is ready, and the view refs it sends are
 * used by the next shared-element mapping. A full-playback-mode request goes through a
 * ConfirmationDialogFragment, and only its positive answer comes back to the view model as a skip.
 */
package app.player.detail.event

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.ViewModelProvider
import app.artist.transition.ArtistTransitions
import app.artist.transition.FinishListener
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.launch.FragmentNavigator
import f.a.g.p.restriction.tapToSeek.TapToSeekFragment
import app.ui.transition.TransitionViewRef
import app.ui.util.delayStartPostponedTransition
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import app.ui.binding.PortPlayerFullScreenLyricsBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import fm.awa.liverpool.ui.restriction.tap_to_seek.RestrictTapToSeekBundle
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import ui.popup.PopUpManager

class PlayerFullScreenLyricsFragment : DaggerFragment(R.layout.player_full_screen_lyrics_fragment), MainUiMarker, FinishListener {

    @Inject
    lateinit var viewModel: PlayerLyricsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    private val binding: PortPlayerFullScreenLyricsBinding by dataBinding()

    /**
     * Filled by OnCurrentLyricsViewReady and reset to null by the first shared-element mapping
     * that reads it, so later mappings fall back to the current page's shared views.
     */
    private val sharedElementViews = AtomicReference<List<TransitionViewRef>?>()
    /**
     * Built on first use in onViewCreated and then kept for the life of this fragment instance,
     * across view recreations.
     */
    private val lyricsPagerAdapter by lazy { LyricsPagerAdapter(childFragmentManager) }
    /**
     * Despite its name this is the ConfirmationDialogViewModel scoped to this fragment; its events
     * carry the dialog answers handled in handleConfirmationDialogEvent.
     */
    private val lyricsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle, not the view's, so it spans view recreations.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on a fresh start; after a state restore no delayed transition is set up and the
        // pending flag keeps whatever value the view model already holds.
        if (savedInstanceState == null) {
            delayStartPostponedTransition(TRANSITION_DELAY_DURATION)
            viewModel.sharedElementPending.set(true)
        }

        binding.setLyricsModel(viewModel)
        binding.lyricsView.setLyricsPagerAdapter(lyricsPagerAdapter)

        // All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.panelEvents.observe(viewLifecycleOwner, EventObserver<PlayerFullScreenLyricsNavigation> { handleNavigationEvent(it) })
        viewModel.seekRequests.observe(viewLifecycleOwner, EventObserver<PlaybackEvent> { handleDialogEvent(it) })
        viewModel.transitionEvents.observe(viewLifecycleOwner, EventObserver<PlayerEvent> { handleActionEvent(it) })

        lyricsViewModel.events.observe(viewLifecycleOwner, EventObserver<ConfirmationDialogEvent> { handleConfirmationDialogEvent(it) })
    }

    /**
     * Transitions and the shared-element callback are set only when this finish callback fires.
     */
    override fun onFinished() {
        ArtistTransitions.AlphaHideTransitions.apply {
            enterTransition = createFadeInTransition()
            sharedElementEnterTransition = createEnterTransition()
            returnTransition = createFadeOutTransition()
            sharedElementReturnTransition = createExitTransition()
        }

        setEnterSharedElementCallback(object : SharedElementCallback() {

            override fun onMapSharedElements(sharedElementNames: List<String>?, sharedElements: MutableMap<String, View>?) {
                // Views reported by the view model take precedence over the current page's shared views
                val elements = sharedElementViews.getAndSet(null)?.mapNotNull { it.getView() }
                    ?: lyricsPagerAdapter.getCurrentFragment()?.sharedViews
                // Views and names are paired by index: with names [a, b] and three views, the
                // third view has no name and is skipped; a null view list maps nothing.
                elements?.forEachIndexed { i, sharedElement ->
                    val name = sharedElementNames?.getOrNull(i)
                    if (name != null) {
                        sharedElements?.put(name, sharedElement)
                    }
                }
            }
        })
    }

    private fun handleActionEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.OnCurrentLyricsViewReady -> {
                // Stored before the postponed transition starts, so onMapSharedElements can read
                // these refs.
                sharedElementViews.set(event.sharedElementViewRefs)
                startPostponedEnterTransition()
            }
        }
    }

    private fun handleDialogEvent(event: PlaybackEvent) {
        when (event) {
            is PlaybackEvent.ConfirmSetFullPlaybackMode -> {
                // The track id and time travel in the dialog bundle and return in its event once
                // the user answers.
                val bundle = ConfirmationDialogBundle.SetFullPlaybackMode(event.mediaTrackId, event.timeInMills)
                val fragment = ConfirmationDialogFragment.newInstance(this, bundle)

                popUpNavigator.enqueuePopUp(fragment)
            }
        }
    }

    private fun handleConfirmationDialogEvent(event: ConfirmationDialogEvent) {
        // Only a positive answer to the SetFullPlaybackMode dialog calls skipToTrack with the
        // bundle's key and timestamp; other buttons and bundle types are ignored.
        when (val bundle = event.bundle) {
            is ConfirmationDialogBundle.SetFullPlaybackMode -> if (event.type == ConfirmationDialogEvent.ButtonType.Positive) viewModel.skipToTrack(bundle.key, bundle.timestamp)
            else -> {}
        }
    }

    private fun handleNavigationEvent(event: PlayerFullScreenLyricsNavigation) {
        when (event) {
            is PlayerFullScreenLyricsNavigation.Dismiss -> contentNavigator.goBack()
            is PlayerFullScreenLyricsNavigation.RestrictTapToSeek -> {
                // The fragment is built before the check and is simply discarded when tap-to-seek
                // is already the content fragment.
                val fragment = TapToSeekFragment.newInstance(RestrictTapToSeekBundle(event.trackId, event.isArtistPlan))

                // Do not stack the tap-to-seek screen on top of itself
                if (contentNavigator.findContentFragment() !is TapToSeekFragment) {
                    contentNavigator.doAdd(fragment)
                }
            }
        }
    }

    companion object {
        /**
         * Delay passed to delayStartPostponedTransition on a fresh start.
         */
        private const val TRANSITION_DELAY_DURATION = 200L

        fun create() = PlayerFullScreenLyricsFragment()
    }
}
