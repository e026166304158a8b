/*
 * Shows the local detail screen for one artist. It reads the artist bundle from the navigation
 * arguments and hands it to a fragment-scoped view model. It binds that view model to the layout
 * and sends its navigation and dialog events to a shared callback type. The logging observer must
 * be assigned before onCreate runs, because onCreate adds it to the lifecycle.
 */
package fm.awa.liverpool.ui.local.artist.detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import artistdetail.LocalArtistDetailBaseFragment
import artistdetail.LocalArtistDetailEventCallback
import artistdetail.LocalArtistDetailFragmentArgs
import app.localartist.ui.list.LocalArtistDetailViewModel

import ui.databinding.dataBinding

import databinding.LocalArtistDetailFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import screen.ScreenType

import screenlog.ScreenLogContentProvider

class LocalArtistDetailFragment : LocalArtistDetailBaseFragment(), ScreenLogContentProvider, LoggingScreen {
    /**
     * Created through viewModels(), so it is scoped to this fragment and kept across configuration
     * changes; the binding and both event observers share this one instance.
     */
    private val viewModel: LocalArtistDetailViewModel by viewModels()
    private val navArgs: LocalArtistDetailFragmentArgs by navArgs()
    private val binding: LocalArtistDetailFragmentBinding by dataBinding(this)
    /**
     * Must be set before onCreate; otherwise adding it to the lifecycle throws, because the
     * lateinit property is still uninitialized.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: ScreenType
        get() = ScreenType.LOCAL_MUSIC_ARTIST_DETAIL

    /**
     * Read again from the navigation arguments on every access, so it only works once the fragment
     * has its arguments.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForArtist(navArgs.bundle.artistId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Ties the view model's observer and the logging observer to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Tied to viewLifecycleOwner, so the observers go away with the view and are not stacked
        // when the view is recreated. Each stream gets the same callback type with its own
        // integer.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(LocalArtistDetailEventCallback(0, this)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(LocalArtistDetailEventCallback(1, this)))
        // The bundle is handed over last, after the binding and observers are in place.
        viewModel.bundle = navArgs.bundle
    }
}
