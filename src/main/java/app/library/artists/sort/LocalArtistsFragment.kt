/*
 * Shows the local artist list bound to LocalArtistsViewModel and turns its events into screen
 * changes. Navigation events pass through the storage permission checks in the same package. A
 * detail event opens LocalArtistDetailFragment, and Back opens LocalCompilationAlbumsFragment,
 * each only once storage access is held or granted. Permission results come back through
 * onRequestPermissionsResult into onPermissionResult, which calls back into
 * navigateToArtistDetail, openLocalMusic, showPermissionRationale or onStoragePermissionDenied.
 * The sort dialog and the rationale dialog are both queued on PopUpManager rather than shown
 * directly.
 */
package app.library.artists.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.LocalArtistsViewBinding
import app.events.EventObserver
import app.miniplayer.ui.Marker
import app.local.albums.compilation.LocalCompilationAlbumsFragment
import app.localartist.ui.list.LocalArtistDetailFragment
import app.local.sort.dialog.LocalSortDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import ui.popup.PopUpManager
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.local.artist.detail.LocalArtistDetailBundle
import fm.awa.liverpool.ui.local.sort.LocalSortDialogBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

internal class LocalArtistsFragment : BaseFragment(), Marker, ScreenLogProvider, RationaleViewModelOwner {

    companion object {
        fun newInstance(): LocalArtistsFragment {
            return LocalArtistsFragment()
        }
    }

    /**
     * Kept across view recreation, because onCreateView inflates only while this is null.
     */
    private var binding: LocalArtistsViewBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @Inject
    internal lateinit var popUpNavigator: PopUpManager

    @Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.LOCAL_MUSIC_ARTIST

    /**
     * Both lazy view models read viewModelFactory, so injection must finish before either is first
     * touched.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LocalArtistsViewModel::class.java)
    }

    /**
     * The rationale view model is separate from viewModel, though both come from the same factory
     * and fragment scope.
     */
    override fun viewModel() = dialogViewModel


    private val dialogViewModel: PermissionRationaleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PermissionRationaleViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered on the fragment lifecycle, not the view lifecycle. Reading
        // viewModel here also forces its lazy creation.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding from an earlier call is reused
        if (binding == null) {
            binding = DataBindingUtil.inflate<LocalArtistsViewBinding>(inflater, R.layout.local_artists_fragment, container, false)
        }

        // Not null here, since the block above inflates it whenever it is missing.
        return binding!!.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both storage request codes are handled there, and any other code is ignored by it.
        onPermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setValue(viewModel)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(this::handleNavigationEvent))
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver(this::handleDialogEvent))
        viewModel.scrollIndexEvents.observe(viewLifecycleOwner, EventObserver(this::updateIndexPosition))
    }

    /**
     * Moves the index label to the position the view model emits. It is a no-op while there is no
     * binding.
     */
    private fun updateIndexPosition(position: Int) {
        binding
            ?.localArtistsView
            ?.setIndexLabelPosition(position)
    }

    /**
     * Neither branch navigates directly. Each first checks storage permission, which may navigate
     * at once or later from the permission result.
     */
    private fun handleNavigationEvent(event: LocalArtistsNavigation) {
        when (event) {
            is LocalArtistsNavigation.ToArtistDetail -> checkDetailStoragePermission(event)
            is LocalArtistsNavigation.Back -> checkStoragePermission()
        }
    }

    private fun handleDialogEvent(event: SortFilterMode) {
        when (event) {
            is SortFilterMode.SortFilterDialog -> if (activity != null) {
                val bundle = LocalSortDialogBundle(event.setting)
                val dialog = LocalSortDialogFragment.newInstance(bundle)

                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    /**
     * Called at once when the permission is held, or later from DetailPermissionRequest.grant after a
     * grant.
     */
    fun navigateToArtistDetail(event: LocalArtistsNavigation.ToArtistDetail) {
        val bundle = LocalArtistDetailBundle(event.artistMediaId, event.artistName)
        val artistDetailFragment = LocalArtistDetailFragment.newInstance(bundle)
        contentNavigator.add(artistDetailFragment)
    }

    /**
     * Reached from checkStoragePermission when permission is already held, and from
     * onPermissionResult after a grant for RC_STORAGE_PERMISSION.
     */
    fun openLocalMusic() {
        contentNavigator.add(LocalCompilationAlbumsFragment.newInstance())
    }

    /**
     * Reloads the artists with the current sort setting and the stored search text. Both request
     * classes call it on cancel, and onPermissionResult calls it on a denial.
     */
    fun onStoragePermissionDenied() = viewModel.loadArtists(viewModel.currentSortSetting, viewModel.sortSettingStore.searchText)

    /**
     * Called from onPermissionResult after a denial when no rationale is due.
     */
    fun showPermissionRationale() {
        val dialog = PermissionRationaleDialogFragment.newInstance(this, PermissionRationaleDialogBundle.LocalMusic())
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * For LocalArtistsPermissionRequest and DetailPermissionRequest, proceed() asks the fragment for
     * storage permission.
     */
    fun requestPermission(request: PermissionRequest) = request.proceed()
}
