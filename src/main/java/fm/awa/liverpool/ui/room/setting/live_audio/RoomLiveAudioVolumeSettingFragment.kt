/*
 * Hosts the live-audio volume setting for one room as a draggable bottom-sheet modal. In onCreate,
 * before any view exists, the navigation bundle is handed to the view model and the screen-logging
 * observer is attached to the fragment lifecycle. Once the view is created, the binding receives
 * the view model and action events are observed while that view lives.
 */
package fm.awa.liverpool.ui.room.setting.live_audio

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import ui.databinding.dataBinding

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import fm.awa.liverpool.databinding.RoomLiveAudioVolumeSettingFragmentBinding

import javax.inject.Inject

import liveaudiosetting.RoomLiveAudioVolumeSettingBaseFragment
import liveaudiosetting.RoomLiveAudioVolumeSettingFragmentArgs
import liveaudiosetting.RoomLiveAudioVolumeSettingViewModel
import liveaudiosetting.VolumeSettingScreenLogContentInitializer

import logscreen.ScreenType

import modal.NarrowWindowModalContent

import navigation.FragmentHelper

import screenlog.LoggableScreen
import app.inview.InViewOwner

class RoomLiveAudioVolumeSettingFragment : RoomLiveAudioVolumeSettingBaseFragment(), NarrowWindowModalContent, LoggableScreen {
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var fragmentHelper: FragmentHelper

    private val bundleArgs: RoomLiveAudioVolumeSettingFragmentArgs by navArgs()
    private val binding: RoomLiveAudioVolumeSettingFragmentBinding by dataBinding()
    private val viewModel: RoomLiveAudioVolumeSettingViewModel by viewModels()

    override val modalType: NarrowWindowModalType
        get() = NarrowWindowModalType.BottomSheet

    override val isDraggable: Boolean
        get() = true

    override val logScreen: ScreenType = ScreenType.ROOM_SETTING_VOLUME

    /**
     * This is computed on first read rather than at construction, and the fragment itself is
     * passed to the initializer.
     */
    override val screenLogContent: ScreenLogContent by lazy(VolumeSettingScreenLogContentInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the view exists, so the bundle is already in place when onViewCreated
        // binds the view model.
        viewModel.bundle.value = bundleArgs.bundle
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@RoomLiveAudioVolumeSettingFragment.viewModel
        }

        // Tying the observer to viewLifecycleOwner drops it along with the view, so a recreated
        // view does not stack a second observer.
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceived))
    }

    private fun onActionEventReceived(event: RoomLiveAudioVolumeSettingEvent) {
    }
}
