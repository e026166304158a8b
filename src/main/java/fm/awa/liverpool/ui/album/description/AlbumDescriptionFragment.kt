/*
 * Shows an album's description. onCreate copies albumId from the navigation arguments into the
 * view model and attaches the lifecycle observers. onStart registers the alert-result listener,
 * and onViewCreated binds the view model and sends its completed and external-link events to
 * AlbumDescriptionEventHandler with indices 0 and 1. Both screen and screenLogContent are null, so
 * this screen gives logging no screen type and no content.
 */
package fm.awa.liverpool.ui.album.description

import albumdescription.AlbumDescriptionAlertListener
import albumdescription.AlbumDescriptionArgs
import albumdescription.AlbumDescriptionEventHandler
import app.album.description.AlbumDescriptionViewModel
import albumdescription.BaseAlbumDescriptionFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import databinding.AlbumDescriptionFragmentBinding
import delegates.BindingDelegates
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import host.ContentHost
import logging.LoggableScreen
import logging.LoggingLifecycleObserver
import navigation.ContentNavigator
import navigation.ExternalNavigator
import popup.PopUpNavigator
import screen.ScreenType

class AlbumDescriptionFragment :
    BaseAlbumDescriptionFragment(),
    ContentHost,
    LoggableScreen {

    /**
     * The navigator fields are public lateinit and must be assigned from outside; of these fields,
     * only loggingLifecycleObserver is read here, in onCreate.
     */
    lateinit var contentNavigator: ContentNavigator

    lateinit var externalNavigator: ExternalNavigator

    lateinit var popUpNavigator: PopUpNavigator

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * navArgs throws if the fragment has no arguments, so the fragment must be opened with
     * AlbumDescriptionArgs.
     */
    private val viewModelDelegate: AlbumDescriptionArgs by navArgs()
    private val binding: AlbumDescriptionFragmentBinding by BindingDelegates.dataBinding(this)
    private val viewModel: AlbumDescriptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.albumId = viewModelDelegate.bundle.albumId

        lifecycle.also {
            it.addObserver(viewModel.lifecycleObserver)
            it.addObserver(loggingLifecycleObserver)
        }
    }

    override fun onStart() {
        super.onStart()

        setFragmentResultListener(
            BlurredAlertResult.requestKey(),
            AlbumDescriptionAlertListener(this),
        )
    }

    override fun screenLogContent(): ScreenLogContent? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            this.viewModel = this@AlbumDescriptionFragment.viewModel
        }

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view registers new observers rather than duplicates.
        viewModel.completedEvent.observe(
            viewLifecycleOwner,
            EventObserver(AlbumDescriptionEventHandler(0, this)),
        )
        viewModel.externalLinkEvent.observe(
            viewLifecycleOwner,
            EventObserver(AlbumDescriptionEventHandler(1, this)),
        )
    }

    override val screen: ScreenType?
        get() = null
}
