package fm.awa.liverpool.ui.web

import app.player.injection.queue.WebModalViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import callback.ResultCallback
import ui.databinding.dataBinding
import extension.registerActivityCallback
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.web.dto.WebModalType
import fm.awa.liverpool.databinding.WebModalFragmentBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import helper.AnalyticsHelper
import helper.DialogHelper
import helper.NavigationHelper
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenFlags
import observer.ObserverAdapter
import app.inview.ScreenLogProvider
import screenprovider.ScreenTypeProvider
import screentype.ScreenType
import uihelper.UiHelper
import app.base.BaseFragment
import webmodal.ConfirmationResultListener
import webmodal.WebEventObserver
import webmodal.WebPageState

class WebModalFragment : BaseFragment(), ScreenLogProvider, ScreenTypeProvider, ScreenFlags {
    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var uiHelper: UiHelper

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    val binding: WebModalFragmentBinding by dataBinding(this)

    val viewModel: WebModalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments
        if (args != null) {
            // Without arguments or this parcelable, webModalContent stays unset, so getScreenType
            // and getScreenLogContent both return null.
            val parcelable: WebModalBundle? = args.getParcelable("key_bundle")
            if (parcelable != null) {
                val webModalContent = parcelable.content
                viewModel.webModalContent = webModalContent
                // The page state takes its page and version from the same content the view model
                // keeps, plus the bundle's extra value.
                viewModel.webPageState.set(WebPageState(webModalContent.webPage, webModalContent.version, parcelable.extra))
            }
        }
        // Both observers are added in onCreate, so each is added once per fragment instance, not
        // once per view.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
        registerActivityCallback(requireActivity(), this, ResultCallback(5, this))
    }

    override fun onStart() {
        super.onStart()
        // A new listener for the same request key replaces the earlier one, so registering again
        // on every start does not stack listeners.
        setFragmentResultListener(ConfirmationDialogResult.getRequestKey(), ConfirmationResultListener(this))
    }

    // Only the welcome modal is logged, with the URL of its page.
    override fun getScreenLogContent(): ScreenLogContent? {
        return when (viewModel.webModalContent?.type) {
            is WebModalType.Welcome -> viewModel.webPageState.get()?.let { ScreenLogContent.ForUrl(it.url) }
            is WebModalType.Debug -> null
            null -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.dismissEvent.observe(viewLifecycleOwner, ObserverAdapter(WebEventObserver(0, this)))
        viewModel.navigateEvent.observe(viewLifecycleOwner, ObserverAdapter(WebEventObserver(1, this)))
    }

    /**
     * Only the welcome modal has a screen type; debug modals and missing content report none.
     */
    override fun getScreenType(): ScreenType? {
        return when (viewModel.webModalContent?.type) {
            is WebModalType.Welcome -> ScreenType.WELCOME_DIALOG
            is WebModalType.Debug -> null
            null -> null
        }
    }

    override fun isFlagEnabled(): Boolean {
        return false
    }
}
