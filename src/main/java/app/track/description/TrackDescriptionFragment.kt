/*
 * Shows a track's description screen and routes what its view model emits. The
 * TrackDescriptionBundle stored in the arguments is handed to the view model in onCreate, and the
 * view model is then bound to the layout in onViewCreated. Navigation events either open a URL
 * externally or add an artist detail screen. Dialog events queue a full-screen image or an
 * unavailable-track alert, and dismissing that alert returns to the previous screen. Screen
 * logging uses a fixed screen id plus the bundle's track id.
 */
package app.track.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.databinding.dataBinding
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.description.TrackDescriptionBundle
import app.ui.binding.TrackDescriptionBinding
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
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
import app.events.EventObserver
import app.analytics.screen.ScreenId
import javax.inject.Inject

class TrackDescriptionFragment : DaggerFragment(R.layout.track_description_fragment), Marker,
    ScreenLogProvider {

    /**
     * Stores the bundle under "key_bundle", the same key trackDescriptionBundle reads, so both
     * must change together.
     */
    companion object Factory {
        fun newInstance(bundle: TrackDescriptionBundle) = TrackDescriptionFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource = ScreenId.TRACK_DETAIL_FULL_TEXT

    /**
     * Read from the arguments on every access, and null when the fragment was built without
     * newInstance.
     */
    private val trackDescriptionBundle: TrackDescriptionBundle?
        get() = arguments?.getParcelable("key_bundle")

    /**
     * Null when there is no bundle or the bundle has no track id; otherwise, for example, trackId
     * "t1" gives ForTrack(trackId = "t1").
     */
    override val screenLogContent: ScreenLogContent?
        get() = trackDescriptionBundle?.trackId?.let { ScreenLogContent.ForTrack(trackId = it) }

    private val binding by dataBinding<TrackDescriptionBinding>()

    /**
     * Lazy so the injected factory is read only on first use, after DaggerFragment has filled the
     * injected fields.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TrackDescriptionViewModel::class.java]
    }

    /**
     * Scoped to this fragment, which is also the target passed to the alert dialog created in
     * onDialogEventReceive.
     */
    private val blurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BlurredAlertViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when arguments hold no bundle, and run again on each onCreate, including after
        // the fragment is recreated.
        trackDescriptionBundle?.also(viewModel::applyBundle)
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Observed with viewLifecycleOwner so that a recreated view does not stack a second
        // observer on the same stream.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceive)
        )
        // commentEvent carries TrackDescriptionDialogEvent values despite its name.
        viewModel.commentEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        blurredAlertViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver(::onBlurredAlertDialogEventReceive)
        )
    }

    // Leaves the screen once the alert for an unavailable track is dismissed.
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Show and other event types are ignored; only a dismissed NotAvailableTrack alert leaves
        // the screen.
        if (event.type == BlurredAlertDialogEvent.Type.Dismiss) {
            when (event.bundle) {
                is BlurredAlertDialogBundle.NotAvailableTrack -> contentNavigator.goBack()
                else -> Unit
            }
        }
    }

    /**
     * Both cases go through popUpNavigator's queue rather than being shown at once;
     * FullScreenImage("t1", request) becomes ForTrack(trackId = "t1", imageRequest = request).
     */
    private fun onDialogEventReceive(event: TrackDescriptionDialogEvent) {
        // Written as an expression so confirmEnumerated can be applied to the whole when.
        when (event) {
            is TrackDescriptionDialogEvent.FullScreenImage -> popUpNavigator.enqueuePopUp(
                FullScreenImageDialogFragment.newInstance(
                    bundle = FullScreenImageDialogBundle(
                        type = FullScreenImageType.ForTrack(
                            trackId = event.trackId,
                            imageRequest = event.entityImageRequest
                        )
                    )
                )
            )
            is TrackDescriptionDialogEvent.NotAvailable -> popUpNavigator.enqueuePopUp(
                popUp = BlurredAlertDialogFragment.newInstance(
                    target = this,
                    bundle = BlurredAlertDialogBundle.NotAvailableTrack(
                        trackId = event.trackId
                    )
                )
            )
        }.confirmEnumerated()
    }

    /**
     * OpenUrl is handed to the external navigator, while ArtistDetail is added on top of the
     * content stack with only the artist id.
     */
    private fun onNavigationEventReceive(event: TrackDescriptionNavigation) {
        when (event) {
            is TrackDescriptionNavigation.OpenUrl -> externalNavigator.openUrl(event.url)
            is TrackDescriptionNavigation.ArtistDetail -> contentNavigator.add(
                fragment = ArtistDetailFragment.newInstance(
                    artistDetailBundle = ArtistDetailBundle(
                        artistId = event.artistId
                    )
                )
            )
        }.confirmEnumerated()
    }
}
