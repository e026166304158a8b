/*
 * Builds a bottom-sheet dialog from a data-bound layout and passes a click listener and a view
 * model into the binding's variables. It keeps no state other than the binding.
 */
package app.share.action

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.SelectShareActionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.awa.liverpool.R

class SelectShareActionDialog(activity: Activity) : BottomSheetDialog(activity) {

    private val binding: SelectShareActionBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with a null parent, and its root becomes the content view during
        // construction, so it exists before either setter can run.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.select_share_action_dialog, null, false)
        setContentView(binding.root)
    }

    fun setListener(listener: DialogListener) {
        binding.setSearchState(listener)
    }

    fun setViewModel(viewModel: SelectShareActionViewModel) {
        binding.setSearchHandler(viewModel)
    }

    interface DialogListener : ShareActionListener
}
