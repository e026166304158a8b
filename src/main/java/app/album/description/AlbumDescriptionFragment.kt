/*
 * Hosts an album's description screen: the argument bundle is fed to its view model in onCreate,
 * and the view model's event streams are turned into navigation once the view exists. Link events
 * either push an artist detail screen or go to the external navigator. Dialog events queue a
 * full-screen image or a not-available alert through the pop-up manager. A second view model from
 * the same factory carries the alert's events, and dismissing the not-available alert pops this
 * screen.
 */
package app.album.description

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import app.events.EventObserver
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.base.BaseFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.AlbumDescriptionBinding
import fm.awa.liverpool.ui.album.description.AlbumDescriptionBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import javax.inject.Inject
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import ui.databinding.dataBinding
import ui.popup.PopUpManager

class AlbumDescriptionFragment : BaseFragment(R.layout.album_description_fragment), Marker, ScreenLogProvider {

    companion object Factory {

        /**
         * Stores the bundle under the same key that onCreate reads back; if the keys differ, the
         * view model never receives its album.
         */
        fun newInstance(bundle: AlbumDescriptionBundle): AlbumDescriptionFragment =
            AlbumDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Set through an injected setter rather than a lateinit field, so screenLogSource returns null
     * instead of throwing until injection assigns it.
     */
    internal var screenSource: ScreenId? = null
        @Inject set

    override val screenLogSource: ScreenId?
        get() = screenSource

    /**
     * Screen logs from this screen carry no content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    /**
     * Created lazily on first access, so viewModelFactory must already be injected when onCreate
     * first reads it, or the lateinit access throws.
     */
    private val albumDescriptionViewModel: AlbumDescriptionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AlbumDescriptionViewModel::class.java)
    }
    /**
     * Comes from the same fragment-scoped provider; its events are watched below for the alert
     * being dismissed.
     */
    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }

    private val binding: AlbumDescriptionBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the bundle are missing, applyBundle is simply not called.
        arguments
            ?.getParcelable<AlbumDescriptionBundle>("key_bundle")
            ?.let(albumDescriptionViewModel::applyBundle)

        // Registered on the fragment lifecycle rather than the view lifecycle, so it spans view
        // recreation.
        lifecycle.addObserver(albumDescriptionViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewState(albumDescriptionViewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add duplicate handlers.
        albumDescriptionViewModel.linkEvents.observe(
            viewLifecycleOwner,
            EventObserver(::onNavigationEventReceive)
        )
        albumDescriptionViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(::onDialogEventReceive)
        )

        blurredAlertViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver(::onBlurredAlertDialogEventReceive)
        )
    }

    /**
     * Each branch builds a bundle, wraps it in a dialog fragment and queues it with the pop-up
     * manager instead of showing it directly.
     */
    private fun onDialogEventReceive(event: AlbumDescriptionDialogEvent) {
        // Because confirmEnumerated is called on the result, the when is an expression and must
        // cover every subclass of the sealed event type. A new subclass therefore fails
        // compilation here until it is handled. The not-available branch passes this fragment as
        // the alert's target.
        when (event) {
            is AlbumDescriptionDialogEvent.FullScreenImage -> FullScreenImageDialogBundle(
                FullScreenImageType.ForAlbum(
                    event.albumId,
                    event.entityImageRequest
                )
            ).let { bundle ->
                FullScreenImageDialogFragment.newInstance(bundle)
            }.let(popUpNavigator::enqueuePopUp)

            is AlbumDescriptionDialogEvent.NotAvailable -> BlurredAlertDialogBundle.NotAvailableAlbum(
                albumId = event.albumId,
            ).let { bundle ->
                BlurredAlertDialogFragment.newInstance(
                    target = this,
                    bundle = bundle,
                )
            }.let(popUpNavigator::enqueuePopUp)
        }.confirmEnumerated()
    }

    /**
     * An artist link adds the artist detail screen through the content navigator; a URL link is
     * handed to the external navigator.
     */
    private fun onNavigationEventReceive(event: AlbumDescriptionLink) {
        when (event) {
            is AlbumDescriptionLink.ShowArtist -> ArtistDetailBundle(artistId = event.artistId)
                .let { bundle ->
                    ArtistDetailFragment.newInstance(bundle)
                }
                .let(contentNavigator::add)

            is AlbumDescriptionLink.OpenUrl -> externalNavigator.openUrl(event.url)
        }.confirmEnumerated()
    }

    // Leaves the screen once the "album not available" alert has been dismissed.
    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // Only a Dismiss event whose bundle is NotAvailableAlbum does anything; every other type
        // or bundle falls into an empty branch.
        when (event.type) {
            BlurredAlertDialogEvent.Type.Dismiss -> {
                when (event.bundle) {
                    is BlurredAlertDialogBundle.NotAvailableAlbum -> {
                        // Pops this screen through the same content navigator that artist screens
                        // are added to.
                        contentNavigator.goBack()
                    }

                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }

}
