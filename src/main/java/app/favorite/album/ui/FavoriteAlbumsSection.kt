/*
 * Assembles the favorite albums section: one BinderAdapter whose CompositeBinder holds spacers,
 * the filter bar, a shuffle header, a sort placeholder, an empty message, the album rows and a
 * trailing spacer, plus an item decoration. Callers switch between three states with
 * showAlbumList, showEmptyMessage and showSortOptions, each setting the visibility of the four
 * toggleable items together, and push data and settings into the album binder through the setters.
 * The enabled flag is shared with ItemSpacingDecoration, which reads it whenever offsets are
 * computed.
 */
package app.favorite.album.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.player.shuffle.ShuffleComponent
import io.realm.RealmResults as AlbumList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

class FavoriteAlbumsSection(
    context: Context,
) {

    private val albumNameFilter: SortFilterItem = SortFilterItem(
        queryHintResId = R.string.filter_hint_album_name,
        sortVisible = true,
    )
    private val titleItem: ShuffleComponent = ShuffleComponent()
    private val albumBinder: FavoriteAlbumBinder = FavoriteAlbumBinder(
        entityImageRequestConfig = ArtworkConfig(context),
    )
    private val sortItem: SortFilterEmptyItem = SortFilterEmptyItem()
    private val emptyMessage: MessageLineItem = MessageLineItem(
        messageResId = R.string.favorites_empty_message_album,
        padding = Padding.fromDpIds(context, bottomId = 120),
    )

    /**
     * Entries are listed in the order the section shows them, with the album rows after every
     * header item.
     */
    val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(64),
                SpaceLineBinder(104),
                SpaceLineBinder(8),
                albumNameFilter,
                titleItem,
                sortItem,
                emptyMessage,
                albumBinder,
                SpaceLineBinder(16),
            )
        )
    )

    /**
     * The decoration gets this section so it can read enabled on each pass.
     */
    val itemDecoration: RecyclerView.ItemDecoration = ItemSpacingDecoration(
        context = context,
        section = this,
    )

    /**
     * Changing this alters spacing only when the decoration next computes offsets.
     */
    var enabled: Boolean = false

    /**
     * List state: filter bar and shuffle header show, sort item and empty message hide.
     */
    fun showAlbumList() {
        emptyMessage.visibility = false
        sortItem.visibility = false
        albumNameFilter.visibility = true
        titleItem.visibility = true
    }

    fun setCurrentMediaPlayingState(mediaPlayingState: MediaPlayingState?) {
        albumBinder.currentMediaPlayingState = mediaPlayingState
    }

    // return value indicate whether search word changed or not.
    fun updateFilterText(filterText: String?): Boolean {
        // Compared before assigning, so the result reports whether the query differs, including a
        // change between null and text.
        val searchWordChanged = sortItem.query != filterText
        sortItem.query = filterText

        return searchWordChanged
    }

    /** Return value indicate whether sort condition changed or not. */
    fun updateSortSetting(setting: FavoriteSortSetting.ForAlbum?): Boolean {
        // Uses equality of the whole setting, so a difference in any field, not only the
        // condition, reports a change.
        val sortConditionChange = albumBinder.currentSortSetting != setting
        albumBinder.currentSortSetting = setting
        return sortConditionChange
    }

    fun setAlbums(albums: AlbumList<FavoriteAlbum>?, isFiltering: Boolean) {
        // Reset runs only when isFiltering is true, and always before setItems.
        if (isFiltering) {
            albumBinder.reset()
        }
        albumBinder.setItems(albums)
        // The type is always FavoriteAlbum here, so playing highlights compare against
        // favorite-album playback.
        albumBinder.mediaPlaylistType = MediaPlaylistType.FavoriteAlbum
    }

    fun setFilterEnabled(enabled: Boolean) {
        albumNameFilter.isGroupingApplied = enabled
    }

    /**
     * One object fills three listener roles, so FavoriteAlbumsListener must satisfy each item's
     * listener type; null detaches all three.
     */
    fun setListener(listener: FavoriteAlbumsListener?) {
        albumNameFilter.listener = listener
        titleItem.listener = listener
        albumBinder.listener = listener
    }

    /**
     * Empty state: only the message shows.
     */
    fun showEmptyMessage() {
        emptyMessage.visibility = true
        sortItem.visibility = false
        albumNameFilter.visibility = false
        titleItem.visibility = false
    }

    /**
     * Sort state: filter bar and sort item show while the shuffle header hides.
     */
    fun showSortOptions() {
        emptyMessage.visibility = false
        sortItem.visibility = true
        albumNameFilter.visibility = true
        titleItem.visibility = false
    }
}
