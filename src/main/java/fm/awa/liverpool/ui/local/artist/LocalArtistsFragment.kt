/*
 * Shows local-music artists and puts loading them behind the storage read permission. When the
 * view model emits a permission request, the fragment starts a permission request. If it is
 * granted, the fragment calls back into the view model to load artists; if it is denied in either
 * form, the view model is told instead. Other view-model events become navigations, and the
 * lifecycle wiring matches the other local-music screens.
 */
package fm.awa.liverpool.ui.local.artist

import analytics.ScreenType
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ui.databinding.dataBinding
import app.events.EventObserver
import fm.awa.common.constants.PermissionConstants
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.LocalArtistsFragmentBinding
import injection.Injector
import javax.inject.Inject
import localartist.LocalArtistsBaseFragment
import app.library.artists.sort.LocalArtistsViewModel
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import permissions.dispatcher.ktx.constructPermissionsRequest
import screenlog.ScreenLogContentProvider
import app.player2.ViewModelFactory

class LocalArtistsFragment : LocalArtistsBaseFragment(), ScreenLogContentProvider, LoggingScreen {

    @Inject
    lateinit var androidInjector: Injector

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val binding: LocalArtistsFragmentBinding by dataBinding(this)
    private val viewModel: LocalArtistsViewModel by viewModels()

    override val screen: ScreenType = ScreenType.LOCAL_MUSIC_ARTIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.lifecycleObserverDelegate)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun getScreenLogContent(): ScreenLogContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.also {
            it.viewModel = viewModel
        }

        // The reload is passed as the granted callback, so artists load only once permission is
        // held. Each event starts a fresh request.
        viewModel.requestPermissionLiveData.observe(viewLifecycleOwner, EventObserver { requestStoragePermission { viewModel.loadArtists() } })
        viewModel.openArtistAlbumsEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        viewModel.connectSpotifyPermissionEventLiveData.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
    }

    // Runs onPermitted once storage read permission has been granted.
    fun requestStoragePermission(onPermitted: () -> Unit) {
        // The permission constant is an array, spread into the varargs. The rationale step
        // proceeds at once without showing anything of its own. A plain denial and a
        // never-ask-again answer both end in the same view-model notification.
        constructPermissionsRequest(
            *PermissionConstants.READ_EXTERNAL_STORAGE,
            onShowRationale = { it.proceed() },
            onPermissionDenied = { viewModel.notifyStoragePermissionNotGranted() },
            onNeverAskAgain = { viewModel.notifyStoragePermissionNotGranted() },
            requiresPermission = onPermitted
        ).launch()
    }
}
