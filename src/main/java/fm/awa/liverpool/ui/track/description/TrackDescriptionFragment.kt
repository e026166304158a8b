/*
 * Drives the full-text track description screen, reported as ScreenType.TRACK_DETAIL_FULL_TEXT,
 * through TrackDescriptionViewModel. a0 hands the view model only the trackId from the navigation
 * args, and the same trackId fills the screen log content. m0 registers one fragment result
 * listener. o0 binds the view model and wires its navigationEvent and notificationEvent through
 * EventObserver to TrackDescriptionObservers built with index 0 and 1.
 */
package fm.awa.liverpool.ui.track.description

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.ui.binding.MiniPlayerBottomBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.ScreenLogContentProvider

import navigation.ContentNavigator
import navigation.ExternalNavigator

import popup.PopUpNavigator

import screen.ScreenType

import tracking.ScreenTypeProvider

import trackdescription.BaseTrackDescriptionFragment
import trackdescription.TrackDescriptionFragmentArgs
import trackdescription.TrackDescriptionObservers
import trackdescription.TrackDescriptionResultListener
import app.track.description.TrackDescriptionViewModel

import ui.databinding.dataBinding

class TrackDescriptionFragment : BaseTrackDescriptionFragment(), ScreenTypeProvider, ScreenLogContentProvider {

    @Inject
    lateinit var externalNavigator: ExternalNavigator

    @Inject
    lateinit var contentNavigator: ContentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpNavigator

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val args: TrackDescriptionFragmentArgs by navArgs()

    override val screen: ScreenType = ScreenType.TRACK_DETAIL_FULL_TEXT

    private val binding: MiniPlayerBottomBinding by dataBinding()
    private val viewModel: TrackDescriptionViewModel by viewModels()

    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForTrack(args.bundle.trackId)

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        // Only the trackId is copied from args.bundle, whereas the credit screen hands its view
        // model the whole bundle.
        viewModel.trackId = args.bundle.trackId
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun m0() {
        super.m0()
        // Results posted under BlurredAlertResult.requestKey reach TrackDescriptionResultListener,
        // which holds this fragment; this registration handles no other request key.
        setFragmentResultListener(BlurredAlertResult.requestKey, TrackDescriptionResultListener(this))
    }

    override fun o0(view: View, bundle: Bundle?) {
        binding.viewModel = viewModel

        viewModel.navigationEvent.e(P(), EventObserver(TrackDescriptionObservers(0, this)))
        viewModel.notificationEvent.e(P(), EventObserver(TrackDescriptionObservers(1, this)))
    }
}
