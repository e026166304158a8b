/*
 * Hosts a Compose selection screen as a bottom-sheet modal and passes its view model's events on
 * to the modal navigator. onCreate reads the parcelable arguments, hands them to the view model
 * and registers the injected logging observer. onCreateView builds the Compose content.
 * onViewCreated subscribes to navigation and close events, which the modal navigator carries out.
 * The room id from the arguments also feeds the screen log content.
 */
package fm.awa.liverpool.ui.room.gifting.billing.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import app.base.BaseFragment
import giftingselection.GiftingBillingSelectionScreen
import giftingselection.GiftingBillingSelectionViewModel
import javax.inject.Inject
import modal.ModalFragmentContract
import modalnavigator.ModalNavigator
import screen.ScreenType
import screenlog.LogScreenProvider
import app.inview.InViewOwner

class GiftingBillingSelectionFragment :
    BaseFragment(),
    ModalFragmentContract,
    LogScreenProvider {

    private val viewModel by viewModels<GiftingBillingSelectionViewModel>()

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    // Arguments handed over when the fragment was opened
    private val bundle by lazy {
        // Reads the parcelable under the key "bundle". The !! throws if it is absent, and
        // requireArguments throws if no arguments were set at all.
        BundleCompat.getParcelable(requireArguments(), "bundle", GiftingBillingSelectionBundle::class.java)!!
    }

    @Inject
    lateinit var modalNavigator: ModalNavigator

    override val logScreen: ScreenType = ScreenType.ROOM_GIFTING_SELECT

    override val modalType: NarrowWindowModalType
        get() = NarrowWindowModalType.BottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView so the composable finds the arguments in the view model. On
        // recreation it sets the same value again from the retained arguments.
        viewModel.bundle.value = bundle
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it follows
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GiftingBillingSelectionScreen(
                    viewModel = viewModel,
                    modalNavigator = modalNavigator,
                )
            }
        }
    }

    override fun isModal(): Boolean = true

    override fun getScreenLogContent(): ScreenLogContent = ScreenLogContent.ForRoom(bundle.roomId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are registered again for each new view.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                modalNavigator.navigate(it)
            },
        )
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                modalNavigator.close()
            },
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
