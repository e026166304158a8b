/*
 * Hosts the playlist description screen. It reads a PlaylistDescriptionBundle from its arguments,
 * gives it to the view model in onCreate, and binds that view model to the layout. Once the view
 * exists, it observes three event streams: navigation, dialog and blurred-alert events. It sends
 * them to the fragment navigator, the pop-up queue or the external URL opener. Dismissing a
 * not-available alert takes the user back from this screen. newInstance puts the bundle into the
 * arguments under KEY_BUNDLE.
 */
package app.playlist.description

import fm.awa.liverpool.ui.playlist.description.PlaylistDescriptionBundle
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PlaylistDescriptionBinding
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
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject
import ui.databinding.dataBinding

class PlaylistDescriptionFragment : BaseFragment(R.layout.playlist_description_fragment), Marker, ScreenLogProvider {

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    /**
     * Screen id that this fragment reports as a ScreenLogProvider.
     */
    override val screenLogSource: ScreenId = ScreenId.PLAYLIST_DETAIL_FULL_TEXT

    private val binding by dataBinding<PlaylistDescriptionBinding>()

    /**
     * Lazy, so the injected viewModelFactory is read only on first use, after field injection has
     * set it. Both view models are scoped to this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PlaylistDescriptionViewModel::class.java] }
    private val dialogViewModel by lazy { ViewModelProvider(this, viewModelFactory)[BlurredAlertViewModel::class.java] }

    /**
     * Rebuilt from the arguments on each read. It is null when the arguments or the bundle are
     * missing.
     */
    override val screenLogContent: ScreenLogContent? get() {
        val bundle = arguments?.getParcelable<PlaylistDescriptionBundle>(KEY_BUNDLE)
        return bundle?.playlistId?.let { ScreenLogContent.ForPlaylist(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the arguments hold no bundle, viewModel.bundle is never assigned here.
        arguments?.getParcelable<PlaylistDescriptionBundle>(KEY_BUNDLE)?.let {
            viewModel.bundle = it
        }
        // Registered in onCreate, so both observers follow the whole fragment lifecycle rather
        // than the view lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. A
        // recreated view then registers fresh ones without duplicating the old ones.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.viewActions.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceived))
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
    }

    private fun onDialogEventReceived(dialogEvent: PlaylistDescriptionDialogEvent) {
        when (dialogEvent) {
            is PlaylistDescriptionDialogEvent.NotAvailable -> {
                // The NotAvailablePlaylist bundle used here is what
                // onBlurredAlertDialogEventReceive checks on dismiss to go back.
                popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this@PlaylistDescriptionFragment, BlurredAlertDialogBundle.NotAvailablePlaylist(dialogEvent.playlistId, dialogEvent.type)))
            }
            is PlaylistDescriptionDialogEvent.FullScreenImage -> {
                // The playlist id and image request are wrapped in a playlist-type bundle for the
                // full-screen image dialog.
                val bundle = FullScreenImageDialogBundle(FullScreenImageType.ForPlaylist(dialogEvent.playlistId, dialogEvent.entityImageRequest))
                val dialog = FullScreenImageDialogFragment.newInstance(bundle)
                popUpNavigator.enqueuePopUp(dialog)
            }
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(navigation: PlaylistDescriptionNavigation) {
        when (navigation) {
            is PlaylistDescriptionNavigation.ShowFragment -> {
                // The user id is turned into a profile fragment, which is added through the
                // content navigator.
                contentNavigator.add(userProfileRouter.createProfileFragment(navigation.userId))
            }
            is PlaylistDescriptionNavigation.ShowExternal -> {
                externalNavigator.openUrl(navigation.url)
            }
        }.confirmEnumerated()
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only Dismiss is handled; every other alert event type is ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                // Leave this screen once the not-available alert is dismissed
                if (event.bundle is BlurredAlertDialogBundle.NotAvailablePlaylist) {
                    contentNavigator.goBack()
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Internal so code in the same module can read the bundle. It must match the key that
         * onCreate and screenLogContent use to read it.
         */
        internal const val KEY_BUNDLE = "key_bundle"

        /**
         * Stores the bundle in a fresh arguments Bundle. The bundle then survives fragment
         * recreation and is read back through KEY_BUNDLE.
         */
        fun newInstance(bundle: PlaylistDescriptionBundle) = PlaylistDescriptionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
        }
    }
}
