/*
 * Hosts the track menu in a bottom sheet whose dialog is a TrackMenuDialog. The view model comes
 * from the target fragment's ViewModelProvider, so the menu and the fragment that opened it share
 * one instance; newInstance sets that target and stores the Parcelable bundle under "key_bundle".
 * onCreate, which runs before onCreateDialog, adds the view model's disposable observer and the
 * logging observer to this fragment's lifecycle. onCreateDialog then binds the view model, sends
 * clicks through TrackMenuClicks and hands the bundle to the view model. The bundle's track id
 * also supplies the screen log content.
 */
package app.track.menu

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.track.menu.TrackMenuBundle

class TrackMenuFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    /**
     * Must be assigned before onCreate whenever a target fragment is set, because the first read
     * of trackMenuViewModel uses it there and lateinit throws if it is unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must also be set before onCreate, where it is added as a lifecycle observer.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Evaluated on each read; it is null when there are no arguments, no bundle or no track id.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<TrackMenuBundle>("key_bundle")?.trackId?.let { ScreenLogContent.ForTrack(it) }

    override val screenLogSource: ScreenId? = ScreenId.ACTION_MENU_TRACK

    /**
     * Null when no target fragment is set; then no observer is added, the dialog gets no view
     * model and its listener is null, so clicks only dismiss.
     */
    private val trackMenuViewModel: TrackMenuViewModel? by lazy {
        targetFragment?.let { target ->
            ViewModelProvider(target, viewModelFactory).get(TrackMenuViewModel::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TrackMenuDialog(requireActivity())
        dialog.setViewModel(trackMenuViewModel)
        dialog.setListener(trackMenuViewModel?.let { TrackMenuClicks(it) })

        // Runs on every dialog creation, so a recreated fragment hands the bundle to the view
        // model again from its saved arguments.
        arguments?.getParcelable<TrackMenuBundle>("key_bundle")?.let { bundle ->
            trackMenuViewModel?.setBundle(bundle)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackMenuViewModel?.let {
            lifecycle.addObserver(it.disposableObserver)
        }
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Passes the dialog's clicks on to the view model's actions. The favourite item toggles, so the
     * current state picks add or remove; lyrics, report, hide and close have no action there.
     */
    private class TrackMenuClicks(private val viewModel: TrackMenuViewModel) : TrackMenuDialog.TrackMenuDialogCallback {
        override fun onPlayNextClick() = viewModel.onPlayNextClicked()
        override fun onAddToQueueClick() = viewModel.onAddToQueueClicked()
        override fun onAddToPlaylistClick() = viewModel.onAddToPlaylistClicked()
        /**
         * The state is read at click time: true calls onUnfavoriteClicked and false calls
         * onFavoriteClicked.
         */
        override fun onFavoriteClick() = if (viewModel.favorite.get()) viewModel.onUnfavoriteClicked() else viewModel.onFavoriteClicked()
        override fun onDownloadClick() = viewModel.onDownloadClicked()
        override fun onDeleteDownloadClick() = viewModel.onDeleteDownloadClicked()
        override fun onShareClick() = viewModel.onShareClicked()
        override fun onShowAlbumClick() = viewModel.onAlbumClicked()
        override fun onShowArtistClick() = viewModel.onArtistClicked()
        override fun onStartStationClick() = viewModel.onStartRadioClicked()
        override fun onShowLyricsClick() {}
        override fun onShowCommentsClick() = viewModel.onCommentsClicked()
        override fun onShowCreditsClick() = viewModel.onGarleRexClicked()
        override fun onReportClick() {}
        override fun onHideTrackClick() {}
        override fun onCloseClick() {}
    }

    companion object Factory {
        fun newInstance(target: Fragment, bundle: TrackMenuBundle): TrackMenuFragment {
            return TrackMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
                // The target set here is also the owner that scopes the shared view model, so it
                // must be set before the fragment is created.
                setTargetFragment(target, 100)
            }
        }
    }
}
