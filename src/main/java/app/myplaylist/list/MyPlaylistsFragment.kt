/*
 * Hosts the my-playlists list screen by inflating a data-bound view and binding it to
 * MyPlaylistViewModel. It turns events from that view model and from the menu and confirmation
 * view models into screen changes and pop-ups. Navigation events add or replace fragments through
 * contentNavigator, and dialog events queue dialogs through popUpNavigator. The menu, confirmation
 * and alert dialogs receive this fragment, and the view models whose events are observed here are
 * scoped to this fragment. A delete only runs after the delete confirmation reports its positive
 * button.
 */
package app.myplaylist.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortMyPlaylistsViewBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogFragment
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.AppStoreNavigator
import app.launch.AppStoreNavigatorProvider
import app.launch.FragmentNavigator
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import app.edit.playlist.track.EditPlaylistFragment
import app.inview.InViewOwner
import app.miniplayer.ui.Marker
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import app.myplaylist.detail.MyPlaylistDetailFragment
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuDialogBundle
import f.a.g.p.playlistmenu.MyPlaylistMenuDialogEvent
import f.a.g.p.playlistmenu.MyPlaylistMenuDialogFragment
import f.a.g.p.playlistmenu.MyPlaylistMenuViewModel
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle
import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment
import ui.popup.PopUpManager
import ui.popup.PopUpProvider
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackDialog
import fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track.ContainsNotArtistPlansTrackDialogBundle
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType
import app.share.dialog.lazyShareLauncher
import javax.inject.Inject

class MyPlaylistsFragment : DaggerFragment(), Marker, PopUpProvider, AppStoreNavigatorProvider, ScreenLogProvider {

    companion object {

        /**
         * Takes no arguments, so the screen is built without a bundle.
         */
        fun newInstance() = MyPlaylistsFragment()
    }

    /**
     * Outlives a single view: onCreateView returns this binding's root when it is already set,
     * instead of inflating again.
     */
    @JvmField
    var binding: PortMyPlaylistsViewBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Starts null and is not assigned in this class.
     */
    override var screenLogContent: ScreenLogContent? = null

    /**
     * Fixed, so every log from this screen reports MY_PLAYLIST.
     */
    override val screenLogSource: ScreenId
        get() = ScreenId.MY_PLAYLIST

