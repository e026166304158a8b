/*
 * Bottom-sheet host for the comment menu. It shares the opening fragment's view model, hands it
 * the bundle from its arguments, and builds a CommentMenuDialog that uses that view model both for
 * item state and as the tap listener. Build it with newInstance so that the arguments and target
 * fragment exist; without a target fragment the view model is null and the dialog has nothing to
 * show or call.
 */
package app.comment.menu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.comment.menu.CommentMenuDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class CommentMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Never assigned, so screenLogSource is always null.
     */
    private val screenLogger: ScreenId? = null

    // The view model is shared with the target fragment that opened this dialog
    val viewModel: CommentMenuViewModel? by lazy {
        targetFragment?.let {
            // Scoped to the target fragment, so this is the same instance that fragment gets for
            // this class.
            ViewModelProvider(it, viewModelFactory)
                    .get(CommentMenuViewModel::class.java)
        }
    }

    override val screenLogSource get() = screenLogger

    override val screenLogContent: ScreenLogContent? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel?.disposableObserver?.let { lifecycle.addObserver(it) }
        lifecycle.addObserver(loggingLifecycleObserver)

        arguments?.getParcelable<CommentMenuDialogBundle>(KEY_BUNDLE)?.let {
            viewModel?.setCommentBundle(it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CommentMenuDialog(requireActivity())
        // The view model implements DialogListener, so its tap handlers are wrapped to dismiss the
        // dialog afterwards.
        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)
        return dialog
    }

    companion object {

        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(target: Fragment, bundle: CommentMenuDialogBundle) =
                CommentMenuDialogFragment().apply {
                    arguments =
                            Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
                    setTargetFragment(target, 0)
                }
    }
}
