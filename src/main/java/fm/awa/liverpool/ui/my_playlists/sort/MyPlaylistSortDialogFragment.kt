/*
 * Builds the sort-and-filter dialog for the user's playlists. On compact-width screens it shows a
 * bottom sheet, and on wider screens a popup anchored to a view from the arguments. `a0` fills the
 * view model's state from the passed sort settings: the selected index, title, labels and three
 * filter flags. `M0` hands that same view model and state to whichever dialog it builds.
 */
package fm.awa.liverpool.ui.my_playlists.sort

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.viewModels

import basedialog.BaseDialog

import display.screenWidth

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import fm.awa.liverpool.R

import logging.LoggableScreen
import logging.LoggingLifecycleObserver

import playlistsort.BaseDialogFragment
import playlistsort.MyPlaylistSortBottomSheetDialog
import playlistsort.MyPlaylistSortConditions
import playlistsort.MyPlaylistSortDialogContent
import playlistsort.MyPlaylistSortPopupDialog
import f.a.g.p.playlistsort.MyPlaylistSortViewModel

import screen.ScreenType

import windowsize.WindowSizeClass

class MyPlaylistSortDialogFragment : BaseDialogFragment(), LoggableScreen {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screen = ScreenType.MY_PLAYLIST_SORT_FILTER
    /**
     * No screen-specific log content is attached to this screen.
     */
    override val screenLogContent: ScreenLogContent? = null
    private val viewModel: MyPlaylistSortViewModel by viewModels()
    /**
     * `requireNotNull` throws if no bundle is stored under the bundle class's name.
     */
    private val args: MyPlaylistSortDialogBundle by lazy {
        requireNotNull(requireArguments().getParcelable<MyPlaylistSortDialogBundle>(MyPlaylistSortDialogBundle::class.java.name))
    }

    override fun M0(savedInstanceState: Bundle?): Dialog {
        val context = w0()
        val resources = context.resources

        val peekHeight = resources.getDimensionPixelSize(R.dimen.default_bottom_sheet_popup_header_height)

        // Width size class from the screen width breakpoints
        val sizeClass = if (context.screenWidth() < resources.getDimensionPixelSize(2131166250)) {
            // The comparisons are strict, so a width exactly equal to the first breakpoint is not
            // below it and falls through to MEDIUM.
            WindowSizeClass.COMPACT
        } else if (context.screenWidth() < resources.getDimensionPixelSize(2131166245)) {
            WindowSizeClass.MEDIUM
        } else {
            WindowSizeClass.EXPANDED
        }

        val callback: BaseDialog
        val contentView: MyPlaylistSortDialogContent

        // Only COMPACT gets the bottom sheet. MEDIUM and EXPANDED both get the popup, which needs
        // an anchor: `checkNotNull` throws if `args.anchor` is null.
        if (sizeClass == WindowSizeClass.COMPACT) {
            val dialog = MyPlaylistSortBottomSheetDialog(u0())

            callback = dialog
            contentView = dialog
        } else {
            val dialog = MyPlaylistSortPopupDialog(u0(), checkNotNull(args.anchor))

            callback = dialog
            contentView = dialog
        }

        // Each dialog class is both the returned `BaseDialog` and the content view, so one object
        // is configured and returned.
        contentView.setViewModel(viewModel)
        contentView.setState(viewModel.state)

        return callback
    }

    override fun a0(savedInstanceState: Bundle?) {
        super.a0(savedInstanceState)

        val viewModel = viewModel
        val settings = args.setting
        // Only `ForPlaylist` settings fill the state; for any other settings type the state keeps
        // whatever values it already holds.
        if (settings is MyPlaylistSortSettings.ForPlaylist) {
            val sortConditions = MyPlaylistSortConditions()
            val state = viewModel.state
            // If the saved condition id is not in `conditionIds`, `indexOf` returns -1 and that
            // becomes the selected index.
            state.selectedIndex.set(sortConditions.conditionIds.indexOf(settings.sortCondition.id))
            state.title.set(2132085776)
            state.firstLabel.set(sortConditions.firstLabel)
            state.secondLabel.set(sortConditions.secondLabel)
            state.thirdLabel.set(sortConditions.thirdLabel)
            state.fourthLabel.set(sortConditions.fourthLabel)
            // The view model keeps the same conditions object whose ids produced `selectedIndex`,
            // so the index and the conditions stay consistent.
            viewModel.sortConditions = sortConditions
            state.filterByDownload.set(settings.filterByDownload)
            state.filterByPublic.set(settings.filterByPublic)
            state.filterByPrivate.set(settings.filterByPrivate)
        }

        F0.a(loggingLifecycleObserver)
    }

}