    /**
     * Each view model is created lazily so viewModelFactory is read only after injection, which
     * DaggerFragment performs in onAttach. Using this fragment as the owner gives every lookup
     * here the same instance until the fragment is finally destroyed.
     */
    private val myPlaylistsViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MyPlaylistViewModel::class.java) }
    private val menuViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MyPlaylistMenuViewModel::class.java) }
    private val blurredAlertViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }
    private val confirmationViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(ConfirmationDialogViewModel::class.java) }

    /**
     * The factory is passed as a lambda, so it is read only when the share launcher is first used.
     */
    val shareDelegate by lazyShareLauncher { viewModelFactory }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the fragment lifecycle, not the view lifecycle, so each observer is added
        // once per fragment instance even if the view is recreated.
        lifecycle.run {
            addObserver(myPlaylistsViewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On the first call, binding is null, so the layout is inflated without attaching it to
        // the container and stored. Later calls, such as returning from the back stack, hand back
        // that same root.
        return binding?.root ?: DataBindingUtil.inflate<PortMyPlaylistsViewBinding>(inflater, R.layout.my_playlists_fragment, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout the view model, which drives its data binding.
        binding?.setViewData(myPlaylistsViewModel)

        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Each new view then registers a fresh set rather than piling up duplicates.
        myPlaylistsViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        myPlaylistsViewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        myPlaylistsViewModel.indexScrollEvents.observe(viewLifecycleOwner, EventObserver(::onIndexPositionEventReceive))
        // The same handler name is used for both dialog event types; Kotlin picks the overload by
        // the event's type.
        menuViewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
        confirmationViewModel.events.observe(viewLifecycleOwner, EventObserver(::onConfirmationDialogEventReceive))
    }

    private fun onDialogEventReceive(event: MyPlaylistsDialogEvent) {
        when (event) {
            is MyPlaylistsDialogEvent.ShowSortDialog -> showSortDialog(event)
            is MyPlaylistsDialogEvent.ShowMenuDialog -> showMenuDialog(event)
        }
    }

    /**
     * Maps each menu action to a screen: the editor, the restriction dialog, the delete
     * confirmation, the share sheet, or the unpublished alert.
     */
    private fun onDialogEventReceive(event: MyPlaylistMenuDialogEvent) {
        when (event) {
            is MyPlaylistMenuDialogEvent.Edit -> openEditPlaylistById(event)
            is MyPlaylistMenuDialogEvent.ContainsNotDownloadableTrack -> openContainsNotArtistPlansTrackDialog()
            is MyPlaylistMenuDialogEvent.Delete -> showDeleteConfirmation()
            is MyPlaylistMenuDialogEvent.Share -> shareMyPlaylist(event)
            is MyPlaylistMenuDialogEvent.Disabled -> showShareUnpublishedAlert()
        }
    }

    private fun onNavigationEventReceive(event: MyPlaylistsNavigation) {
        when (event) {
            is MyPlaylistsNavigation.CreatePlaylist -> openCreatePlaylist()
            is MyPlaylistsNavigation.ToPlaylistDetail -> openPlaylistDetail(event)
        }
    }

    /**
     * Only the positive button of a DeleteMyPlaylist confirmation acts, and every other bundle or
     * button is ignored. deletePlaylist gets no id here and works from whatever state
     * menuViewModel holds.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        when {
            event.bundle is ConfirmationDialogBundle.DeleteMyPlaylist &&
                    event.type == ConfirmationDialogEvent.ButtonType.Positive -> menuViewModel.deletePlaylist()
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Does nothing while binding is null.
        binding?.playlistsView?.setIndexLabelPosition(position)
    }

    private fun openEditPlaylistById(event: MyPlaylistMenuDialogEvent.Edit) {
        val bundle = EditPlaylistBundle(
                playlistId = event.playlistId
        )
        val fragment = EditPlaylistFragment.newInstance(bundle)
        // Editing replaces the current screen, whereas creating a playlist adds the editor on top
        // of it.
        contentNavigator.replace(fragment)
    }

    private fun openCreatePlaylist() {
        // Built with no playlistId, unlike the edit path, which passes the id from the menu event.
        val bundle = EditPlaylistBundle()
        val fragment = EditPlaylistFragment.newInstance(bundle)
        contentNavigator.add(fragment)
    }

    private fun openPlaylistDetail(event: MyPlaylistsNavigation.ToPlaylistDetail) {
        // The sort setting, filter text and position travel in PlaybackContinuous, so the detail
        // screen gets the list context the playlist was opened from.
        val bundle = MyPlaylistDetailBundle(
                playlistId = event.playlistId,
                playbackContinuous = MyPlaylistDetailBundle.PlaybackContinuous(
                        sortSetting = event.sortSetting,
                        filter = event.filterText,
                        position = event.position
                )
        )
        val detailFragment = MyPlaylistDetailFragment.newInstance(bundle)
        contentNavigator.replace(detailFragment)
    }

    private fun showSortDialog(event: MyPlaylistsDialogEvent.ShowSortDialog) {
        val bundle = MyPlaylistSortDialogBundle(
                setting = event.setting
        )
        // Queued through popUpNavigator rather than shown directly, like every dialog on this
        // screen.
        popUpNavigator.enqueuePopUp(MyPlaylistSortDialogFragment.newInstance(bundle))
    }

    private fun showMenuDialog(event: MyPlaylistsDialogEvent.ShowMenuDialog) {
        val bundle = MyPlaylistMenuDialogBundle(
                playlistId = event.playlistId
        )
        // The menu dialog gets this fragment. Its actions come back through
        // menuViewModel.dialogEvent to the second onDialogEventReceive.
        popUpNavigator.enqueuePopUp(MyPlaylistMenuDialogFragment.newInstance(this, bundle))
    }

    private fun openContainsNotArtistPlansTrackDialog() {
        val bundle = ContainsNotArtistPlansTrackDialogBundle(
                type = ContainsNotArtistPlansTrackType.PLAYLIST
        )
        val dialog = ContainsNotArtistPlansTrackDialog.newInstance(bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }

    private fun showDeleteConfirmation() {
        // The bundle carries no playlist id. The user's choice comes back through
        // confirmationViewModel to onConfirmationDialogEventReceive.
        val playlist = ConfirmationDialogBundle.DeleteMyPlaylist()
        popUpNavigator.enqueuePopUp(ConfirmationDialogFragment.newInstance(this, playlist))
    }

    private fun shareMyPlaylist(event: MyPlaylistMenuDialogEvent.Share) {
        // The share target comes from the menu event's shareType, and the share dialog is shown
        // from this fragment.
        shareDelegate.showShareDialogForTarget(this, event.shareType)
    }

    private fun showShareUnpublishedAlert() {
        // Shown for a Disabled menu event, in place of the share dialog.
        val unpublished = BlurredAlertDialogBundle.ShareMyPlaylistUnpublished()
        popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, unpublished))
    }
}
