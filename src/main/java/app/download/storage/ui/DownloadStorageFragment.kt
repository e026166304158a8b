/*
 * Screen where the user picks a download storage, with dialog events from its view model routed
 * through confirmation dialogs. The view model emits a DownloadStorageEvent, and the fragment
 * queues a matching ConfirmationDialogFragment on the pop-up manager. When the positive button is
 * pressed, the confirmation view model's event comes back carrying the same bundle. For a move
 * bundle, that bundle's storage is then applied through the view model.
 */
package app.download.storage.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.DownloadStorageBinding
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

class DownloadStorageFragment : BaseFragment(R.layout.setting_download_storage_fragment), Marker, ScreenLogProvider {

    companion object {
        fun newInstance(): DownloadStorageFragment = DownloadStorageFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    @JvmField
    var screenManager: ScreenId? = null

    private val binding by dataBinding<DownloadStorageBinding>()

    /**
     * Built lazily so the injected factory is only read on first use, scoped to this fragment.
     */
    private val viewModel: DownloadStorageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadStorageViewModel::class.java)
    }

    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override val screenLogSource: ScreenId?
        get() = screenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's disposable observer follows the fragment lifecycle rather than the view
        // lifecycle, so it outlives view recreation.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not receive events twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { handleNavigationEvent(it) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { handleDialogEvent(it) })
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver { handleConfirmationDialogEvent(it) })
    }

    private fun handleNavigationEvent(event: DownloadStorageNavigation) {
    }

    private fun handleDialogEvent(event: DownloadStorageEvent) {
        // The when is used as an expression, so the compiler requires every DownloadStorageEvent
        // subtype to be handled here.
        when (event) {
            is DownloadStorageEvent.MoveDownloadContents -> {
                // The chosen storage travels inside the dialog bundle and comes back in
                // handleConfirmationDialogEvent.
                ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.MoveDownloadContents(event.downloadStorage)).let {
                    popUpNavigator.enqueuePopUp(it)
                }
            }

            is DownloadStorageEvent.NotEnoughDownloadStorage -> {
                ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.NotEnoughDownloadStorage()).let {
                    popUpNavigator.enqueuePopUp(it)

                }
            }
        }.confirmEnumerated()
    }

    /**
     * Only a positive press on a move dialog acts, applying the bundle's storage; any other button
     * or bundle, including the not-enough-storage dialog, is ignored.
     */
    private fun handleConfirmationDialogEvent(event: ConfirmationDialogEvent) {
        when (event.type) {
            ConfirmationDialogEvent.ButtonType.Positive -> {
                when (val bundle = event.bundle) {
                    is ConfirmationDialogBundle.MoveDownloadContents -> {
                        viewModel.applyDownloadStorage(bundle.downloadStorage)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
