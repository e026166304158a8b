/*
 * Shows pending downloads: the fragment binds PendingDownloadViewModel to its layout and forwards
 * the view model's navigation and dialog events to PendingDownloadEventHandler, built with 0 for
 * the navigation stream and 1 for the dialog stream. In a0 the view model's lifecycleObserver is
 * passed to F0.a before the logging observer.
 */
package fm.awa.liverpool.ui.download.pending

import ui.databinding.dataBinding

import common.ContentFactory
import common.Presenter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.PendingDownloadFragmentBinding

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import app.events.EventObserver

import pending.BasePendingDownloadFragment
import pending.PendingDownloadEventHandler
import app.download.pending3.PendingDownloadViewModel

import screen.Screen

class PendingDownloadFragment : BasePendingDownloadFragment(), ScreenLoggable {

    @Inject lateinit var contentFactory: ContentFactory

    @Inject lateinit var presenter: Presenter

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType = Screen.DOWNLOAD_PROGRESS

    private val binding: PendingDownloadFragmentBinding by dataBinding(this)

    /**
     * Private, so only this class reads it; the androidx delegate creates it lazily and scopes it
     * to this fragment.
     */
    private val viewModel: PendingDownloadViewModel by viewModels()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        viewModel.navigationEvent.e(P(), EventObserver(PendingDownloadEventHandler(0, this)))
        viewModel.dialogEvent.e(P(), EventObserver(PendingDownloadEventHandler(1, this)))
    }

    /**
     * Logs DOWNLOAD_PROGRESS as the screen type with no extra content.
     */
    override fun screenLogContent(): ScreenLogContent? = null
}
