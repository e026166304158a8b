/*
 * Bottom sheet that offers the gallery and camera choices, built from a data-binding layout that
 * is inflated and set as its content at construction. The listener passed in is wrapped, so any
 * choice is forwarded and then closes the sheet. The view model goes into a separate binding
 * variable through its own setter.
 */
package app.photo.pick

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.PlayerInfoBinding
import fm.awa.liverpool.R

class PickPhotoDialog(activity: Activity) : com.google.android.material.bottomsheet.BottomSheetDialog(activity) {

    private val binding: PlayerInfoBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.pick_photo_dialog, null, false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: PickPhotoDialogListener?) {
        // The wrapper is created even for a null listener, so a tap still dismisses the sheet when
        // nobody is listening.
        binding.setContentModel(DismissingListener(listener, this))
    }

    fun setViewModel(viewModel: PickPhotoViewModel?) {
        binding.setSummaryModel(viewModel)
    }

    interface PickPhotoDialogListener : PickSourceCallback

    // Forwards the picked source to the listener, then closes the dialog.
    class DismissingListener(
        private val listener: PickPhotoDialogListener?,
        private val dialog: PickPhotoDialog
    ) : PickPhotoDialogListener {
        override fun onGalleryPicked() {
            listener?.onGalleryPicked()
            dialog.dismiss()
        }

        override fun onCameraPicked() {
            listener?.onCameraPicked()
            dialog.dismiss()
        }
    }
}
