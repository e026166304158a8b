/*
 * Shows an artist's biography screen and turns its view model's events into actions. The artist id
 * arrives in the arguments under "key_bundle" and feeds both the view model and the screen log
 * content. The view model is started through the lifecycle observers added in onCreate. Once the
 * view exists, navigation events open external URLs, dialog events queue pop-ups, and dismissing
 * the unavailable-artist alert leaves the screen.
 */
package app.artist.biography

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.base.BaseFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.ui.binding.ArtistBiographyBinding
import ui.popup.PopUpManager
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.biography.ArtistBiographyBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import javax.inject.Inject
import ui.databinding.dataBinding

/**
 * アーティスト紹介画面のFragment
 */
class ArtistBiographyFragment :
    BaseFragment(R.layout.artist_biography_fragment),
    Marker, ScreenLogProvider {
    companion object {
        /**
         * Arguments must be built here, because onCreate and screenLogContent both read the bundle
         * back under the same key, so the key strings have to match.
         */
        fun newInstance(bundle: ArtistBiographyBundle): ArtistBiographyFragment {
            return ArtistBiographyFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    override val screenLogSource: ScreenId = ScreenId.ARTIST_DETAIL_FULL_TEXT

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

    /**
     * Recomputed on each read from the arguments; it is null when no bundle was passed, so no
     * artist is attached to the screen log.
     */
    override val screenLogContent: ScreenLogContent?
        get() = (arguments?.getParcelable<ArtistBiographyBundle>("key_bundle"))
            ?.artistId?.let {
                ScreenLogContent.ForArtist(it)
            }

    /**
     * Both view models come from the same factory, are scoped to this fragment, and are created on
     * first use.
     */
    private val viewModel: ArtistBiographyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(ArtistBiographyViewModel::class.java)
    }

    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(BlurredAlertViewModel::class.java)
    }

    private val binding: ArtistBiographyBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the observers below are added, so artistId is set before lifecycle
        // callbacks reach the view model; without a bundle its lateinit artistId stays unset.
        arguments?.getParcelable<ArtistBiographyBundle>("key_bundle")?.let {
            viewModel.initializeFromBundle(it)
        }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setToolbarState(viewModel)

        // Observed with viewLifecycleOwner, so these observers are dropped when the view is
        // destroyed and added again when it is recreated.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceived)
        )

        viewModel.dialogEvents.observe(
            viewLifecycleOwner,
            EventObserver(::onDialogEventReceived)
        )

        blurredAlertViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver(::onBlurredAlertDialogEventReceive)
        )
    }

    private fun onNavigationEventReceived(event: ArtistBiographyNavigation) {
        when (event) {
            is ArtistBiographyNavigation.OpenUrl -> externalNavigator.openUrl(event.url)
        }.confirmEnumerated()
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only a Dismiss of the NotAvailableArtist alert acts, by going back, since the artist
        // cannot be shown; other types and bundles are ignored.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableArtist -> contentNavigator.goBack()
                    else -> {
                        // none
                    }
                }
            }
            else -> {
                // none
            }
        }
    }
    private fun onDialogEventReceived(event: ArtistBiographyDialogEvent) {
        when (event) {
            is ArtistBiographyDialogEvent.FullScreenImage -> {
                // Full-screen image requests open the artist image dialog through the pop-up queue
                // instead of showing it directly.
                popUpNavigator.enqueuePopUp(
                    FullScreenImageDialogFragment.newInstance(
                        FullScreenImageDialogBundle(
                            FullScreenImageType.ForArtist(event.artistId, event.entityImageRequest)
                        )
                    )
                )
            }
            is ArtistBiographyDialogEvent.NotAvailable -> {
                // The fragment is passed with the bundle; the resulting Dismiss is handled in
                // onBlurredAlertDialogEventReceive.
                popUpNavigator.enqueuePopUp(
                    BlurredAlertDialogFragment.newInstance(
                        this,
                        BlurredAlertDialogBundle.NotAvailableArtist(event.artistId)
                    )
                )
            }
        }.confirmEnumerated()
    }
}
