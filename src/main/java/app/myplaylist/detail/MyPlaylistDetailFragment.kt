/*
 * Shows one of the user's own playlists. It binds the detail view model to the layout and turns
 * one-shot events from several view models into screen pushes, queued pop-up dialogs and share
 * sheets. The playlist bundle comes in through the arguments under "key_bundle"; onCreate passes
 * it to the detail view model, and the screen logger reads it again. In onViewCreated the fragment
 * observes the detail view model, the playlist menu view model, and the blurred-alert and
 * confirmation view models. Button results read from those two dialog view models end in
 * publishing, deleting or going back.
 */
package app.myplaylist.detail

import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.data.share.dto.ShareType
import app.favorite.model.FavoritedUserList
import fm.awa.liverpool.R
import app.ui.binding.MyPlaylistDetailBinding2
import app.events.EventObserver
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import app.artist.detail.ArtistDetailFragment
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import app.comment.detail2.CommentsFragment
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import app.edit.playlist.track.EditPlaylistFragment
import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import app.player.binder.y.a.FavoritedUsersFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageDialogBundle
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import fm.awa.liverpool.ui.image.full_screen.FullScreenImageType
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuDialogBundle
import f.a.g.p.playlistmenu.MyPlaylistMenuDialogEvent
import f.a.g.p.playlistmenu.MyPlaylistMenuDialogFragment
import f.a.g.p.playlistmenu.MyPlaylistMenuViewModel
import app.playlist.card.PlaylistStatus
import fm.awa.liverpool.ui.playlist.description.PlaylistDescriptionBundle
import app.playlist.description.PlaylistDescriptionFragment
import ui.popup.PopUpManager
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import fm.awa.liverpool.ui.tag.detail.TagDetailBundle
import app.player.binder.y1.h.TagDetailFragment
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject

