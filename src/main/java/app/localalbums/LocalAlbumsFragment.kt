/*
 * Shows the local albums screen: it inflates the list layout once, binds LocalAlbumsViewModel and
 * reacts to its one-shot events. Album selections pass through the storage permission check in
 * LocalAlbumsPermissions before the album detail screen opens, and permission results come back
 * through onRequestPermissionsResult to handlePermissionResult. A second view model,
 * PermissionRationaleViewModel, is handed to the rationale dialog through RationaleViewModelOwner.
 * The injected fields must be set before onCreate, since the lifecycle observers and the lazy view
 * models read them there.
 */
package app.localalbums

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
import app.local.album.detail.LocalAlbumDetailFragment
import app.miniplayer.ui.Marker
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import ui.popup.PopUpManager
import app.ui.binding.PortAlbumsBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.local.album.detail.LocalAlbumDetailBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import permissions.dispatcher.PermissionRequest

class LocalAlbumsFragment : DaggerFragment(), Marker, ScreenLogProvider, RationaleViewModelOwner {
    companion object {
        fun newInstance(): LocalAlbumsFragment = LocalAlbumsFragment()
    }

    /**
     * Kept across view recreation so onCreateView can hand back the same inflated view.
     */
    private var binding: PortAlbumsBinding? = null

    /**
     * These four must be assigned before onCreate; viewModelFactory is read lazily on first view
     * model access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first use and scoped to this fragment, so it survives view recreation.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(LocalAlbumsViewModel::class.java) }
    /**
     * The rationale dialog is created with this fragment as owner and gets its view model from
     * here.
     */
    override fun viewModel() = filterViewModel
    val filterViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java) }
    override val screenLogSource: ScreenId = ScreenId.LOCAL_MUSIC_ALBUM
    override val screenLogContent: ScreenLogContent? = null

    /**
     * Reached once storage access is confirmed, either directly from requestPermissionAndNavigate
     * or through LocalMusicPermissionRequest.grant.
     */
    fun navigateToLocalAlbumDetail(event: LocalAlbumsNavigation.ToLocalAlbumDetail) {
        val bundle = LocalAlbumDetailBundle(event.albumMediaId, event.albumName, event.mediaPlaylistIds)
        val fragment = LocalAlbumDetailFragment.newInstance(bundle)
        contentNavigator.addTo(fragment)
    }


    /**
     * Called when a pending request is cancelled or access is denied while a rationale is still
     * allowed; the view model shows the denial.
     */
    fun onPermissionDenied() {
        viewModel.showPermissionDenied()
    }

    private fun onDialogEventReceive(dialogEvent: LocalAlbumsDialogEvent) {}

    /**
     * Moves the index scroller label to the position pushed by the view model; does nothing while
     * no binding exists.
     */
    private fun onIndexPositionEventReceive(position: Int) {
        binding?.albumsView?.setIndexLabelPosition(position)
    }

    /**
     * Detail navigation never opens directly; it always goes through the storage permission check
     * first.
     */
    private fun onNavigationEventReceive(event: LocalAlbumsNavigation) {
        if (event is LocalAlbumsNavigation.ToLocalAlbumDetail) {
            requestPermissionAndNavigate(event)
        }
    }

    /**
     * Queues the local music rationale dialog on the pop-up manager rather than showing it at
     * once.
     */
    fun showPermissionRationale() {
        val bundle = PermissionRationaleDialogBundle.LocalMusic()
        val dialog = PermissionRationaleDialogFragment.newInstance(this, bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * For LocalMusicPermissionRequest this issues the system storage request with code 5.
     */
    fun proceedWithPermission(request: PermissionRequest) {
        request.proceed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Ties the view model's disposables and the screen logging to this fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // A binding inflated earlier is reused, so returning to this fragment shows the same view
        // instead of inflating again.
        var binding = binding
        if (binding == null) {
            binding = DataBindingUtil.inflate<PortAlbumsBinding>(layoutInflater, R.layout.local_albums_fragment, viewGroup, false)
            this.binding = binding
            return binding.root
        } else {
            return binding.root
        }
    }

    /**
     * Forwards to handlePermissionResult, which ignores every request code except 5.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.setViewModel(viewModel)
        // Observers use viewLifecycleOwner, so they stop with the view and are added again on the
        // next onViewCreated.
        viewModel.albumSelectionSubject.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.spinnerSubject.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        viewModel.indexSubject.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
    }
}
