/*
 * Hosts the trial-end dialog as a bottom-sheet fragment that shares its view model with the
 * fragment that opened it. newInstance stores the content bundle under a key and sets the owner as
 * the target fragment. onCreate registers the lifecycle observers and passes the bundle to the
 * view model. onCreateDialog builds the dialog with that view model as both dismiss listener and
 * binding source. viewModelFactory and loggingLifecycleObserver must be assigned before onCreate
 * runs, because both are read there.
 */
package app.player.injection.playback

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.promotion.trial_end.TrialEndDialogBundle

class TrialEndDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    override val screenLogSource: ScreenId = ScreenId.FULL_SCREEN_ALERT

    override var screenLogContent: ScreenLogContent? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner

    // Shared with the target fragment; null when no target fragment is set.
    private val viewModel: TrialEndViewModel? by lazy { targetFragment?.let { ViewModelProvider(it, viewModelFactory).get(TrialEndViewModel::class.java) } }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TrialEndDialog(requireActivity())
        dialog.setDismissListener(viewModel)
        dialog.bindViewModel(viewModel)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel?.disposableObserver?.let { lifecycle.addObserver(it) }
        lifecycle.addObserver(loggingLifecycleObserver)

        // The key must match the one newInstance writes; without arguments or a bundle, the view
        // model receives no content.
        val bundle = arguments?.getParcelable<TrialEndDialogBundle>("key_bundle")
        bundle?.let {
            viewModel?.submitBundle(it)
        }
    }

    companion object FACTORY {
        fun newInstance(owner: Fragment, arg: TrialEndDialogBundle): TrialEndDialogFragment =
            TrialEndDialogFragment().apply {
                this.arguments = Bundle().apply { this.putParcelable("key_bundle", arg) }
                this.setTargetFragment(owner, 0)
            }
    }
}
