/*
 * Drives a track credit screen, reported as ScreenType.TRACK_CREDIT, through GarleRexViewModel. In
 * a0 the whole navigation args bundle goes into the view model, and the same bundle's trackId
 * fills the screen log content. In o0 the binding receives the view model. Its navigationEvent and
 * notificationEvent are each wrapped in an EventObserver around a GarleRexObservers built with
 * index 0 or 1 and this fragment.
 */
package fm.awa.liverpool.ui.track.credit

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import databinding.TrackCreditFragmentBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.ScreenLogContentProvider

import screen.ScreenType

import tracking.ScreenTypeProvider

import garlerex.BaseGarleRexFragment
import garlerex.GarleRexFragmentArgs
import garlerex.GarleRexObservers
import app.garlerex.GarleRexViewModel

import ui.databinding.dataBinding

class GarleRexFragment : BaseGarleRexFragment(), ScreenTypeProvider, ScreenLogContentProvider {

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen: ScreenType = ScreenType.TRACK_CREDIT

    private val args: GarleRexFragmentArgs by navArgs()
    private val binding: TrackCreditFragmentBinding by dataBinding()
    private val viewModel: GarleRexViewModel by viewModels()

    /**
     * This is a getter, so each read builds a fresh ForTrack from the current args rather than a
     * value cached once.
     */
    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForTrack(args.bundle.trackId)

    override fun a0(bundle: Bundle?) {
        super.a0(bundle)
        viewModel.bundle = args.bundle
        F0.a(viewModel.lifecycleObserver)
        F0.a(loggingLifecycleObserver)
    }

    override fun o0(view: View, bundle: Bundle?) {
        binding.viewModel = viewModel

        viewModel.navigationEvent.e(P(), EventObserver(GarleRexObservers(0, this)))
        viewModel.notificationEvent.e(P(), EventObserver(GarleRexObservers(1, this)))
    }
}
