/*
 * Shows one user's full biography text. It reads the user id from the "key_bundle" argument and
 * hands it to UserBiographyViewModel in onCreate, before that view model's lifecycle observer is
 * attached. Once the view exists, it binds the view model to the layout and observes three event
 * streams. Navigation events open URLs externally, and dialog events queue a full-screen image or
 * a not-available alert on the popup manager. Blurred-alert events take the user back when the
 * not-available alert is dismissed. The same argument supplies the user id for screen logging.
 */
package app.user.biography

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.biography.UserBiographyBundle
import app.ui.binding.UserBiographyBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import javax.inject.Inject

class UserBiographyFragment : DaggerFragment(R.layout.user_biography_fragment), Marker, ScreenLogProvider {

    companion object {
        /**
         * The bundle is stored under "key_bundle", the key that onCreate and screenLogContent read
         * back, so all three must change together.
         */
        fun newInstance(bundle: UserBiographyBundle) = UserBiographyFragment().also {
            it.arguments = Bundle().apply { putParcelable("key_bundle", bundle) }
        }
    }

    override val screenLogSource = ScreenId.USER_DETAIL_FULL_TEXT

    /**
     * This is null when there are no arguments or no bundle, and then no user content is attached
     * to the screen log.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<UserBiographyBundle>("key_bundle")?.userId?.let { ScreenLogContent.ForUser(it) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    private val binding: UserBiographyBinding by dataBinding()
    /**
     * Lazy, so the injected factory is only read on first use, after injection has filled it.
     */
    private val viewModel: UserBiographyViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(UserBiographyViewModel::class.java) }
    /**
     * Scoped to this fragment, which is also passed to the alert fragment at creation; this is
     * where the alert's events are observed.
     */
    private val blurredAlertViewModel: BlurredAlertViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is set before the view model's lifecycle observer is added, because the view
        // model reads its lateinit userId when it starts. With no bundle, that read fails.
        arguments?.getParcelable<UserBiographyBundle>("key_bundle")?.let { viewModel.setBundle(it) }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewData(viewModel)
        // Observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceived))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceived))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only alerts built from a NotAvailableUser bundle are handled here. Only Dismiss acts: it
        // leaves the screen of an unavailable user, and every other event type is ignored.
        if (event.bundle is BlurredAlertDialogBundle.NotAvailableUser) {
            event.type.let {
                when (it) {
                    BlurredAlertDialogEvent.Type.Dismiss -> contentNavigator.goBack()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each event becomes a dialog fragment that is queued on popUpNavigator instead of being shown
     * directly.
     */
    private fun onDialogEventReceived(event: UserBiographyDialogEvent) {
        when (event) {
            is UserBiographyDialogEvent.FullScreenImage -> FullScreenImageDialogBundle(
                FullScreenImageType.ForUser(
                    event.userId,
                    event.entityImageRequest
                )
            ).let(FullScreenImageDialogFragment::newInstance).let(popUpNavigator::enqueuePopUp)
            is UserBiographyDialogEvent.NotAvailable -> BlurredAlertDialogBundle.NotAvailableUser(event.userId)
                .let { BlurredAlertDialogFragment.newInstance(this, it) }.let(popUpNavigator::enqueuePopUp)
        }.confirmEnumerated()
    }

    /**
     * NavigateToUrl is the only case, and it hands the URL to the external navigator.
     */
    private fun onNavigationEventReceived(event: UserBiographyNavigation) {
        when (event) {
            is UserBiographyNavigation.NavigateToUrl -> externalNavigator.openUrl(event.url)
        }.confirmEnumerated()
    }
}
