/*
 * Shows the official playlists for one mood, taken from the navigation arguments. onCreate copies
 * the mood id and its derived mood key into the view model, then registers the view model's
 * lifecycle observer and the logging observer. onViewCreated binds the view model to the layout
 * and sends each official-playlist or official-user event to the content navigator. The enter
 * transition waits until the root view is about to draw, or 300 ms, whichever comes first.
 */
package fm.awa.liverpool.ui.mood.official

import analytics.Screen

import android.os.Bundle
import android.view.View

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.ui.binding.MoodOfficialPlaylistsBinding

import fm.awa.data.logging.dto.ScreenLogContent

import ui.databinding.dataBinding

import host.ContentHost

import java.util.concurrent.TimeUnit

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import moodmapping.toMoodKey

import moodofficial.MoodOfficialPlaylistsBaseFragment
import moodofficial.MoodOfficialPlaylistsFragmentArgs
import app.mood.official.MoodOfficialPlaylistsViewModel

import navigator.ContentNavigator

import app.events.EventObserver

class MoodOfficialPlaylistsFragment : MoodOfficialPlaylistsBaseFragment(), ContentHost, ScreenLoggable {

    lateinit var contentNavigator: ContentNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: Screen = Screen.MOOD_DETAIL_OFFICIAL_PLAYLIST

    /**
     * Built from the navigation arguments on each read, so logging reports the same mood id the
     * view model was given.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForMood(args.bundle.moodId)

    private val binding: MoodOfficialPlaylistsBinding by dataBinding(this)

    private val viewModel: MoodOfficialPlaylistsViewModel by viewModels()

    private val args: MoodOfficialPlaylistsFragmentArgs by navArgs()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Both values are set before the observer is added, so the view model already holds the
        // mood when lifecycle events reach it.
        viewModel.moodId.set(args.bundle.moodId)
        viewModel.moodKeyState.update(args.bundle.moodId.toMoodKey().key)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        postponeEnterTransition(300, TimeUnit.MILLISECONDS)

        binding.apply {
            vm = viewModel
        }
        viewModel.officialPlaylist.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        viewModel.officialUserCenter.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
        binding.root.doOnPreDraw { startPostponedEnterTransition() }
    }
}