class MyPlaylistDetailFragment : DaggerFragment(), TrackMenuListener,
    ScreenLogProvider {
    companion object {
        /**
         * Stores the bundle under "key_bundle". onCreate and screenLogContent read the same key,
         * so all three places must change together.
         */
        fun newInstance(bundle: MyPlaylistDetailBundle): MyPlaylistDetailFragment {
            return MyPlaylistDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    /**
     * Used by every lazy view model and delegate below. DaggerFragment injects it in onAttach, so
     * none of them may be touched before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Overrides a member of an implemented interface. Every screen push and the final goBack calls
     * in this fragment go through it.
     */
    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    /**
     * Every dialog this fragment builds is queued here rather than shown directly.
     */
    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var userProfileRouter: UserProfileNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this). The same
     * instance therefore backs the binding, the navigation events and the publish and delete
     * actions.
     */
    private val playlistViewModel: MyPlaylistDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyPlaylistDetailViewModel::class.java)
    }
    /**
     * Its dialogEvent carries choices made in the my-playlist menu dialog. Deleting the whole
     * playlist after confirmation also goes through it.
     */
    private val menuViewModel: MyPlaylistMenuViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyPlaylistMenuViewModel::class.java)
    }
    /**
     * Observed for results of every BlurredAlertDialogFragment queued below. Only two bundle types
     * lead to any action.
     */
    private val blurredAlertViewModel: BlurredAlertViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java)
    }
    /**
     * Observed for results of the confirmation dialogs. Each handled result is matched by the
     * bundle type the dialog was created with.
     */
    private val confirmationViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java)
    }

    /**
     * Shows the track menu for PlaylistMenu.TrackMenu events. It is built from the same factory,
     * so it also needs injection first.
     */
    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    /**
     * Kept in a field across view recreations and never set back to null here, so onCreateView can
     * return the existing root.
     */
    private var binding: MyPlaylistDetailBinding2? = null

    override val screenLogSource = ScreenId.MY_PLAYLIST_DETAIL
    /**
     * Recomputed from the arguments on each read. It gives null when the arguments, the bundle or
     * its playlistId is missing.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<MyPlaylistDetailBundle>("key_bundle")?.playlistId?.let { ScreenLogContent.ForPlaylist(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is handed over only when present, so without arguments the view model never
        // receives setBundle.
        arguments?.getParcelable<MyPlaylistDetailBundle>("key_bundle")?.let { playlistViewModel.setBundle(it) }
        // Both observers are tied to the fragment lifecycle, not the view lifecycle, so they
        // outlive view recreations.
        lifecycle.addObserver(playlistViewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses the binding kept from an earlier view instead of inflating again
        return binding.let {
            // Inflates with attachToRoot false because the fragment manager adds the returned view
            // to the container itself.
            binding?.root ?: DataBindingUtil.inflate<MyPlaylistDetailBinding2>(inflater, R.layout.my_playlist_detail_fragment, container, false).also {
                binding = it
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-added here without piling up duplicates.
        binding?.setModel(playlistViewModel)
        playlistViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        playlistViewModel.menuEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        // The same name onDialogEventReceive is overloaded. Each function reference resolves to
        // the overload whose parameter type matches the LiveData it is attached to.
        menuViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        blurredAlertViewModel.events.observe(viewLifecycleOwner, EventObserver(::onBlurredAlertDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: MyPlaylistDetailNavigation) {
        // The when is an expression followed by confirmEnumerated, so every subtype must have a
        // branch. Adding a new subtype fails to compile until a branch is written here.
        when (event) {
            is MyPlaylistDetailNavigation.ArtistDetail -> navigateToArtistDetail(event)
            is MyPlaylistDetailNavigation.Comments -> navigateToComments(event)
            is MyPlaylistDetailNavigation.EditPlaylist -> navigateToEditPlaylist(event.playlistId)
            is MyPlaylistDetailNavigation.FavoritedUsers -> navigateToFavoritedUsers(event)
            is MyPlaylistDetailNavigation.PlaylistDescription -> navigateToPlaylistDescription(event)
            is MyPlaylistDetailNavigation.TagDetail -> navigateToTagDetail(event)
            is MyPlaylistDetailNavigation.UserProfile -> navigateToUserProfile(event)
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: PlaylistMenu) {
        // Maps each detail event to one action. The track menu gets PlayingFrom.Playlist.My with
        // the event's playlist id, while Empty and Failed open different dialogs.
        when (event) {
            is PlaylistMenu.TrackMenu -> trackMenu.show(
                this,
                event.trackId,
                PlayingFrom.Playlist.My(event.playlistId)
            )

            is PlaylistMenu.FullScreenImage -> showFullScreenImageDialog(event)
            is PlaylistMenu.MyPlaylistMenu -> showMyPlaylistMenuDialog(event)
            is PlaylistMenu.Failed -> showDeleteDownloadedPlaylistDialog(event)
            is PlaylistMenu.Hidden -> showPublishPlaylistLessTracksDialog()
            is PlaylistMenu.Empty -> showContainsNotArtistPlansTrackDialog()
            is PlaylistMenu.NotAvailable -> showNotAvailablePlaylistDialog(event.playlistId)
            is PlaylistMenu.Loading -> showPublishPlaylistDialog(false)
            is PlaylistMenu.ToShare -> sharePlaylist(event.shareType)
        }.confirmEnumerated()
    }

    private fun onDialogEventReceive(event: MyPlaylistMenuDialogEvent) {
        // ContainsNotDownloadableTrack opens the same dialog as PlaylistMenu.Empty. Edit pushes
        // the same edit screen as the EditPlaylist navigation event.
        when (event) {
            is MyPlaylistMenuDialogEvent.Delete -> showDeleteMyPlaylistDialog()
            is MyPlaylistMenuDialogEvent.ContainsNotDownloadableTrack -> showContainsNotArtistPlansTrackDialog()
            is MyPlaylistMenuDialogEvent.Edit -> navigateToEditPlaylist(event.playlistId)
            is MyPlaylistMenuDialogEvent.Share -> sharePlaylist(event.shareType)
            is MyPlaylistMenuDialogEvent.Disabled -> showShareMyPlaylistUnpublishedDialog()
        }.confirmEnumerated()
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        // The bundle type tells apart which queued alert answered. PublishPlaylistLessTracks and
        // ShareMyPlaylistUnpublished reach the empty else branch and cause nothing.
        when (event.bundle) {
            is BlurredAlertDialogBundle.PublishPlaylist -> {
                if (event.type == BlurredAlertDialogEvent.Type.Positive) {
                    playlistViewModel.publishPlaylist()
                }
            }
            is BlurredAlertDialogBundle.NotAvailablePlaylist -> {
                // Only a dismissal of the not-available alert acts. It deletes the downloaded copy
                // and leaves this screen, since its playlist is marked DELETED.
                if (event.type == BlurredAlertDialogEvent.Type.Dismiss) {
                    playlistViewModel.deleteDownloadedPlaylist()
                    contentNavigator.goBack()
                }
            }
            else -> {}
        }
    }

    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when (event.bundle) {
            is ConfirmationDialogBundle.DeleteMyPlaylist -> {
                // Only the positive button deletes. The screen then pops because the playlist it
                // shows no longer exists, while other buttons leave everything unchanged.
                if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                    menuViewModel.deletePlaylist()
                    contentNavigator.goBack()
                }
            }
            is ConfirmationDialogBundle.DeleteDownloadedPlaylist -> {
                if (event.type == ConfirmationDialogEvent.ButtonType.Positive) {
                    // Unlike the playlist deletion above, this stays on the screen after removing
                    // the downloaded copy.
                    playlistViewModel.deleteDownloadedPlaylist()
                }
            }
            else -> {}
        }
    }

    private fun navigateToArtistDetail(event: MyPlaylistDetailNavigation.ArtistDetail) {
        contentNavigator.add(ArtistDetailFragment.newInstance(ArtistDetailBundle(event.artistId)))
    }

    private fun navigateToComments(event: MyPlaylistDetailNavigation.Comments) {
        contentNavigator.add(CommentsFragment.newInstance(CommentsBundle(event.target)))
    }

    private fun navigateToEditPlaylist(playlistId: String) {
        contentNavigator.add(EditPlaylistFragment.newInstance(EditPlaylistBundle(playlistId)))
    }

    private fun navigateToFavoritedUsers(event: MyPlaylistDetailNavigation.FavoritedUsers) {
        // Opens the users who favorited this playlist. It uses ItemType.PLAYLIST and a title
        // string taken from the common module's resources.
        contentNavigator.add(FavoritedUsersFragment.newInstance(FavoritedUsersBundle(event.id, FavoritedUserList.ItemType.PLAYLIST, getString(fm.awa.common.R.string.favorited_users_title_favorites))))
    }

    private fun navigateToPlaylistDescription(event: MyPlaylistDetailNavigation.PlaylistDescription) {
        contentNavigator.add(PlaylistDescriptionFragment.newInstance(PlaylistDescriptionBundle(event.playlistId, true)))
    }

    private fun navigateToTagDetail(event: MyPlaylistDetailNavigation.TagDetail) {
        contentNavigator.add(TagDetailFragment.newInstance(TagDetailBundle(event.tagId)))
    }

    private fun navigateToUserProfile(event: MyPlaylistDetailNavigation.UserProfile) {
        // The profile fragment is built by the injected router rather than created directly here.
        contentNavigator.add(userProfileRouter.createProfileFragment(event.userId))
    }

    private fun showContainsNotArtistPlansTrackDialog() {
        // Built with type PLAYLIST. The same dialog is used from both the detail events and the
        // menu events.
        ContainsNotArtistPlansTrackDialog.newInstance(ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.PLAYLIST)).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showDeleteMyPlaylistDialog() {
        // Passes this fragment and a DeleteMyPlaylist bundle. The answer arrives in
        // onConfirmationDialogEventReceive.
        ConfirmationDialogFragment.newInstance(this, ConfirmationDialogBundle.DeleteMyPlaylist()).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showDeleteDownloadedPlaylistDialog(event: PlaylistMenu.Failed) {
        // A positive answer to this dialog deletes only the downloaded data, handled under
        // DeleteDownloadedPlaylist.
        ConfirmationDialogFragment.newInstance(
            this,
            ConfirmationDialogBundle.DeleteDownloadedPlaylist()
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showFullScreenImageDialog(event: PlaylistMenu.FullScreenImage) {
        // Wraps the playlist id and the event's image request so the full-screen dialog can load
        // the playlist image.
        FullScreenImageDialogFragment.newInstance(
            FullScreenImageDialogBundle(
                FullScreenImageType.ForPlaylist(
                    event.playlistId,
                    event.entityImageRequest
                )
            )
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showPublishPlaylistLessTracksDialog() {
        BlurredAlertDialogFragment.newInstance(
            this,
            BlurredAlertDialogBundle.PublishPlaylistLessTracks()
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showMyPlaylistMenuDialog(event: PlaylistMenu.MyPlaylistMenu) {
        // Choices made in this menu come back through menuViewModel.dialogEvent and the second
        // onDialogEventReceive overload.
        MyPlaylistMenuDialogFragment.newInstance(
            this,
            MyPlaylistMenuDialogBundle(event.playlistId)
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showNotAvailablePlaylistDialog(playlistId: String) {
        // The status is always DELETED here, and dismissing this alert triggers deleting the
        // downloaded copy and going back.
        BlurredAlertDialogFragment.newInstance(
            this,
            BlurredAlertDialogBundle.NotAvailablePlaylist(playlistId, PlaylistStatus.DELETED)
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun showPublishPlaylistDialog(fromMenu: Boolean) {
        // A positive answer calls publishPlaylist on the detail view model.
        BlurredAlertDialogFragment.newInstance(
            this,
            BlurredAlertDialogBundle.PublishPlaylist()
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }

    private fun sharePlaylist(shareType: ShareType) {
        // Reached from both the detail events and the menu events. It passes this fragment with
        // the requested share type.
        shareDelegate.showShareDialogForTarget(this, shareType)
    }

    private fun showShareMyPlaylistUnpublishedDialog() {
        // No result of this alert is acted on, since its bundle type falls to the else branch.
        BlurredAlertDialogFragment.newInstance(
            this,
            BlurredAlertDialogBundle.ShareMyPlaylistUnpublished()
        ).let {
            popUpNavigator.enqueuePopUp(it)
        }
    }
}
