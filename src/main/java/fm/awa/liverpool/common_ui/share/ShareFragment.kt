/*
 * Shows the share sheet as Compose UI inside a Fragment and reports the shared item for screen
 * logging. In onCreate it reads the ShareBundle argument, attaches the injected lifecycle
 * observer, and hands the share type to a view model scoped to the activity. The Compose content
 * built in onCreateView is then rendered from that same view model. Whenever log content is
 * requested, the share type is read again from the bundle and each ShareType case is mapped to its
 * matching ScreenLogContent case. It presents itself as a cancelable bottom-sheet modal.
 */
package fm.awa.liverpool.common_ui.share

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import javax.inject.Inject
import logcontent.LogContentProvider
import app.inview.InViewOwner
import logging.ModalScreen
import screen.ScreenType
import sharestate.ShareViewState
import shareui.ShareBaseFragment
import shareui.ShareContent
import app.share.dialog.ShareViewModel

class ShareFragment : ShareBaseFragment(), LogContentProvider, ModalScreen {

    /**
     * Scoped to the host activity, so other fragments of that activity get this same instance and
     * see the shareType written in onCreate.
     */
    val sharedViewModel: ShareViewModel by activityViewModels()

    override val screen: ScreenType = ScreenType.SHARE

    /**
     * Field-injected and must be set before onCreate runs, since onCreate reads it and an unset
     * lateinit throws.
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker
    @Inject
    lateinit var shareViewState: ShareViewState

    /**
     * Supplied by the argument() delegate; both onCreate and getLogContent read shareType from it.
     */
    private val bundle: ShareBundle by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
        // Written in onCreate, which runs before onCreateView, so the view model already holds the
        // share type when the Compose content is built from it.
        sharedViewModel.shareType = bundle.shareType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // on detach, so the UI survives a detach and reattach but not destruction of the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ShareContent(sharedViewModel)
        }
    }

    override val isCancelable: Boolean
        get() = true

    override fun getLogContent(): ScreenLogContent {
        // The when is used as an expression with no else branch, so a new ShareType case stops
        // compilation until a mapping is added here.
        return when (val shareType = bundle.shareType) {
            is ShareType.ForAlbum -> ScreenLogContent.ForAlbum(albumId = shareType.albumId)
            is ShareType.ForArtist -> ScreenLogContent.ForArtist(artistId = shareType.artistId)
            is ShareType.ForPlaylist -> ScreenLogContent.ForPlaylist(playlistId = shareType.playlistId)
            is ShareType.ForTrack -> ScreenLogContent.ForTrack(trackId = shareType.trackId)
            is ShareType.ForUser -> ScreenLogContent.ForUser(userId = shareType.userId)
            is ShareType.ForRoom -> ScreenLogContent.ForRoom(roomId = shareType.roomId)
        }
    }

    /**
     * Reports BottomSheet as this screen's NarrowWindowModalType.
     */
    override val modalType: NarrowWindowModalType
        get() = NarrowWindowModalType.BottomSheet
}
