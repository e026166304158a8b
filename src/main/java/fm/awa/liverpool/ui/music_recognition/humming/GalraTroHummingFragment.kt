/*
 * Shows the result of a humming-based music recognition, taken from the navigation arguments.
 * onCreate hands that result to the view model and registers its lifecycle and logging observers.
 * onViewCreated binds the view model, sends confirmation dialogs to the modal navigator and sends
 * navigation events to the content navigator. Track menu results arrive through the
 * TrackMenuResultListener callbacks, which delegate to the shared handleTrackMenuNavigation and
 * handleTrackMenuModalEvent helpers.
 */
package fm.awa.liverpool.ui.music_recognition.humming

import analytics.Screen

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import base.MusicRecognitionHummingBaseFragment

import app.ui.binding.GalraTroHummingBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.track.menu.TrackMenuLauncher
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.handleTrackMenuModalEvent
import fm.awa.liverpool.ui.track.menu.handleTrackMenuNavigation

import fragmentdelegate.autoCleared
import ui.databinding.dataBinding

import host.ContentHost

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import navigator.ContentNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import app.events.EventObserver

import popup.PopUpNavigator

import recognitionhumming.GalraTroHummingFragmentArgs
import app.recognition.humming.GalraTroHummingViewModel

import share.ShareDelegate
import share.ShareDelegateOwner

import sharedelegate.ShareDelegateProperty

import trackmenu.TrackMenuResultListener

class GalraTroHummingFragment :
    MusicRecognitionHummingBaseFragment(R.layout.music_recognition_humming_fragment),
    ShareDelegateOwner,
    ContentHost,
    TrackMenuResultListener,
    ScreenLoggable {

    /**
     * Must be assigned before the view model is first read, which happens in onCreate; reading a
     * lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These overrides fill properties declared by a supertype and, being lateinit, must be set
     * before they are first used.
     */
    override lateinit var contentNavigator: ContentNavigator

    override lateinit var modalNavigator: ModalNavigator

    override lateinit var modalRouter: ModalRouter

    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var externalNavigator: ExternalNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * Created lazily on first access, with this fragment as the store owner, so the same instance
     * is returned for the fragment's lifetime, including across configuration changes.
     */
    private val viewModel: GalraTroHummingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GalraTroHummingViewModel::class.java]
    }

    override val screen: Screen = Screen.SEARCH_RECOGNITION_RESULT_HUMMING

    override val screenLogContent: ScreenLogContent? = null

    private val binding: GalraTroHummingBinding by dataBinding(this)

    private val args: GalraTroHummingFragmentArgs by navArgs()

    private val trackMenu: TrackMenuLauncher by autoCleared()

    override val shareDelegate: ShareDelegate by ShareDelegateProperty()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Copied from the arguments before the observer is registered, so the view model holds the
        // result when lifecycle events arrive.
        viewModel.hummingResult.set(args.bundle.hummingResult)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.apply {
            vm = viewModel
        }
        viewModel.showConfirmDialog.observe(viewLifecycleOwner, EventObserver { modalNavigator.showConfirmationDialog(it) })
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver { contentNavigator.navigate(it) })
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        handleTrackMenuNavigation(navigation)
    }

    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        handleTrackMenuModalEvent(event)
    }
}
