/*
 * Inflates the equalizer layout with data binding and passes player state to its child views.
 * Padding, track image and enabled flag go into the observable fields of PortEqualizerBindings,
 * which the layout reads as viewData. Spectra and UI data go straight to controllerWrapView and
 * presetListView. setListener sends user input back out: curve edits and user switch toggles reach
 * the EqualizerControls listener, while a picked preset is applied to the controller and marked
 * selected here.
 */
package fm.awa.liverpool.ui.equalizer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import app.events.DistinctMutableLiveData
import app.equalizer.ui.EqualizerControls
import app.ui.binding.EqualizerBinding
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.equalizer.controller.EqualizerControllerWrapView
import fm.awa.liverpool.ui.equalizer.preset.EqualizerPresetListView

class PortEqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view as it is inflated, and viewData is assigned at once so
     * the safe-call setters below always have a target.
     */
    val binding = DataBindingUtil.inflate<EqualizerBinding>(LayoutInflater.from(context), R.layout.equalizer_view, this, true).apply {
        viewData = PortEqualizerBindings(context)
    }

    fun updateMiniPlayerPadding(miniPlayerState: MiniPlayerState?, adjustBottomPadding: Boolean) {
        binding.viewData?.updateBottomPadding(miniPlayerState, adjustBottomPadding)
    }

    fun setCurrentMediaTrack(currentMediaTrack: MediaTrack?) {
        binding.viewData?.setImageRequest(currentMediaTrack?.imageRequest)
    }

    fun setCurrentSpectra(spectra: FloatArray?) {
        binding.controllerWrapView.setCurrentSpectra(spectra)
    }

    fun setEqualizerEnabled(isEqualizerEnabled: Boolean?) {
        // A null value leaves the current enabled state as it is instead of forcing it off.
        if (isEqualizerEnabled == null) return
        binding.viewData?.setEqualizerEnabled(isEqualizerEnabled)
    }

    fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        binding.controllerWrapView.setEqualizerUIData(equalizerUIData)
        // Scrolls because the data comes from outside, so the selected preset may be off screen,
        // unlike the tap handled further down.
        binding.presetListView.selectPreset(equalizerUIData?.preset, shouldScroll = true)
    }

    fun setListener(listener: EqualizerControls?) {
        binding.controllerWrapView.setListener(object : EqualizerControllerWrapView.UiDataListener {
            override fun onUiDataChanged(equalizerUIData: EqualizerUIData) {
                listener?.updateEqualizerUIData(equalizerUIData)
            }
        })

        binding.labeledSwitchView.setOnSwitchCheckedChanged { checked, fromUser ->
            if (!fromUser) return@setOnSwitchCheckedChanged
            listener?.setEqualizerEnabled(checked)
        }

        binding.presetListView.setListener(object : EqualizerPresetListView.Listener {
            override fun onPresetSelected(equalizerPreset: EqualizerPreset) {
                // The preset is not given to the listener directly; it leaves this view only if
                // controllerWrapView reports new data through the UiDataListener set above.
                binding.controllerWrapView.setEqualizerPreset(equalizerPreset)
                // No scroll, since the user just tapped a visible item.
                binding.presetListView.selectPreset(equalizerPreset, shouldScroll = false)
            }
        })
    }

    /**
     * Holds the observable state the layout binds to; the context is used only to resolve
     * dimensions.
     */
    class PortEqualizerBindings(
        val context: Context
    ) {
        val bottomPadding = ObservableFloat()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val equalizerEnabled = ObservableBoolean()

        fun setEqualizerEnabled(enabled: Boolean) = equalizerEnabled.set(enabled)
        fun setImageRequest(request: EntityImageRequest?) = imageRequest.set(request)
        /**
         * Overlay off gives padding_0 whatever the mini player does; overlay on gives the expanded
         * bar height when the player is visible, otherwise the normal bar height, and getDimension
         * returns that in pixels.
         */
        fun updateBottomPadding(data: MiniPlayerState?, useByOverlay: Boolean) {
            val dimen = when {
                !useByOverlay -> R.dimen.padding_0
                data?.isVisible.orFalse() -> R.dimen.bottom_app_bar_height_expanded
                else -> R.dimen.bottom_app_bar_height
            }
            bottomPadding.set(context.resources.getDimension(dimen))
        }
    }
}
