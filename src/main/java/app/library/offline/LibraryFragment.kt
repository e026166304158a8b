/*
 * Drives the library screen: LibraryViewModel emits LibraryNavigation values and dialog requests,
 * and this fragment answers each one with a FragmentNavigator push or a PopUpManager dialog.
 * Dialog answers come back through the ConfirmationDialogViewModel and
 * PermissionRationaleViewModel event streams. They end in deleting all histories, opening app
 * settings or reporting denial to LibraryViewModel. The local music entry runs through
 * requestStoragePermission and onStoragePermissionResult in LibraryPermissions.kt, which call back
 * into the public methods here. The lateinit collaborators must be set before onCreate, because
 * onCreate creates the lazy view model and registers the observers.
 */
package app.library.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.album.detail.stat.AlbumDetailFragment
import app.analytics.screen.ScreenId
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.download.downloaded.album.DownloadedAlbumDetailFragment
import app.download.downloaded.artist.DownloadedArtistFragment
import app.download.downloaded.playlist.detail.DownloadedPlaylistDetailFragment
import app.downloaded.albums.DownloadedAlbumFragment
import app.downloaded.playlist.list.DownloadedPlaylistFragment
import app.downloaded.track.DownloadedTrackFragment
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.localfiles.LocalFilesFragment
import app.miniplayer.ui.Marker
import app.myplaylist.detail.MyPlaylistDetailFragment
import app.playhistory.TrackPlaybackHistoryFragment
import app.ui.binding.AbstractLibraryBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.launch.AppStoreNavigator
import fm.awa.liverpool.ui.download.downloaded.album.detail.DownloadedAlbumDetailBundle
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.DownloadedPlaylistDetailBundle
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle
import app.player.binder.x0.PermissionRationaleDialogEvent
import app.player.binder.x0.PermissionRationaleDialogFragment
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.binder.x0.RationaleViewModelOwner
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import ui.popup.PopUpManager
import permissions.dispatcher.PermissionRequest

/**
 * Library screen. Turns LibraryViewModel navigation events into FragmentNavigator pushes, shows
 * dialogs through PopUpManager, and passes storage permission results on. It owns the rationale
 * view model so that rationale dialog answers come back here.
 */
class LibraryFragment : DaggerFragment(), Marker, ScreenLogProvider, RationaleViewModelOwner {

    /**
     * Read when any of the three lazy view models is first created, and onCreate triggers that for
     * libraryViewModel; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var externalNavigator: AppStoreNavigator
    /**
     * Added as a lifecycle observer in onCreate, so it has to be assigned before then.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource = ScreenId.LIBRARY
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Null until the first onCreateView. It is not cleared here, so a later onCreateView returns
     * the same root instead of inflating the layout again.
     */
    private var binding: AbstractLibraryBinding? = null

