/*
 * Hosts a problem report flow whose steps are tracked through a child fragment back stack. On
 * first creation the view model state is seeded from the navigation arguments. On restore it is
 * taken from the saved bundle under "key.state", the same key onSaveInstanceState writes.
 * Back-stack changes and back presses go to the view model's navigator, and a confirmation-dialog
 * result listener is set on each start. Navigation and notification events are observed for the
 * view's lifetime.
 */
package fm.awa.liverpool.ui.report.problem

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import base.LayoutFragment
import app.events.EventObserver
import fm.awa.data.report.dto.ProblemReportKind
import fm.awa.liverpool.R
import app.ui.binding.FrameBinding3
import app.block.BlockDialogCallbacks
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fragmentext.addBackPressedCallback
import ui.databinding.dataBinding
import javax.inject.Inject
import logger.LoggingDependency
import logging.LoggingLifecycleObserver
import navigation.CloseType
import problemreport.ProblemReportArgs
import problemreport.ProblemReportConfirmationCallback
import problemreport.ProblemReportEventCallback
import problemreport.ProblemReportLoadState
import app.problemreport2.ProblemReportNavigator
import problemreport.UserBlockCompletedReference
import screenloggerowner.ScreenLoggerOwner

class ProblemReportFragment : LayoutFragment(R.layout.problem_report_fragment), ScreenLoggerOwner {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingDependency: LoggingDependency

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    @Inject
    lateinit var problemReportNavigator: ProblemReportNavigator

    private val navArgs: ProblemReportArgs by navArgs()

    // Goes back while steps remain and the report isn't complete, closes otherwise
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Example: one entry on the navigator fragment's child back stack with loadState not
        // COMPLETE sends close(BACK). Once loadState is COMPLETE, or the stack is empty, it sends
        // close(CLOSE).
        val closeType = if (problemReportNavigator.fragment.childFragmentManager.backStackEntryCount > 0) {
            if (viewModel.state.loadState != ProblemReportLoadState.COMPLETE) {
                CloseType.BACK
            } else {
                CloseType.CLOSE
            }
        } else {
            CloseType.CLOSE
        }
        viewModel.navigator.close(closeType)
    }

    private val binding: FrameBinding3 by dataBinding(this)

    /**
     * Created lazily through the injected factory, so it must not be read before injection fills
     * viewModelFactory. Both onCreate and the back-stack listener read it.
     */
    val viewModel: ProblemReportViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProblemReportViewModel::class.java]
    }

    /**
     * The block dialog callbacks get the bound onUserBlockCompleted reference plus a
     * ProblemReportFragmentCallback with argument 0. Back presses in onCreate use the same
     * callback class with argument 1.
     */
    private val blockDelegate: BlockDialogCallbacks by BlockDialogCallbacks(
        // Bound reference to onUserBlockCompleted()
        UserBlockCompletedReference(
            0,
            this,
            ProblemReportFragment::class.java,
            "onUserBlockCompleted",
            "onUserBlockCompleted()V",
            0
        ),
        ProblemReportFragmentCallback(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on first creation only: the report target from the navigation bundle is copied
        // into the state and published.
        if (savedInstanceState == null) {
            val bundle = navArgs.bundle
            viewModel.state = viewModel.state.copy(target = bundle.target)
            viewModel.publishState()
        } else {
            // On restore, the saved state replaces the view model's state without publishState,
            // and hateSelected is resynced from kind. If nothing was saved, the current state is
            // kept.
            val state = savedInstanceState.getParcelable<ProblemReportViewModel.State>("key.state")
            if (state != null) {
                viewModel.state = state
                viewModel.hateSelected.set(state.kind == ProblemReportKind.HATE)
            }
        }
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        // The listener is added here and removed in onDestroy, so it is not left registered after
        // the fragment is gone.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        addBackPressedCallback(requireActivity(), this, ProblemReportFragmentCallback(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the view model state is written, under the key that onCreate reads back on restore.
        outState.putParcelable("key.state", viewModel.state)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start. Setting a result listener for the same request key replaces
        // the previous one, so listeners do not pile up.
        setFragmentResultListener(ConfirmationDialogResult.requestKey(), ProblemReportConfirmationCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(ProblemReportEventCallback(0, this)))
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver(ProblemReportEventCallback(1, this)))
    }
}
