/*
 * Hosts the data management settings screen: it binds SettingDataManagementViewModel to the layout
 * and turns the view model's one-shot events into UI work. Dialog events become
 * ConfirmationDialogFragments queued through PopUpManager. A positive answer, read back from
 * ConfirmationDialogViewModel, calls the matching delete method on the view model. Navigation
 * events either replace the content with download storage or a not-downloaded list, or restart the
 * app. Both view models are created lazily from the injected factory, so they must not be touched
 * before injection has filled viewModelFactory.
 */
package app.settings.datamanagement

import android.os.Bundle
import android.os.Process
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import app.download.album.NotDownloadedAlbumFragment
import app.download.artist2.NotDownloadedArtistFragment
import app.download.notdownloaded.playlist.NotDownloadedPlaylistFragment
import app.download.trackitem.NotDownloadedTrackFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.launch.v1.LaunchActivity
import app.download.storage.ui.DownloadStorageFragment
import app.ui.binding.PortSettingDataManagementBinding
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class SettingDataManagementFragment : DaggerFragment(R.layout.setting_data_management_fragment), Marker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var contentNavigator: FragmentNavigator
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    @Inject
    lateinit var popUpNavigator: PopUpManager

    /**
     * Layout binding supplied by a delegate; it is used only after the view exists, in
     * onViewCreated.
     */
    private val binding: PortSettingDataManagementBinding by dataBinding()

    /**
     * Scoped to this fragment's ViewModelStore, so it survives view recreation and is shared by
     * every observer below.
     */
    private val viewModel: SettingDataManagementViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingDataManagementViewModel::class.java)
    }
    /**
     * Its events stream is the only path in this file by which a confirmed delete reaches the data
     * management view model.
     */
    private val downloadViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    companion object {

        fun newInstance() = SettingDataManagementFragment()

    }

    /**
     * Nothing in this file assigns it, so the screen log carries only the screen id unless other
     * code sets it.
     */
    override var screenLogContent: ScreenLogContent? = null
    private val screenName = ScreenId.SETTING_DATA_MANAGEMENT
    override val screenLogSource: ScreenId get() = screenName

    /**
     * Observers are added here rather than in onViewCreated, so each is registered once per
     * fragment and not again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.apply {
            // This first read of viewModel runs the lazy factory call, which needs
            // viewModelFactory to be injected already.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * All three streams are observed with viewLifecycleOwner, so their observers are removed when
     * the view is destroyed and are not doubled when it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { handleNavigationEvent(it) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { handleDialogEvent(it) })
        downloadViewModel.events.observe(viewLifecycleOwner, EventObserver { handleConfirmationEvent(it) })
    }

    /**
     * Only the Positive button acts; any other button, and any bundle not listed, falls into an
     * empty branch. The bundle-to-call mapping is not one-to-one by name: DeleteAllCache calls
     * deleteCacheOnLaunch, and DeleteAllDownloadHistory calls deleteNotDownloadedContents. A
     * positive answer for a DownloadStorageChangeDuringDownload bundle lands in the empty else
     * branch.
     */
    private fun handleConfirmationEvent(event: ConfirmationDialogEvent) {
        when(event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> when (event.bundle) {
                is ConfirmationDialogBundle.SettingDataManagementDeleteAllDownloaded -> viewModel.deleteDownloadedContents()
                is ConfirmationDialogBundle.SettingDataManagementDeleteAllCache -> viewModel.deleteCacheOnLaunch()
                is ConfirmationDialogBundle.SettingDataManagementDeleteAllDownloadHistory -> viewModel.deleteNotDownloadedContents()
                else -> {
                }
            }
            else -> {
            }
        }
    }

    /**
     * The when is used as the receiver of confirmEnumerated, which makes it an expression, so
     * Kotlin requires a branch for every SettingDataManagementDialogEvent subclass and adding one
     * without handling it will not compile.
     */
    private fun handleDialogEvent(event: SettingDataManagementDialogEvent) {
        when(event) {
            is SettingDataManagementDialogEvent.DeleteAllCacheEvent -> {
                val dialog = ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.SettingDataManagementDeleteAllCache()
                )
                // The dialog is handed to PopUpManager instead of being shown directly; this
                // fragment is passed as the first argument to newInstance.
                popUpNavigator.enqueuePopUp(dialog)
            }
            is SettingDataManagementDialogEvent.DeleteAllDownloadedEvent -> {
                val dialog = ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.SettingDataManagementDeleteAllDownloaded()
                )
                popUpNavigator.enqueuePopUp(dialog)
            }
            is SettingDataManagementDialogEvent.DeleteAllDownloadHistoryEvent -> {
                val dialog = ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.SettingDataManagementDeleteAllDownloadHistory()
                )
                popUpNavigator.enqueuePopUp(dialog)
            }
            is SettingDataManagementDialogEvent.DownloadStorageChangeEvent -> {
                val dialog = ConfirmationDialogFragment.newInstance(
                    this,
                    ConfirmationDialogBundle.DownloadStorageChangeDuringDownload()
                )
                popUpNavigator.enqueuePopUp(dialog)
            }
        }.confirmEnumerated()
    }

    /**
     * Each navigation object maps to exactly one open call or to restartApp.
     */
    private fun handleNavigationEvent(event: SettingDataManagementNavigation) {
        when (event) {
            is SettingDataManagementNavigation.DownloadStorageNavigation -> openDownloadStorage()
            is SettingDataManagementNavigation.NotDownloadedPlaylistNavigation -> openNotDownloadedPlaylist()
            is SettingDataManagementNavigation.NotDownloadedArtistNavigation -> openNotDownloadedArtist()
            is SettingDataManagementNavigation.NotDownloadedAlbumNavigation -> openNotDownloadedAlbum()
            is SettingDataManagementNavigation.NotDownloadedTrackNavigation -> openNotDownloadedTrack()
            is SettingDataManagementNavigation.RestartAppNavigation -> restartApp()
        }
    }

    /**
     * replace swaps out the current content through the injected navigator rather than through
     * this fragment's own child manager.
     */
    private fun openDownloadStorage() {
        contentNavigator.replace(DownloadStorageFragment.newInstance())
    }

    private fun openNotDownloadedAlbum() {
        contentNavigator.replace(NotDownloadedAlbumFragment.createInstance())
    }

    private fun openNotDownloadedArtist() {
        contentNavigator.replace(NotDownloadedArtistFragment.newInstance())
    }

    private fun openNotDownloadedPlaylist() {
        contentNavigator.replace(NotDownloadedPlaylistFragment.newInstance())
    }

    private fun openNotDownloadedTrack() {
        contentNavigator.replace(NotDownloadedTrackFragment.create())
    }

    /**
     * If the fragment is already detached, context is null and the method returns before anything
     * happens, so the process is not killed either.
     */
    private fun restartApp() {
        val context = context ?: return
        // The launch intent is sent before the process is killed.
        context.startActivity(LaunchActivity.newIntent(context))
        // Kill the current process so the app starts over from the launch screen
        Process.killProcess(Process.myPid())
    }
}
