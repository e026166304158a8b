/*
 * Base for Dagger-injected bottom-sheet dialogs that open fully expanded. Injection runs when the
 * fragment attaches, and the injected dispatcher is then handed to child fragments through
 * androidInjector. The dialog gets a fixed bottom-sheet style on creation and expands its sheet
 * each time it is shown. Once the view exists, the sheet behavior is passed to subclasses.
 */
package app.injection2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.util.getBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import fm.awa.liverpool.R
import javax.inject.Inject

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    companion object {
        // Does nothing when no bottom-sheet behavior can be found on the dialog.
        private fun expandBottomSheet(seed: DialogInterface) {
            seed.getBottomSheetBehavior()?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills childFragmentInjector before any child fragment
        // can ask for it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.getBottomSheetBehavior()?.let {
            onBottomSheetBehaviorReady(it)
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on every show, so a dialog shown again also opens expanded.
        dialog.setOnShowListener { di ->
            expandBottomSheet(di)
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "")
    }

    /**
     * Subclass hook, called from onViewCreated only when the dialog exposes a behavior.
     */
    open fun onBottomSheetBehaviorReady(behavior: BottomSheetBehavior<View>) {}
}
