/*
 * Full-screen blurred dialog showing one editable text field through data binding: the layout
 * reads its click listener from inputData and its text holder from commentsData. setListener wraps
 * the caller's listener so every button click also dismisses the dialog, even when that listener
 * is null.
 */
package app.drameza.input

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.EditCommentBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class DrameZaInputDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Inflated with no parent and attachToParent false because the dialog, not a view group, owns
     * the root, which init sets as content.
     */
    private val binding = DataBindingUtil.inflate<EditCommentBinding>(
        LayoutInflater.from(context),
        R.layout.staff_config_input_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Listener?) {
        // Forwards each click to the listener, then closes the dialog.
        binding.inputData = object : Listener{
            override fun onPositiveClicked() {
                listener?.onPositiveClicked()
                dismiss()
            }

            override fun onNegativeClicked() {
                listener?.onNegativeClicked()
                dismiss()
            }
        }
    }

    fun setState(state: InputHolder?) {
        binding.commentsData = state
    }

    /**
     * Wraps the text in DistinctStringLiveData so the binding can observe it; the view model owns
     * one instance and reads it back on a positive click.
     */
    class InputHolder {
        val state = DistinctStringLiveData()
    }
    interface Listener {
        fun onPositiveClicked()
        fun onNegativeClicked()
    }

}
