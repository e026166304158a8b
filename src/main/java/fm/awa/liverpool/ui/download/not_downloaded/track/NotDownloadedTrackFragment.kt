/*
 * Shows the not-downloaded track screen: the fragment binds NotDownloadedTrackViewModel to its
 * layout and relays the view model's navigation and dialog events to
 * NotDownloadedTrackEventHandler. It also hands results for the blurred alert and confirmation
 * dialog request keys to their own listeners. Screen logging reports NOT_DOWNLOADED_TRACK with no
 * extra content.
 */
package fm.awa.liverpool.ui.download.not_downloaded.track

import ui.databinding.dataBinding

import component.ContentComponent

import content.TrackContentFactory

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.NotDownloadedTrackFragmentBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import notdownloaded.BaseNotDownloadedTrackFragment
import notdownloaded.NotDownloadedTrackBlurredAlertListener
import notdownloaded.NotDownloadedTrackConfirmationListener
import notdownloaded.NotDownloadedTrackEventHandler
import app.download.trackitem.NotDownloadedTrackViewModel

import app.events.EventObserver

import screen.Screen

class NotDownloadedTrackFragment : BaseNotDownloadedTrackFragment(), ContentComponent, ScreenLoggable {

    @Inject lateinit var contentFactory: TrackContentFactory

    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType = Screen.NOT_DOWNLOADED_TRACK

    private val binding: NotDownloadedTrackFragmentBinding by dataBinding(this)

    /**
     * The androidx viewModels delegate creates this lazily on first access and keeps it scoped to
     * this fragment, so the same instance is reused while the fragment's store lives.
     */
    val viewModel: NotDownloadedTrackViewModel by viewModels()

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun o0(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        // Both streams are observed with P() as the first argument; the handler's first argument
        // sets its role, 0 for the navigation stream and 1 for the dialog stream.
        viewModel.navigationEvent.e(P(), EventObserver(NotDownloadedTrackEventHandler(0, this)))
        viewModel.dialogEvent.e(P(), EventObserver(NotDownloadedTrackEventHandler(1, this)))
    }

    override fun m0() {
        super.m0()
        // Each request key gets its own listener, so a blurred alert result never reaches the
        // confirmation listener and the reverse.
        vh.d_2.V(this, BlurredAlertResult.requestKey, NotDownloadedTrackBlurredAlertListener(this))
        vh.d_2.V(this, ConfirmationDialogResult.requestKey, NotDownloadedTrackConfirmationListener(this))
    }

    /**
     * No screen-specific content is attached to the log; only screenType identifies this screen.
     */
    override fun screenLogContent(): ScreenLogContent? = null
}
