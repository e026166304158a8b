/*
 * Hosts the local playlist list screen: it inflates a data-bound layout, binds the list view model
 * as presenter and reacts to that view model's event streams. A detail navigation event first goes
 * through the storage-permission check in the extension functions. The permission result comes
 * back through onRequestPermissionsResult, which then opens the detail screen, queues a rationale
 * dialog or asks the view model for a denied alert.
 */
package app.localplaylists.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.LocalPlaylistsBaseBinding
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.local.playlist.detail.LocalPlaylistDetailBundle
import app.localplaylist.detail.LocalPlaylistDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import ui.popup.PopUpManager
import app.events.EventObserver
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

class LocalPlaylistsFragment : DaggerFragment(), Marker, ScreenLogProvider, RationaleViewModelOwner {

    companion object {
        fun newInstance(): LocalPlaylistsFragment = LocalPlaylistsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null
    private val screenType: ScreenId = ScreenId.LOCAL_MUSIC_PLAYLIST
    /**
     * Lazy, so the injected factory already exists on first use, because dagger.android's fragment
     * injects in onAttach, before onCreate reads this. It is scoped to the fragment, so it
     * outlives view recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LocalPlaylistListViewModel::class.java) }
    private val sharedViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java) }
    /**
     * Kept across view destruction so that onCreateView can hand back the same inflated view.
     */
    private var binding: LocalPlaylistsBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the view is recreated, for example on return from the back stack, the binding is
        // already set, so its existing root is returned and nothing is inflated again.
        return binding?.root ?: DataBindingUtil.inflate<LocalPlaylistsBaseBinding>(inflater, R.layout.local_playlists_fragment, container, false).also {
            binding = it
        }.root
    }

    /**
     * The permissions array is ignored; only the request code and the grant results decide the
     * outcome.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setPresenter(viewModel)

        with(viewModel) {
            // Observed with the view lifecycle, so these observers detach when the view is
            // destroyed and do not pile up when it is recreated.
            addToPlaylistEvents.observe(this@LocalPlaylistsFragment.viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
            navigationEvents.observe(this@LocalPlaylistsFragment.viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
            indexEvents.observe(this@LocalPlaylistsFragment.viewLifecycleOwner, EventObserver { onIndexPositionEventReceive(it) })
        }
    }


    override val screenLogSource: ScreenId get() = screenType

    override fun viewModel(): PermissionRationaleViewModel = sharedViewModel

    /**
     * Runs directly when the permission is already held, or through the request's grant after a
     * successful result; it copies the event's three fields into the detail bundle.
     */
    fun navigateToLocalPlaylistDetail(event: LocalPlaylistsNavigation.ToLocalPlaylistDetail) {
        val bundle = LocalPlaylistDetailBundle(event.playlistMediaId, event.playlistName, event.mediaPlaylistIds)
        val fragment = LocalPlaylistDetailFragment.newInstance(bundle)
        contentNavigator.addTo(fragment)
    }

    fun onPermissionDenied() {
        viewModel.showPermissionDeniedAlert()
    }

    /**
     * Used when the request is denied and no rationale may be shown any more, which means the user
     * chose not to be asked again. The dialog is queued with the pop-up manager rather than shown
     * at once.
     */
    fun showPermissionRationale() {
        val dialog = PermissionRationaleDialogFragment.newInstance(this, PermissionRationaleDialogBundle.LocalMusic())
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * Runs where a rationale is due, but it shows none: proceed requests the permissions again
     * with the same request code.
     */
    fun handlePermissionRequest(request: PermissionRequest) {
        request.proceed()
    }

    private fun onIndexPositionEventReceive(position: Int) {
        binding?.localPlaylistsView?.setIndexLabelPosition(position)
    }

    // Dialog events need no handling on this screen.
    private fun onDialogEventReceive(event: SortFilterState) {
    }

    private fun onNavigationEventReceive(event: LocalPlaylistsNavigation) {
        if (event is LocalPlaylistsNavigation.ToLocalPlaylistDetail) {
            requestPermissionsOrProceed(event)
        }
    }
}
