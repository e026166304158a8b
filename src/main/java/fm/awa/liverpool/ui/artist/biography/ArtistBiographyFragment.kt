/*
 * Screen fragment showing an artist's full biography text. The artist id from the navigation
 * arguments is given to the view model, whose navigation and dialog events are forwarded to the
 * navigator. It also listens for blurred-alert dialog results and passes them to the dialog result
 * handler. The logging observer and the view model's lifecycle observer are attached in onCreate.
 */
package fm.awa.liverpool.ui.artist.biography

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import artistbiography.ArtistBiographyBaseFragment
import artistbiography.ArtistBiographyFragmentArgs
import app.artist.biography.ArtistBiographyViewModel

import ui.databinding.dataBinding

import common.Factory
import common.Navigator

import dialog.DialogResultHandler

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.ArtistBiographyFragmentBinding
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

import fragment.ScreenFragment

import javax.inject.Inject

import logging.LoggingLifecycleObserver
import logging.LoggingScreen

import screen.ScreenType

class ArtistBiographyFragment : ArtistBiographyBaseFragment(), ScreenFragment, LoggingScreen {

    @Inject lateinit var factory: Factory
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    @Inject lateinit var dialogResultHandler: DialogResultHandler

    private val args: ArtistBiographyFragmentArgs by navArgs()

    override val screenType: ScreenType = ScreenType.ARTIST_DETAIL_FULL_TEXT

    private val binding: ArtistBiographyFragmentBinding by dataBinding()
    private val viewModel: ArtistBiographyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.also {
            // Assigned before the lifecycle observer is added, so the id is set when lifecycle
            // events arrive.
            it.artistId = args.bundle.artistId
            lifecycle.addObserver(it.lifecycleObserver)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()
        // Keyed by the alert result's class name. A listener set for the same key replaces the
        // earlier one, so registering again on each start does not stack listeners, and results
        // arriving while stopped are held until the fragment is started.
        setFragmentResultListener(BlurredAlertResult.CLASS_NAME) { _, result ->
            dialogResultHandler.handle(result)
        }
    }

    override val screenLogContent: ScreenLogContent
        get() = ScreenLogContent.ForArtist(args.bundle.artistId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.viewModel = viewModel
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { navigation ->
            navigator.navigate(navigation)
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { dialog ->
            navigator.showDialog(dialog)
        })
    }
}