    /**
     * All three view models use this fragment as their ViewModelStoreOwner, so they live as long
     * as the fragment, not just as long as its view.
     */
    private val libraryViewModel: LibraryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LibraryViewModel::class.java]
    }

    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java]
    }

    /**
     * Returns the same lazy instance that onViewCreated observes, so the owner-facing side and
     * this fragment share one PermissionRationaleViewModel.
     */
    override fun viewModel() = permissionRationaleViewModel


    private val permissionRationaleViewModel: PermissionRationaleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PermissionRationaleViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering in onCreate ties both observers to the fragment lifecycle rather than the
        // view lifecycle.
        lifecycle.run {
            addObserver(libraryViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * If a binding exists from an earlier view, its root is returned unchanged. Otherwise the
     * layout is inflated with attachToParent false, because the fragment manager adds the view to
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding?.root ?: DataBindingUtil.inflate<AbstractLibraryBinding>(inflater, R.layout.library_fragment, container, false).also {
        binding = it
    }.root

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every result is forwarded; onStoragePermissionResult drops any request code other than
        // STORAGE_REQUEST_CODE.
        onStoragePermissionResult(requestCode, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's data binding expressions access to libraryViewModel.
        binding?.setViewModel(libraryViewModel)

        // All four streams are observed with viewLifecycleOwner, so their observers are removed
        // when the view is destroyed and registered again when a new view is created.
        libraryViewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        libraryViewModel.otherEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
        permissionRationaleViewModel.events.observe(viewLifecycleOwner, EventObserver(::onPermissionRationaleDialogEventReceive))
    }

    private fun onDialogEventReceive(sectionBase: OfflineSectionBase) {
        // Only OfflineSectionBaseImpl opens the delete-histories confirmation, which is handed to
        // PopUpManager's queue; any other OfflineSectionBase value does nothing.
        when (sectionBase) {
            is OfflineSectionBase.OfflineSectionBaseImpl -> {
                val dialog = ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.LibraryDeleteHistories())
                popUpNavigator.enqueuePopUp(dialog)
            }
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {

        val bundle = event.bundle
        // The bundle type tells which dialog answered. Only LibraryDeleteHistories is acted on,
        // and only its positive button deletes, so any other button type leaves histories
        // untouched.
        when (bundle) {

            is ConfirmationDialogBundle.LibraryDeleteHistories -> {

                val type = event.type
                if (type == ConfirmationDialogEvent.ButtonType.Positive) {

                    libraryViewModel.deleteAllHistories()
                }
            }
            else -> {}
        }
    }

    private fun onPermissionRationaleDialogEventReceive(event: PermissionRationaleDialogEvent) {

        val bundle = event.bundle
        // Only LocalMusic rationale answers are handled. This dialog is opened from
        // onStoragePermissionResult when the system will no longer show its own rationale, so
        // ALLOW sends the user to app settings instead of requesting again. CLOSE reports denial
        // the same way a failed request does.
        if (bundle is PermissionRationaleDialogBundle.LocalMusic) {

            when (event.type) {

                PermissionRationaleDialogEvent.Action.ALLOW -> externalNavigator.openAppSettings()
                PermissionRationaleDialogEvent.Action.CLOSE -> libraryViewModel.showPermissionDenied()
                else                                        -> { }
            }
        }
    }

    /**
     * Public because onStoragePermissionResult and WeakPermissionRequest.cancel call it from
     * outside the class body.
     */
    fun onPermissionDenied() {

        libraryViewModel.showPermissionDenied()
    }

    /**
     * Called from onStoragePermissionResult after a denial for which
     * shouldShowRequestPermissionRationale returns false; the answer arrives in
     * onPermissionRationaleDialogEventReceive.
     */
    fun showLocalMusicPermissionRationale() {

        val dialog = PermissionRationaleDialogFragment.newInstance(this, PermissionRationaleDialogBundle.LocalMusic())
        popUpNavigator.enqueuePopUp(dialog)
    }

    /**
     * Receives a WeakPermissionRequest from requestStoragePermission. Calling proceed() on it requests
     * the storage permission with STORAGE_REQUEST_CODE.
     */
    fun onPermissionRequest(request: PermissionRequest) {

        // Proceeds at once and shows no UI first, so the rationale branch of
        // requestStoragePermission ends in the same system request as the direct branch; cancel is
        // not called from here.
        request.proceed()
    }

    /**
     * Each helper in this group pushes one new fragment instance onto contentNavigator, and this
     * one pushes DownloadedAlbumFragment.
     */
    private fun navigateToHistory() {

        contentNavigator.add(DownloadedAlbumFragment.newInstance())
    }

    private fun navigateToFavorites() {

        contentNavigator.add(DownloadedArtistFragment.newInstance())
    }

    private fun navigateToMyPlaylists() {

        contentNavigator.add(DownloadedPlaylistFragment.newInstance())
    }

    private fun navigateToSettings() {

        contentNavigator.add(DownloadedTrackFragment.newInstance())
    }

    /**
     * Public because requestStoragePermission and onStoragePermissionResult call it once storage
     * access is granted; no navigation event reaches it directly.
     */
    fun navigateToLocalMusic() {

        contentNavigator.add(LocalFilesFragment.newInstance())
    }

    private fun navigateToDownloadSettings() {

        contentNavigator.add(TrackPlaybackHistoryFragment.newInstance())
    }

    private fun navigateToPlaylistDetail(navigation: LibraryNavigation.ToPlaylistDetail) {

        // The playlist id is used twice, as the screen's id and inside the ForSinglePlaylist
        // playback bundle, and both are typed as Playlist.
        val bundle = PlaylistDetailBundle(
            navigation.playlistId,
            MediaPlaylistType.Playlist,
            PlaybackUseCaseBundle.ForSinglePlaylist(navigation.playlistId, MediaPlaylistType.Playlist)
        )
        contentNavigator.add(PlaylistDetailFragment.newInstance(bundle))
    }

    private fun navigateToMyPlaylistDetail(navigation: LibraryNavigation.ToMyPlaylistDetail) {

        val bundle = MyPlaylistDetailBundle(navigation.playlistId, null)
        contentNavigator.add(MyPlaylistDetailFragment.newInstance(bundle))
    }

    private fun navigateToAlbumDetail(navigation: LibraryNavigation.ToAlbumDetail) {

        // Built like the playlist bundle: the album id goes both to the screen and to
        // ForSingleAlbum, and both are typed as Album.
        val bundle = AlbumDetailBundle(
            navigation.albumId,
            MediaPlaylistType.Album,
            PlaybackUseCaseBundle.ForSingleAlbum(navigation.albumId, MediaPlaylistType.Album)
        )
        contentNavigator.add(AlbumDetailFragment.newInstance(bundle))
    }

    private fun navigateToArtistDetail(navigation: LibraryNavigation.ToArtistDetail) {

        val bundle = ArtistDetailBundle(navigation.artistId)
        contentNavigator.add(ArtistDetailFragment.newInstance(bundle))
    }


    private fun navigateToDownloadedPlaylistDetail(navigation: LibraryNavigation.ToDownloadedPlaylistDetail) {

        // The second argument is a one-element list of the same id; for example, id "p1" gives
        // DownloadedPlaylistDetailBundle("p1", listOf("p1")).
        val bundle = DownloadedPlaylistDetailBundle(navigation.playlistId, listOf(navigation.playlistId))
        contentNavigator.add(DownloadedPlaylistDetailFragment.newInstance(bundle))
    }

    private fun navigateToDownloadedAlbumDetail(navigation: LibraryNavigation.ToDownloadedAlbumDetail) {

        // Same shape as the downloaded playlist bundle: the album id plus a one-element list
        // holding it.
        val bundle = DownloadedAlbumDetailBundle(navigation.albumId, listOf(navigation.albumId))
        contentNavigator.add(DownloadedAlbumDetailFragment.newInstance(bundle))
    }

    private fun onNavigationEventReceive(navigation: LibraryNavigation) {
        // ToLocalMusicPermission is the one case that may push nothing right away. It runs
        // requestStoragePermission, which opens LocalFilesFragment only once storage access is
        // granted, either already or after the request.
        when (navigation) {
            is LibraryNavigation.ToMyPlaylists -> navigateToMyPlaylists()
            is LibraryNavigation.ToHistory -> navigateToHistory()
            is LibraryNavigation.ToSettings -> navigateToSettings()
            is LibraryNavigation.ToLocalMusic -> navigateToFavorites()
            is LibraryNavigation.ToLocalMusicPermission -> requestStoragePermission()
            is LibraryNavigation.ToDownloadSettings -> navigateToDownloadSettings()
            is LibraryNavigation.ToPlaylistDetail -> navigateToPlaylistDetail(navigation)
            is LibraryNavigation.ToMyPlaylistDetail -> navigateToMyPlaylistDetail(navigation)
            is LibraryNavigation.ToAlbumDetail -> navigateToAlbumDetail(navigation)
            is LibraryNavigation.ToArtistDetail -> navigateToArtistDetail(navigation)
            is LibraryNavigation.ToDownloadedAlbumDetail -> navigateToDownloadedAlbumDetail(navigation)
            is LibraryNavigation.ToDownloadedPlaylistDetail -> navigateToDownloadedPlaylistDetail(navigation)
        }
    }

    companion object {
        /**
         * Used by both request sites and by the check in onStoragePermissionResult, so results
         * with any other code are ignored here; it must differ from any other request code this
         * fragment receives.
         */
        const val STORAGE_REQUEST_CODE = 4

        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }
}
