package fm.awa.liverpool.ui.general_list

import D2.PropertyDelegate
import Lx.ScreenType
import Xb.autoCleared
import Xb.fragmentViewBinding
import Yk.LoggingLifecycleObserver
import Yk.ScreenLoggable
import app.events.EventObserver
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import cc.BaseFragment
import cl.ContentNavigator
import cl.ExternalNavigator
import cl.ModalNavigator
import cl.ModalRouter
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.track.menu.TrackMenuDelegate
import fm.awa.liverpool.ui.track.menu.TrackMenuResult
import fm.awa.liverpool.ui.track.menu.handleModalEvent
import fm.awa.liverpool.ui.track.menu.handleNavigation
import gl.ContentNavigatorOwner
import hl.PopUpNavigator
import javax.inject.Inject
import pl.ShareDelegate
import pl.ShareHost
import sx.TrackMenuHost
import xr.GeneralListContentBundleArgs
import xr.GeneralListContentViewModel
import yl.GeneralListContentFragmentBinding
import yl.GeneralListContentFragmentBindingImpl

class GeneralListContentFragment : BaseFragment(R.layout.general_list_content_fragment), ShareHost, TrackMenuHost, ContentNavigatorOwner, ScreenLoggable {

    @set:Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @set:Inject
    override lateinit var externalNavigator: ExternalNavigator

    @set:Inject
    override lateinit var modalNavigator: ModalNavigator

    @set:Inject
    override lateinit var contentNavigator: ContentNavigator

    @set:Inject
    override lateinit var popUpNavigator: PopUpNavigator

    @set:Inject
    override lateinit var modalRouter: ModalRouter

    @set:Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val bundleArgs: GeneralListContentBundleArgs by navArgs()

    private val binding by fragmentViewBinding<GeneralListContentFragmentBinding>()

    /**
     * Lazy because viewModelFactory is injected. The first access must come after injection, and
     * onCreate is the first place that reads it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GeneralListContentViewModel::class.java)
    }

    private val trackMenu: TrackMenuDelegate by autoCleared()
    override val shareDelegate: ShareDelegate by PropertyDelegate()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        bundleArgs.bundle.let {
            val contentId = it.contentId
            // Set first, because the playlist-type branches below read the id back from the view
            // model.
            viewModel.generalListContentId = contentId
            with(viewModel.toolbar) {
                setTitle(it.title)
                isVisible.set(true)
            }
            // Pick the media playlist type matching the listed content
            viewModel.mediaPlaylistType.set(
                when (contentId.type) {
                    // Only PLAYLIST, ALBUM and TRACK get a media playlist type. ARTIST, USER and
                    // UNDEFINED leave it null.
                    GeneralListContentType.PLAYLIST ->
                        MediaPlaylistType.GeneralListContentPlaylists(viewModel.generalListContentId)
                    GeneralListContentType.ALBUM ->
                        MediaPlaylistType.GeneralListContentAlbums(viewModel.generalListContentId)
                    GeneralListContentType.TRACK ->
                        MediaPlaylistType.GeneralListContentTracks(viewModel.generalListContentId)
                    else -> null
                }
            )
        }

        // Added after the view model is configured, so the observers start with the id and
        // playlist type already set.
        lifecycle.apply {
            addObserver(viewModel.autoClearAdapterLoaders)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * Logs the bundle URL for every content type, including UNDEFINED.
     */
    override fun screenLogContent(): ScreenLogContent = ScreenLogContent.ForUrl(
        bundleArgs.bundle.url
    )

    /**
     * There is no else branch, so every type must be listed here. UNDEFINED has no screen type.
     */
    override fun screenType(): ScreenType? = when (bundleArgs.bundle.contentId.type) {
        GeneralListContentType.PLAYLIST -> ScreenType.COMMON_LIST_PLAYLIST
        GeneralListContentType.ARTIST -> ScreenType.COMMON_LIST_ARTIST
        GeneralListContentType.ALBUM -> ScreenType.COMMON_LIST_ALBUM
        GeneralListContentType.TRACK -> ScreenType.COMMON_LIST_TRACK
        GeneralListContentType.USER -> ScreenType.COMMON_LIST_USER
        GeneralListContentType.UNDEFINED -> null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Assign the view model to the binding, mark it dirty and schedule a rebind
        val bindingImpl = binding as GeneralListContentFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The flag update is guarded by the binding's monitor so concurrent updates to the same
        // flags are not lost.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x20L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.r()

        // Tied to the view lifecycle, so the observers end with the view and are registered again
        // on each new view.
        viewModel.spawnEventStream.observe(viewLifecycleOwner, EventObserver {
            contentNavigator.spawn(it)
        })

        viewModel.userEventStream.observe(viewLifecycleOwner, EventObserver {
            contentNavigator.onUserEvent(it)
        })
    }

    /**
     * Both track-menu callbacks hand off to the shared handlers for this host.
     */
    override fun onTrackMenuModalEvent(event: TrackMenuResult.ModalEvent) {
        handleModalEvent(event)
    }

    override fun onTrackMenuNavigation(navigation: TrackMenuResult.Navigation) {
        handleNavigation(navigation)
    }
}
