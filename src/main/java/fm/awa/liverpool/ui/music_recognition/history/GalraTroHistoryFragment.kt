/*
 * Shows the music recognition history screen and handles its confirmation round trip. The view
 * model asks for a dialog through showConfirmDialog, and the modal navigator shows it. The
 * dialog's answer comes back as a fragment result under ConfirmationDialogResult.requestKey, which
 * m0 forwards to viewModel.confirm. Other navigation events also go through the modal navigator.
 */
package fm.awa.liverpool.ui.music_recognition.history

import analytics.Screen

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import app.ui.binding.ModelBinding2

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult

import ui.databinding.dataBinding

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import navigator.ContentNavigator
import navigator.ModalNavigator

import app.events.EventObserver

import recognitionhistory.GalraTroHistoryBaseFragment
import app.music.recognition.history.GalraTroHistoryViewModel

class GalraTroHistoryFragment : GalraTroHistoryBaseFragment(), ScreenLoggable {

    lateinit var contentNavigator: ContentNavigator

    lateinit var modalNavigator: ModalNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = Screen.SEARCH_RECOGNITION_HISTORY

    override val screenLogContent: ScreenLogContent? = null

    private val binding: ModelBinding2 by dataBinding(this)

    private val viewModel: GalraTroHistoryViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.apply {
            vm = viewModel
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.showConfirmDialog.observe(
            viewLifecycleOwner,
            EventObserver { modalNavigator.showConfirmationDialog(it) }
        )
        viewModel.navigation.observe(
            viewLifecycleOwner,
            EventObserver { modalNavigator.navigate(it) }
        )
    }

    override fun m0() {
        super.m0()

        // The listener is registered on the parent fragment manager and tied to this fragment's
        // lifecycle, so a result sent while the fragment is stopped is delivered once it starts
        // again.
        setFragmentResultListener(ConfirmationDialogResult.requestKey) { _, result ->
            viewModel.confirm(result)
        }
    }
}
