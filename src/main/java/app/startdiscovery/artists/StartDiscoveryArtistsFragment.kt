/*
 * Hosts the artist selection step. It inflates and keeps its binding, sets the view model as
 * presenter, and observes navigation events. A DoneAnimation event plays the image animation and
 * then asks the view model to reload.
 */
package app.startdiscovery.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.ui.binding.StartDiscoveryArtistsBinding
import dagger.android.support.DaggerFragment
import fm.awa.liverpool.R
import javax.inject.Inject

class StartDiscoveryArtistsFragment : DaggerFragment(), MainUiMarker {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the view model is created on first use, after Dagger has injected the factory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StartDiscoveryArtistsViewModel::class.java)
    }
    private var binding: StartDiscoveryArtistsBinding? = null

    companion object {
        fun newInstance() = StartDiscoveryArtistsFragment()
    }

    private fun handleEvent(event: StartDiscoveryArtistsEvent) {
        when (event) {
            is StartDiscoveryArtistsEvent.DoneAnimation -> showDoneAnimation(event.selectedArtistIds)
        }
    }

    private fun showDoneAnimation(selectedArtistIds: List<String>) {
        // Before the view exists there is no binding, so the event is dropped.
        val binding = this.binding ?: return
        ArtistImageAnimator.playAnimation(binding, selectedArtistIds) {
            viewModel.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's disposables follow the fragment's lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
    }

    /**
     * Returns the existing root when a binding is already held, so a recreated view reuses the
     * same hierarchy instead of inflating a new one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding?.root ?: DataBindingUtil.inflate<StartDiscoveryArtistsBinding>(
        inflater,
        R.layout.start_discovery_artists_fragment,
        container,
        false
    ).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setPresenter(viewModel)
        // Events are routed to handleEvent with this fragment's view as owner.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { handleEvent(it) }
        )
    }
}
