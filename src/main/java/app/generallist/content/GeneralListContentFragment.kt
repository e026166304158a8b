/*
 * Hosts the general list screen. It reads a GeneralListContentBundle from its arguments, hands it
 * to GeneralListViewModel, and binds that view model as the layout presenter. The view model emits
 * one-shot navigation and track-menu events. These are observed with the view lifecycle and turned
 * into detail fragments pushed through contentNavigator, or into a track menu. The fragment also
 * reports screen logs, using the bundle's deep link and a screen id chosen from the content type.
 * The injected fields must be set before onCreate, which reads viewModel first.
 */
package app.generallist.content

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.base.BaseFragment
import ui.popup.PopUpManager
import app.user.profile3.UserProfileFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.general_list.dto.GeneralListContentType
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PresenterBinding
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.general_list.GeneralListContentBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle
import ui.databinding.dataBinding

class GeneralListContentFragment : BaseFragment(R.layout.general_list_content_fragment), Marker, TrackMenuListener, ScreenLogProvider {

    internal companion object Factory {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * This is the only place the bundle is stored. A fragment created any other way has no
         * arguments, so contentBundle and every value derived from it become null.
         */
        fun newInstance(bundle: GeneralListContentBundle): GeneralListContentFragment {
            return GeneralListContentFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_BUNDLE, bundle) }
            }
        }
    }

    /**
     * These are assigned from outside before onCreate. Reading any of them earlier throws, because
     * they are lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var contentNavigator: FragmentNavigator
    override lateinit var popUpNavigator: PopUpManager

    override lateinit var externalNavigator: AppStoreNavigator
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: PresenterBinding by dataBinding()
    private val trackMenu by trackMenuViewModel { viewModelFactory }
    private val shareLauncher by lazyShareLauncher { viewModelFactory }

    /**
     * Created lazily on first access, which happens in onCreate, so viewModelFactory must already
     * be set by then.
     */
    private val viewModel: GeneralListViewModel by lazy { ViewModelProvider(this, viewModelFactory)[GeneralListViewModel::class.java] }

    /**
     * Read from the arguments on every access rather than cached.
     */
    private val contentBundle: GeneralListContentBundle?
        get() = arguments?.getParcelable(KEY_BUNDLE)

    override val screenLogContent: ScreenLogContent?
        get() = contentBundle?.let { ScreenLogContent.ForUrl(it.deepLink) }

    /**
     * Maps the content type to a screen id; for example, ARTIST gives COMMON_LIST_ARTIST.
     * UNDEFINED, or a missing bundle, yields null.
     */
    override val screenLogSource: ScreenId?
        get() = when (contentBundle?.generalListContentId?.type) {
            GeneralListContentType.TRACK -> ScreenId.COMMON_LIST_TRACK
            GeneralListContentType.ARTIST -> ScreenId.COMMON_LIST_ARTIST
            GeneralListContentType.ALBUM -> ScreenId.COMMON_LIST_ALBUM
            GeneralListContentType.PLAYLIST -> ScreenId.COMMON_LIST_PLAYLIST
            GeneralListContentType.USER -> ScreenId.COMMON_LIST_USER
            GeneralListContentType.UNDEFINED, null -> null
        }

    override val shareDelegate: ShareLauncher
        get() = shareLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bindContent runs only when the bundle is present. Without it, the view model is never
        // given any content.
        arguments?.getParcelable<GeneralListContentBundle>(KEY_BUNDLE)?.let(viewModel::bindContent)
        // Both observers follow the fragment lifecycle, not the view lifecycle.
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setPresenter(viewModel)

        // EventObserver wraps each handler. Observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.trackMenuEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    /**
     * Calling confirmEnumerated on the result makes the when an expression, so the compiler
     * requires a branch for every GeneralListContentNavigation subclass.
     */
    private fun onNavigationEventReceive(event: GeneralListContentNavigation) = when (event) {
        is GeneralListContentNavigation.ToPlaylistDetail -> showPlaylistDetail(event)
        is GeneralListContentNavigation.ToArtistDetail -> showArtistDetail(event)
        is GeneralListContentNavigation.ToAlbumDetail -> showAlbumDetail(event)
        is GeneralListContentNavigation.ToUserProfile -> showUserProfile(event)
    }.confirmEnumerated()

    private fun onDialogEventReceive(event: GeneralListContentDialogEvent) = when (event) {
        is GeneralListContentDialogEvent.ShowTrackMenu -> trackMenu.show(this, event.trackId, null)
    }.confirmEnumerated()

    /**
     * Detail screens are added through contentNavigator. Playlist and album details also receive
     * the media playlist type and playback bundle carried by the event.
     */
    private fun showPlaylistDetail(event: GeneralListContentNavigation.ToPlaylistDetail) {
        contentNavigator.add(
            PlaylistDetailFragment.newInstance(
                PlaylistDetailBundle(event.playlistId, event.mediaPlaylistType, event.playbackUseCaseBundle)
            )
        )
    }

    private fun showArtistDetail(event: GeneralListContentNavigation.ToArtistDetail) {
        contentNavigator.add(ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId)))
    }

    private fun showAlbumDetail(event: GeneralListContentNavigation.ToAlbumDetail) {
        contentNavigator.add(
            AlbumDetailFragment.newInstance(
                AlbumDetailBundle(event.albumId, event.mediaPlaylistType, event.playbackUseCaseBundle)
            )
        )
    }

    private fun showUserProfile(event: GeneralListContentNavigation.ToUserProfile) {
        contentNavigator.add(UserProfileFragment.newInstance(UserProfileBundle(event.userId)))
    }
}
