/*
 * Builds a dialog from an inflated data-binding layout; callers pass a listener for the layout's
 * actions and a view model for its item, and both go straight into binding variables.
 */
package app.restriction.changeartistplan

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.PortChangeArtistPlanDialogBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class ChangeArtistPlanDialog(activity: Activity) : FullScreenBlurDialog(activity) {

    /**
     * Lets the view model serve as the dialog's callback under the dialog's own type.
     */
    interface Listener : Callback

    /**
     * Inflated with no parent and not attached, so init can install the root through
     * setContentView.
     */
    private val binding = DataBindingUtil.inflate<PortChangeArtistPlanDialogBinding>(
        LayoutInflater.from(context),
        R.layout.change_artist_plan_dialog,
        null,
        false
    )

    init {
        setContentView(binding.root)
    }

    fun setListener(listener: Listener) {
        binding.setPlanListener(listener)
    }

    fun setViewModel(viewModel: ChangeArtistPlanViewModel) {
        binding.setPlanItem(viewModel)
    }
}
