/*
 * Builds a full-screen dialog from the room_not_found_dialog layout through data binding. Tapping
 * the label view is the dialog's only wired control, and it closes the dialog.
 */
package app.ui.room.not_found

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.TripleTextBinding
import app.ui.util.setOnSingleClickListener
import ui.popup.dialog.FullScreenDialog

class RoomNotFoundDialog(activity: Activity) : FullScreenDialog(activity) {

    val binding: TripleTextBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.room_not_found_dialog, null, false)
        // A method reference is used because the click callback receives the tapped View.
        // dismissOnClose ignores that View and only dismisses.
        binding.labelView.setOnSingleClickListener(this::dismissOnClose)
        // The binding is inflated with a null parent and never attached, so its root must be set
        // as the dialog's content here.
        setContentView(binding.root)
    }

    private fun dismissOnClose(@Suppress("UNUSED_PARAMETER") v: View) = dismiss()
}
