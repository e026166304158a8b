/*
 * Shows the list of local tracks. A fragment-scoped view model is bound to the layout, and its
 * navigation, dialog and message events go to one callback type, each with its own integer. The
 * logging observer must be set before onCreate, where it is added to the lifecycle. The screen log
 * names the screen but attaches no content.
 */
package fm.awa.liverpool.ui.local.track

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import ui.databinding.dataBinding

import databinding.LocalTracksFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import screen.ScreenType

import screenlog.ScreenLogContentProvider

import tracks.LocalTracksBaseFragment
import tracks.LocalTracksEventCallback
import app.local.track.list.LocalTracksViewModel

class LocalTracksFragment : LocalTracksBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    override val screen: ScreenType
        get() = ScreenType.LOCAL_MUSIC_TRACK

    /**
     * Always null: no single item is attached to the screen log for the track list.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    /**
     * Lateinit: if it is not assigned before onCreate, adding it to the lifecycle throws.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * Obtained through viewModels(), so it lives as long as this fragment and survives
     * configuration changes.
     */
    private val viewModel: LocalTracksViewModel by viewModels()
    private val binding: LocalTracksFragmentBinding by dataBinding(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's observer and the logging observer to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Observed through viewLifecycleOwner, so each observer is removed with the view and no
        // duplicates pile up when the view is rebuilt.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(LocalTracksEventCallback(0, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(LocalTracksEventCallback(1, this)))
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(LocalTracksEventCallback(2, this)))
    }
}
