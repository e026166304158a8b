/*
 * Hosts FavoritesSortDialog in a bottom sheet and wires it to an injected FavoritesSortViewModel
 * that serves as both its listener and its state holder. The setting to show arrives as a
 * parcelable argument written by newInstance. It is read when the dialog is created, and it also
 * selects which screen id is reported for logging.
 */
package app.favorite.sortdialog

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.ui.favorite.sort.FavoritesSortDialogBundle
import javax.inject.Inject

class FavoritesSortDialogFragment : ui.popup.dialog.DismissNotifyingBottomSheet(), ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy, so viewModelFactory must be injected before the first access, which happens in
     * onCreateDialog.
     */
    private val viewModel: FavoritesSortViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FavoritesSortViewModel::class.java)
    }

    override var screenLogContent: ScreenLogContent? = null

    /**
     * Stays null until onCreateDialog has read the argument, and also when no argument was passed.
     */
    override val screenLogSource: ScreenId? get() = when (sortSetting) {
        is FavoriteSortSetting.ForUser -> ScreenId.FAVORITE_USER_SORT_FILTER
        is FavoriteSortSetting.ForArtist -> ScreenId.FAVORITE_ARTIST_SORT_FILTER
        is FavoriteSortSetting.ForPlaylist -> ScreenId.FAVORITE_PLAYLIST_SORT_FILTER
        is FavoriteSortSetting.ForAlbum -> ScreenId.FAVORITE_ALBUM_SORT_FILTER
        is FavoriteSortSetting.ForTrack -> ScreenId.FAVORITE_TRACK_SORT_FILTER
        else -> null
    }

    private var sortSetting: FavoriteSortSetting? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        FavoritesSortDialog(requireActivity()).apply {
            setSortListener(viewModel)
            setSortState(viewModel.sortState)
            // The setting is stored and applied only when the argument exists; without it the
            // dialog shows whatever the fresh SortState holds.
            arguments?.getParcelable<FavoritesSortDialogBundle>(ARG_SETTING_BUNDLE)?.let {
                sortSetting = it.setting
                viewModel.applySetting(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    companion object {

        /**
         * Key shared by newInstance when writing the argument and onCreateDialog when reading it
         * back.
         */
        private const val ARG_SETTING_BUNDLE = "key_bundle"

        fun newInstance(bundle: FavoritesSortDialogBundle) = FavoritesSortDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_SETTING_BUNDLE, bundle) }
        }
    }

}
