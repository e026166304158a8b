/*
 * Hosts the my-moments screen as a Compose view inside a fragment and wires it to its view model
 * and to results from other screens. The logging observer is attached on create and the view is
 * built in onCreateView. Navigation and dialog events are observed once the view exists, loading
 * restarts on every start, and result listeners are registered on every resume.
 * loggingLifecycleObserver is lateinit and is read in onCreate, so it must be assigned before
 * then.
 */
package fm.awa.liverpool.feature.fandom.moment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.feature.fandom.moment.mine.filter.MyMomentTagFilterResult
import fm.awa.liverpool.feature.fandom.moment.walkthrough.MomentWalkthroughResult
import app.inview.InViewOwner
import logging.ScreenSource
import modal.ModalRouter
import modal.ModalRouterFactory
import app.base.BaseFragment
import mymoments.MyMomentsObserver
import mymoments.MyMomentsResultListener
import mymoments.MyMomentsViewModel
import mymoments.WalkthroughResultListener
import observer.ObserverWrapper
import owner.ModalRouterOwner
import router.MainRouter
import screen.ScreenType

class MyMomentsFragment : BaseFragment(), ModalRouterOwner, ScreenSource {
    lateinit var modalRouterFactory: ModalRouterFactory
    lateinit var modalRouter: ModalRouter
    lateinit var mainRouter: MainRouter
    lateinit var loggingLifecycleObserver: InViewOwner
    override val screen: ScreenType = ScreenType.MOMENT_MY_MOMENT
    val viewModel: MyMomentsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer here ties logging to the fragment's whole lifecycle. If the field
        // has not been set first, it throws UninitializedPropertyAccessException.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle is destroyed, so the composed
        // UI is torn down with the fragment's view rather than with the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            MyMomentsScreen(this)
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Tag-filter and edit results are listened for on the activity's fragment manager, scoped
        // to the view lifecycle, so results sent at activity level reach this screen. The two
        // instances of the same listener class are told apart by the arguments 0 and 1.
        activity?.supportFragmentManager?.setFragmentResultListener(MyMomentTagFilterResult.requestKey(), viewLifecycleOwner, MyMomentsResultListener(this, 0))
        // The walkthrough result, by contrast, is registered through the fragment-level extension
        // on this fragment's own result API.
        setFragmentResultListener(MomentWalkthroughResult.requestKey(), WalkthroughResultListener(this))
        // This request key is a literal string rather than one taken from a result class, so it
        // must match the key the sender uses exactly.
        activity?.supportFragmentManager?.setFragmentResultListener("fm.awa.liverpool.feature.fandom.moment.edit.EditMomentResult", viewLifecycleOwner, MyMomentsResultListener(this, 1))
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onStart() {
        super.onStart()
        // Reloading on each start refreshes the list whenever the screen becomes visible again,
        // for example after returning from another screen.
        viewModel.loader.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because viewLifecycleOwner is used, the observers are removed when the view is destroyed
        // and attached again on the next onViewCreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(MyMomentsObserver(this, 3)))
        viewModel.dialogEvent.observe(viewLifecycleOwner, ObserverWrapper(MyMomentsObserver(this, 4)))
    }
}
