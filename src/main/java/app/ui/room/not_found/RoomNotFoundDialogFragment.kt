/*
 * Shows the room-not-found dialog as a bottom sheet and reports its dismissal to a view model that
 * belongs to the fragment which opened it. The target fragment supplies that view model, so
 * whoever observes its events learns when the sheet closes. The bundle travels in the arguments
 * and is handed to the view model when the dialog is built. Screen logging is registered, but this
 * screen reports neither content nor source.
 */
package app.ui.room.not_found

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.room.not_found.RoomNotFoundDialogBundle
import ui.popup.PopUp
import ui.popup.dialog.DismissNotifyingBottomSheet
import javax.inject.Inject

class RoomNotFoundDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Stores the bundle under KEY_BUNDLE and sets the caller as target fragment; without a
         * target, viewModel resolves to null.
         */
        fun newInstance(target: Fragment, bundle: RoomNotFoundDialogBundle): RoomNotFoundDialogFragment = RoomNotFoundDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
            setTargetFragment(target, 0)
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        // Scoping the provider to the target fragment makes this the same instance the target
        // sees. With no target, the lazy value is null and later bind or dismiss calls are
        // skipped.
        ViewModelProvider(targetFragment ?: return@lazy null, viewModelFactory).get(RoomNotFoundViewModel::class.java)
    }

    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = RoomNotFoundDialog(requireActivity())
        val bundle = arguments?.getParcelable<RoomNotFoundDialogBundle>(KEY_BUNDLE)
        // With no arguments or no parcelable under KEY_BUNDLE, the dialog still shows but bind is
        // never called.
        bundle?.let {
            viewModel?.bind(it)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        // On dismiss, the view model emits Dismissed on its events.
        addDismissListener(object : PopUp.DismissListener {

            override fun onDismiss() {
                viewModel?.dismiss()
            }
        })
    }
}
