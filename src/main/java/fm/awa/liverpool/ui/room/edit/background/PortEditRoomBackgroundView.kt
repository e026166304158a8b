/*
 * Shows a room's background settings through a data-bound layout, with a focusable popup of
 * options anchored under an icon. The outer view passes each setter on to a nested
 * BackgroundState, then executes pending bindings so the layout updates at once. BackgroundState
 * turns the chosen background type, the room's initial data and any picked local image into radio
 * icons, an enabled flag and two image requests, and it recomputes both requests after every
 * change. The BackgroundListener given to setListener has two roles: the popup's callbacks forward
 * to it, and the binding holds it so that show() can first dismiss its dialog.
 */
package fm.awa.liverpool.ui.room.edit.background

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import fm.awa.common.extension.orTrue
import fm.awa.data.edit_room.dto.EditRoomInitialData
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.liverpool.R
import app.ui.binding.EditRoomBackgroundBinding3
import app.ui.util.dpToPx
import app.ui.adapter.DeletableItemView
import app.events.DistinctMutableLiveData
import app.room.edit.background.BackgroundListener

class PortEditRoomBackgroundView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding : EditRoomBackgroundBinding3
    private val optionsView : DeletableItemView
    private val popupWindow : PopupWindow

    /**
     * Vertical gap between the anchor icon and the popup, 8dp converted to pixels.
     */
    private val anchorYOffset : Int

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_room_background_view, this, true)
        optionsView = DeletableItemView(context)
        // The popup is sized to its content and wraps optionsView, and the last argument true
        // makes it focusable.
        popupWindow = PopupWindow(optionsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        anchorYOffset = context.dpToPx(8).toInt()

        // The state holder is created once here, so the setters below can reach it through
        // binding.listener.
        binding.listener = BackgroundState(context)
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape__corner_6dp__background_white))
        popupWindow.setElevation(context.dpToPx(8))
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun show() {
        // Any dialog owned by the listener is dismissed before the popup opens, and nothing
        // happens here if setListener has not been called.
        binding.backgroundData?.dismissDialog()
        // The delete option is visible when the current type is IMAGE, and orTrue decides the
        // value when no state is bound.
        optionsView.setDeleteVisible(binding.listener?.imageType.orTrue())
        PopupWindowCompat.showAsDropDown(popupWindow, binding.iconSix, 0, anchorYOffset, Gravity.BOTTOM)
    }

    fun setBackgroundImageType(backgroundImageType: RoomBackgroundImageType?) {
        binding.listener?.setBackgroundImageType2(backgroundImageType)
        binding.executePendingBindings()
    }

    fun setInitialData(initialData: EditRoomInitialData?) {
        binding.listener?.setInitialData2(initialData)
        binding.executePendingBindings()
    }

    fun setListener(listener: BackgroundListener?) {
        // Every popup callback dismisses the popup before forwarding to its paired listener
        // method, and a null listener only gets the dismissal.
        optionsView.setListener(object : DeletableItemView.Listener {
            override fun onDeleteClick() {
                dismiss()
                listener?.onSaveSuccess()
            }

            override fun onDeleteConfirm() {
                dismiss()
                listener?.onCameraSelected()
            }

            override fun onCancel() {
                dismiss()
                listener?.onSelectionChanged()
            }
        })
        binding.backgroundData = listener
        binding.executePendingBindings()
    }

    fun setSelectedImage(image : LocalStorageImage?) {
        binding.listener?.setSelectedImage2(image)
        binding.executePendingBindings()
    }

    class BackgroundState(context : Context) {

        private val imageResolver : ArtworkConfig = ArtworkConfig(context)
        private val customSampleRequest : EntityImageRequest = EntityImageRequest.from(R.drawable.room_background_sample_custom)
        private val lseSampleRequest : EntityImageRequest = EntityImageRequest.from(R.drawable.room_background_sample_lse)

        val imageEnabled : ObservableBoolean = ObservableBoolean()
        val primaryRequest : DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val secondaryRequest : DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()
        val diveRadioIcon : ObservableInt = ObservableInt()
        val imageRadioIcon : ObservableInt = ObservableInt()

        private var initialData : EditRoomInitialData? = null
        var imageType : Boolean = false
            private set
        private var selectedImage : LocalStorageImage? = null

        fun setBackgroundImageType2(type : RoomBackgroundImageType?) {
            // Only IMAGE sets imageType. A null type leaves imageType false, but because it is not
            // DIVE it still enables the image option and checks the image radio.
            imageType = type == RoomBackgroundImageType.IMAGE
            val isDiveSelected = type == RoomBackgroundImageType.DIVE
            imageEnabled.set(!isDiveSelected)

            if (isDiveSelected) {
                diveRadioIcon.set(R.drawable.ic_radio_button_checked_24)
                imageRadioIcon.set(R.drawable.ic_radio_button_unchecked_24)
            } else {
                diveRadioIcon.set(R.drawable.ic_radio_button_unchecked_24)
                imageRadioIcon.set(R.drawable.ic_radio_button_checked_24)
            }
            refreshRequests()
        }

        fun setInitialData2(data : EditRoomInitialData?) {
            initialData = data
            refreshRequests()
        }

        fun setSelectedImage2(image : LocalStorageImage?) {
            selectedImage = image
            refreshRequests()
        }

        /**
         * For example, DIVE gives imageType false and imageEnabled false, so primary is the custom
         * sample and secondary is the lse sample. IMAGE with a picked file uses that file for both
         * requests.
         */
        private fun refreshRequests() {
            val primaryImageRequest = when (imageType) {
                // A picked file path takes precedence over the room's initial data, and if both
                // are missing the primary request is null.
                true -> selectedImage?.filePath?.let{ EntityImageRequest.from(it, imageResolver) } ?: initialData?.let { EntityImageRequest.from(it, ImageSize.Type.ROOM_LARGE, imageResolver, true) }
                false -> customSampleRequest
            }
            primaryRequest.set(primaryImageRequest)
            // When the image option is disabled the sample background is shown instead
            secondaryRequest.set(if (imageEnabled.get()) primaryImageRequest else lseSampleRequest)
        }
    }
}
