/*
 * Hosts SortDialog in a bottom-sheet fragment built with a DownloadedSortDialogBundle in its
 * arguments. On dialog creation it hands the view model to the dialog as both listener and state,
 * then feeds the bundle's setting to the view model. The same setting picks the screen id reported
 * for logging.
 */
package app.download.downloaded.sort

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.ui.download.downloaded.sort.DownloadedSortDialogBundle
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet

class SortDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {

    override val screenLogContent: ScreenLogContent? = null

    /**
     * Stays null until onCreateDialog reads a bundle, because sortSetting starts null.
     */
    override val screenLogSource: ScreenId?
        get() = when (sortSetting) {
            is DownloadedSortSetting.ForAlbum -> ScreenId.DOWNLOAD_ALBUM_SORT_FILTER
            is DownloadedSortSetting.ForArtist -> ScreenId.DOWNLOAD_ARTIST_SORT_FILTER
            is DownloadedSortSetting.ForPlaylist -> ScreenId.DOWNLOAD_PLAYLIST_SORT_FILTER
            is DownloadedSortSetting.ForTrack -> ScreenId.DOWNLOAD_TRACK_SORT_FILTER
            is DownloadedSortSetting.ForArtistAlbumAndTracks -> ScreenId.DOWNLOAD_ARTIST_DETAIL_SORT_FILTER
            null -> null
        }

    /**
     * Both lateinit fields must be assigned before onCreate and onCreateDialog run, or reading
     * them throws.
     */
    lateinit var loggingLifecycleObserver: InViewOwner
    private var sortSetting: DownloadedSortSetting? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the same view model is returned when the dialog is recreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SortDialogViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SortDialog(requireActivity())
        dialog.setSortListener(viewModel)
        dialog.setSortState(viewModel.sortState)

        val bundle = arguments?.getParcelable<DownloadedSortDialogBundle>("key_bundle")
        if (bundle != null) {
            sortSetting = bundle.setting
            // Runs on each dialog creation, so the selection is reset to the bundle's stored
            // condition even for a retained view model.
            viewModel.bindSortSetting(bundle)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {
        fun newInstance(bundle: DownloadedSortDialogBundle): SortDialogFragment {
            return SortDialogFragment().apply {
                val args = Bundle()
                // Same key that onCreateDialog reads back.
                args.putParcelable("key_bundle", bundle)
                arguments = args
            }
        }
    }
}
