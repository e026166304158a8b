/*
 * Hosts the reply menu as a bottom sheet whose view model comes from the target fragment, so the
 * target and the menu share one instance and the target can observe its actions. onCreate ties the
 * view model's lifecycle observer and the logging observer to this fragment and hands the view
 * model the bundle from the arguments. onCreateDialog then builds the dialog with that view model
 * as both its listener and its binding data.
 */
package app.comment.replymenu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.comment.reply_menu.CommentReplyMenuDialogBundle
import javax.inject.Inject
import ui.popup.dialog.DismissNotifyingBottomSheet

class CommentReplyMenuDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @set:Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    var logScreenSource: ScreenId? = null

    /**
     * Scoped to the target fragment, and ViewModelProvider returns the same instance for the same
     * owner. Without a target fragment this is null, and the dialog gets no listener and no data.
     */
    private val viewModel: CommentReplyMenuViewModel? by lazy {
        targetFragment ?.let {
            ViewModelProvider(it, viewModelFactory).get(CommentReplyMenuViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = CommentReplyMenuDialog(requireActivity())
        dialog.setListener(viewModel)
        dialog.setViewModel(viewModel)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's onStart returns early without a bundle, so the setBundle call below
        // must run before this fragment starts.
        viewModel ?.disposableObserver ?.let(lifecycle::addObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Reading the bundle from the arguments rather than a field lets a recreated fragment
        // restore the same reply.
        arguments?.getParcelable<CommentReplyMenuDialogBundle>(KEY_BUNDLE)?.let { bundle ->
            viewModel ?.setBundle(bundle)
        }
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override val screenLogSource: ScreenId?
        get() = logScreenSource

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(target: Fragment, bundle: CommentReplyMenuDialogBundle): CommentReplyMenuDialogFragment {
            return CommentReplyMenuDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
                // The target is the owner the lazy view model is looked up from, so it must be a
                // fragment that can observe the shared view model.
                setTargetFragment(target, 0)
            }
        }
    }
}
