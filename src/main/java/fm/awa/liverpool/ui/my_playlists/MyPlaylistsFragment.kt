/*
 * Runs the my playlists screen. It binds MyPlaylistsViewModel to the layout, turns its share
 * events into a share dialog and its playlist and error events into ContentNavigator calls, and
 * passes menu and confirmation dialog results back to the view model. Result listeners are
 * registered in onStart, and event observers are registered in onViewCreated against the view's
 * lifecycle. For PlaylistNavigator, the fragment supplies the modal router, pop-up navigator and
 * external navigator as lateinit overrides.
 */
package fm.awa.liverpool.ui.my_playlists

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.feed.ui.viewBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.share.ShareDelegate
import app.ui.binding.PortMyPlaylistsViewBinding
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuResult
import fragmentvalue.FragmentValueDelegate
import myplaylistsscreen.MyPlaylistsBaseFragment
import myplaylistsscreen.MyPlaylistsViewModel
import navigation.ContentNavigator
import navigation.ExternalNavigator
import navigation.ModalRouter
import navigation.ScreenNavigator
import playlistnavigation.PlaylistNavigator
import popup.PopUpNavigator
import screenlogging.LoggingLifecycleObserver
import screenlogging.ScreenLogger
import screenmarker.ScreenMarker
import screens.Screen

class MyPlaylistsFragment : MyPlaylistsBaseFragment(), PlaylistNavigator, ScreenMarker, ScreenLogger {
    private val binding: PortMyPlaylistsViewBinding by viewBinding()
    /**
     * The share dialog is reached only through shareEvent below.
     */
    private val shareDelegate: ShareDelegate by FragmentValueDelegate()

    private val viewModel: MyPlaylistsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewModel.bindingProperties)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // Each request key has its own handler; registering again on each start replaces the
        // earlier listener for that key instead of adding another.
        setFragmentResultListener(MyPlaylistMenuResult.requestKey) { _, result ->
            viewModel.onMenuResult(result)
        }

        setFragmentResultListener(ConfirmationDialogResult.requestKey) { _, result ->
            viewModel.onConfirmationDialogResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with (binding) {
            // The qualifier is needed because inside with(binding) a plain viewModel refers to the
            // binding's property.
            viewModel = this@MyPlaylistsFragment.viewModel
        }

        // The event model carries both the link and the content passed to the dialog.
        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver { model ->
            shareDelegate.showShareDialog(model.link, model.content)
        })

        // EventObserver with viewLifecycleOwner ties these observations to the current view, so a
        // recreated view observes them again.
        viewModel.playlistEvent.observe(viewLifecycleOwner, EventObserver { playlist ->
            contentNavigator.showPlaylist(playlist)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { errorState ->
            contentNavigator.showErrorDialog(errorState)
        })
    }

    lateinit var contentNavigator: ContentNavigator
    lateinit var screenNavigator: ScreenNavigator
    /**
     * These three overrides fulfil PlaylistNavigator; they are lateinit, so they must be assigned
     * before any navigation uses them.
     */
    override lateinit var modalRouter: ModalRouter
    override lateinit var popUpNavigator: PopUpNavigator
    override lateinit var externalNavigator: ExternalNavigator
    /**
     * Read in onCreate, so it must be set before onCreate runs.
     */
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: Screen = Screen.MY_PLAYLIST

    override fun getScreenLogContent(): ScreenLogContent? = null
}
