/*
 * Shows the local music entry screen: a data-bound list backed by LocalFilesViewModel, with
 * navigation to album, artist, playlist and track screens. Permission state events from the view
 * model select one of four numbered request methods, and the PermissionRequest classes call back
 * into requestPermissions and onPermissionCancelled. Both view models come from the factory
 * injected in DaggerFragment's onAttach, before onCreate first reads them.
 */
package app.localfiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.localalbums.LocalAlbumsFragment
import app.library.artists.sort.LocalArtistsFragment
import app.localplaylists.ui.LocalPlaylistsFragment
import app.local.track.list.LocalTracksFragment
import app.miniplayer.ui.Marker
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import app.ui.binding.AbstractItemBinding2
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import ui.popup.PopUpManager

class LocalFilesFragment : DaggerFragment(), Marker, ScreenLogProvider, RationaleViewModelOwner {
    /**
     * No extra log content is supplied; screenLogSource alone names the screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource = ScreenId.LOCAL_MUSIC

    /**
     * Created on first read and scoped to this fragment, so it outlives configuration changes; the
     * first read happens in onCreate.
     */
    private val localFilesViewModel: LocalFilesViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(LocalFilesViewModel::class.java)
    }

    /**
     * Satisfies RationaleViewModelOwner with the fragment-scoped PermissionRationaleViewModel.
     */
    override fun viewModel() = permissionViewModel

    private val permissionViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PermissionRationaleViewModel::class.java)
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
     * Kept after the view is destroyed, so onCreateView reuses the same layout when the fragment's
     * view is recreated.
     */
    private var binding: AbstractItemBinding2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle rather than the view lifecycle, so this runs once
        // per fragment instance.
        lifecycle.run {
            addObserver(localFilesViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate only once; attachToRoot is false because the fragment manager attaches the
        // returned root.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.local_files_fragment,
                container,
                false
            )
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(localFilesViewModel)
        // Observed with viewLifecycleOwner, so the observers are dropped with the view and
        // registered afresh on recreation without piling up.
        localFilesViewModel.permissionEvents.observe(viewLifecycleOwner,
            EventObserver { onNavigationEventReceive(it) })
        localFilesViewModel.snackbarEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code (8 to 11 from the request classes) and grant results to the
        // two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun onNavigationEventReceive(event: LocalFilesState) {
        // Each state picks one numbered request method: denied goes to 10, settings to 9, request
        // to 8 and rationale to 11.
        when (event) {
            LocalFilesState.PermissionDenied -> requestWriteStorage10()
            LocalFilesState.OpenSettings -> requestWriteStorage9()
            LocalFilesState.RequestPermission -> requestWriteStorage8()
            LocalFilesState.ShowRationale -> requestWriteStorage11()
        }
    }

    private fun onDialogEventReceive(event: LocalFilesDialogEvent) {
        // No dialog events are handled on this screen.
    }

    fun navigateToAlbums() {
        contentNavigator.add(LocalAlbumsFragment.newInstance())
    }

    fun navigateToArtists() {
        contentNavigator.add(LocalArtistsFragment.newInstance())
    }

    fun navigateToPlaylists() {
        contentNavigator.add(LocalPlaylistsFragment.newInstance())
    }

    fun navigateToTracks() {
        contentNavigator.add(LocalTracksFragment.newInstance())
    }

    /**
     * Called from cancel of every PermissionRequest class here; the view model shows the denied
     * message.
     */
    fun onPermissionCancelled() {
        localFilesViewModel.showPermissionDeniedMessage()
    }

    /**
     * The dialog is given this fragment and the LocalMusic bundle, then queued on popUpNavigator
     * instead of shown at once.
     */
    fun showPermissionRationale() {
        val rationaleDialog = PermissionRationaleDialogFragment.newInstance(
            this,
            PermissionRationaleDialogBundle.LocalMusic()
        )
        popUpNavigator.enqueuePopUp(rationaleDialog)
    }

    /**
     * For the request classes here, proceed calls requestPermissions on this fragment with their
     * own array and code.
     */
    fun proceedPermissionRequest(request: PermissionRequest) {
        request.proceed()
    }

    companion object {
        fun newInstance(): LocalFilesFragment {
            return LocalFilesFragment()
        }
    }
}
