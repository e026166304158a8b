/*
 * Runs the download-storage settings screen around SettingDownloadStorageViewModel. onCreate
 * attaches lifecycle observers. onStart listens for the confirmation-dialog result and forwards
 * only a positive answer to the delete-all-downloads handler. onViewCreated turns the view model's
 * navigation and toast events into navigateUp calls and short toasts.
 */
package fm.awa.liverpool.ui.setting.download_storage

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import app.feed.ui.viewBinding

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.FavoriteUsersBindingBase
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult

import javax.inject.Inject

import app.inview.InViewOwner
import logging.LoggingScreen

import observer.ObserverWrapper

import screen.ScreenType

import app.inview.ScreenLogProvider

@AndroidEntryPoint
class SettingDownloadStorageFragment: Fragment(), ScreenLogProvider, LoggingScreen {
    /**
     * Unlike the device-auth screens, this one reports no screen type and no log content.
     */
    override val screen: ScreenType? get() = null
    override val screenLogContent: ScreenLogContent? get() = null

    private val binding: FavoriteUsersBindingBase by viewBinding()
    private val viewModel: SettingDownloadStorageViewModel by viewModels()

    /**
     * This field is handed to lifecycle.addObserver, so whatever Hilt injects here follows the
     * fragment's lifecycle.
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // Re-registered in each onStart, replacing the previous listener. Negative and missing
        // results both do nothing.
        setFragmentResultListener(ConfirmationDialogResult.requestKey) { requestKey, bundle ->
            when (bundle.getParcelable<ConfirmationDialogResult>(requestKey)) {
                is ConfirmationDialogResult.Negative -> { /* NOP */ }
                is ConfirmationDialogResult.Positive -> viewModel.onConfirmDeleteAllDownloadDialogClicked()
                else -> { }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vm = viewModel

        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper { event ->
            when (event) {
                // NavUp is the only branch and simply pops this screen.
                NavigationEvent.NavUp -> findNavController().navigateUp()
            }
        })

        viewModel.toastEvent.observe(viewLifecycleOwner, ObserverWrapper { event ->
            when (event) {
                // The failure and success toasts use different strings, and both are shown briefly
                // with LENGTH_SHORT.
                ToastEvent.DisplayFailedDeleteAllContentToast -> Toast.makeText(requireContext(), R.string.setting_download_storage_failed_delete, Toast.LENGTH_SHORT).show()
                ToastEvent.DisplayDeleteAllContentToast -> Toast.makeText(requireContext(), R.string.setting_download_storage_deleted_all_download_album, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
