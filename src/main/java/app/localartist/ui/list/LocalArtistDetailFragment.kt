/*
 * Hosts the local artist detail screen by inflating a data-bound layout, passing the bundle from
 * its arguments to a view model, and wiring that view model's lifecycle observer and its
 * navigation and dialog events to this fragment. The view model comes from the injected factory
 * and is created on first use in onCreate. The same bundle also supplies the artist content for
 * screen logging.
 */
package app.localartist.ui.list

import fm.awa.liverpool.ui.local.artist.detail.LocalArtistDetailBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import app.ui.binding.MiniPlayerBinding23
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class LocalArtistDetailFragment : DaggerFragment(), Marker, ScreenLogProvider  {

    companion object Factory {
        /**
         * The bundle is stored under key_bundle, the key that screenLogContent and onViewCreated
         * read back.
         */
        fun newInstance(bundle: LocalArtistDetailBundle): LocalArtistDetailFragment = LocalArtistDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var eventSubscriber: FragmentNavigator
    @Inject lateinit var toolbarHelper: PopUpManager
    @Inject lateinit var loggingLifecycleObserver: InViewOwner


    private val screen = ScreenId.LOCAL_MUSIC_ARTIST_DETAIL
    override val screenLogSource: ScreenId get() = screen

    /**
     * Null when there are no arguments, no bundle or no artistMediaId.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<LocalArtistDetailBundle>("key_bundle")?.run {
            artistMediaId?.let { ScreenLogContent.ForArtist(it) }
        }

    private var binding : MiniPlayerBinding23? = null
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LocalArtistDetailViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching viewModel here creates it, so the injected factory must already be set;
        // registering its observer lets the view model follow this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return binding.let {
            // The binding field outlives the view, so when the view is recreated the root inflated
            // earlier is returned instead of inflating again.
            if (it == null) {
                DataBindingUtil.inflate<MiniPlayerBinding23>(
                    inflater,
                    fm.awa.liverpool.R.layout.local_artist_detail_fragment,
                    container,
                    false
                ).also { binding = it }.root

            } else {
                it.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setItem(viewModel)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed while the
        // fragment itself lives on.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))


        // Without a bundle the view model keeps none, and its load and play methods then do
        // nothing.
        arguments?.getParcelable<LocalArtistDetailBundle>("key_bundle")?.let { bundle ->
            viewModel.setBundle(bundle)
        }

    }

    private fun onNavigationEventReceive(event: LocalArtistDetailNavigation) {
    }

    private fun onDialogEventReceive(event: LocalArtistDetailDialogEvent) {
    }
}
