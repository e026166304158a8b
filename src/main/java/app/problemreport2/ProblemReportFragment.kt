/*
 * Hosts the multi-step problem report flow inside one container. The view model is first loaded
 * from the arguments bundle or from saved state. Its navigation events then become child fragment
 * swaps through ProblemReportNavigator, and its dialog events go to the block delegate. A
 * completed block leaves the screen through contentNavigator. Back presses are offered to the view
 * model before the child back stack is popped, and each back stack change is reported back to the
 * view model so it knows whether any entries remain.
 */
package app.problemreport2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.block.BlockDialogHost
import app.block.blockDelegate
import app.deeplink.ConditionCheck
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner as InViewLoggingLifecycleObserver
import app.launch.FragmentNavigator
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import app.ui.binding.ContainerBinding
import fm.awa.liverpool.ui.report.problem.ProblemReportBundle
import fm.awa.liverpool.ui.report.problem.ProblemReportViewModel
import javax.inject.Inject
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class ProblemReportFragment : DaggerFragment(R.layout.problem_report_fragment), BlockDialogHost, MainUiMarker, ConditionCheck {

    companion object {

        fun newInstance(bundle: ProblemReportBundle) =
            ProblemReportFragment()
                .apply {
                    // The "key_bundle" key must match the one read in onCreate, or the view model
                    // is never given the bundle.
                    arguments = Bundle().apply {
                        putParcelable("key_bundle", bundle)
                    }
                }
    }

    private val binding by dataBinding<ContainerBinding>()

    /**
     * Reading this before injection throws, because popUpNavigator is a lateinit property.
     */
    val popUpManager get() = popUpNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewLoggingLifecycleObserver

    @Inject
    lateinit var problemReportNavigator: ProblemReportNavigator

    /**
     * Lazy, so viewModelFactory is only read after injection has set it. With this fragment as
     * owner, every lookup of the same class returns one shared instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<ProblemReportViewModel>()
    }
    private val confirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<ConfirmationDialogViewModel>()
    }
    /**
     * The factory is passed as a lambda so the delegate can read it later rather than at
     * construction, when it is not yet injected.
     */
    private val blockDelegate by blockDelegate(this::onUserBlockCompleted) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are applied only on a fresh start. On recreation the saved state is restored
        // instead, so the original bundle does not overwrite progress. Missing arguments or a
        // missing key leave the view model untouched.
        if (savedInstanceState == null) {
            arguments?.getParcelable<ProblemReportBundle>("key_bundle")?.also {
                viewModel.applyBundle(it)
            }
        } else {
            viewModel.restoreState(savedInstanceState)
        }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Paired with the removal in onDestroy, so the listener lives exactly as long as this
        // fragment's created state.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model's state is written into outState before the superclass saves, and
        // onCreate reads it back through restoreState.
        viewModel.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // attached again with each new view.
        viewModel.contentState.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(this::onConfirmationDialogEventReceive))
    }

    // Pops the child back stack unless the view model has consumed the back press
    override fun check(): Boolean {
        // Returns true only when a pop happened. For example, a handled value of false with one
        // entry pops and returns true, while a handled value of true or zero entries returns
        // false.
        return problemReportNavigator.tryPopBackStack(viewModel.handleBackPressed())
    }

    /**
     * Property initializers run at construction, before onCreate, so this is already set when it
     * is registered even though it is declared below.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        viewModel.updateNavigation(problemReportNavigator.hasBackStackEntries)
    }

    private fun onNavigationEventReceive(event: ProblemReportNavigation) {
        // Calling confirmEnumerated on the result makes this when an expression, so the compiler
        // requires every ProblemReportNavigation case to be handled.
        when (event) {
            is ProblemReportNavigation.ShowKind -> problemReportNavigator.showKind()
            is ProblemReportNavigation.ShowDetail -> problemReportNavigator.showDetail()
            is ProblemReportNavigation.ShowComplete -> problemReportNavigator.showComplete()
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: ProblemReportDialogEvent) {
        when (event) {
            is ProblemReportDialogEvent.BlockUser -> blockDelegate.showUnblockDialog(this, event.userId, event.userName)
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        if (blockDelegate.isBlockable(event)) {
            return
        }
    }

    /**
     * Called by the block delegate once the block finishes, and leaves the report screen.
     */
    private fun onUserBlockCompleted() {
        contentNavigator.goBack()
    }
}
