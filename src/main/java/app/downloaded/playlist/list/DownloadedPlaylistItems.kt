/*
 * Owns the sections of the downloaded-playlist list and the single adapter that renders them in a
 * fixed order: top spacer, filter hint, sort section, search item, empty-state message, playlists,
 * bottom spacer. The show methods switch which sections are visible for the content, search and
 * empty modes. The update methods push sort, search and playback state into the sections, and two
 * of them report whether the value changed. One callback is fanned out to the sections, and an
 * item decoration adds right spacing while editing.
 */
package app.downloaded.playlist.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.card.IndexedPlaylistLineView
import app.player.shuffle.ShuffleComponent
import io.realm.RealmResults as AlbumList
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.track.sortrecord.PlaylistRecord
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting

class DownloadedPlaylistItems(context: Context) {
    /**
     * Also passed to the playlist adapter as its image request config, so both use this one
     * instance.
     */
    val header = ArtworkConfig(context = context)

    val filterHint = SortFilterItem(R.string.filter_hint_playlist_name, true)
    val sortSection = ShuffleComponent()
    val searchItem = SortFilterEmptyItem()
    val emptyState = MessageLineItem(
        R.string.downloaded_playlist_empty,
        padding = Padding.FACTORY.fromDpIds(context = context, topId = 120)
    )
    val playlistList = DownloadedPlaylistAdapter(context = context, entityImageRequestConfig = header)

    /**
     * The binder order here fixes the on-screen order of the sections.
     */
    val adapter = BinderAdapter(
        binder = CompositeBinder(
            binders = mutableListOf(
                SpaceLineBinder(heightDp = 8),
                filterHint,
                sortSection,
                searchItem,
                emptyState,
                playlistList,
                SpaceLineBinder(heightDp = 16)
            )
        )
    )

    val itemDecoration = SpacingDecoration(context = context, items = this)

    /**
     * Read by SpacingDecoration on each layout pass, so a change affects offsets only once the
     * list lays out again.
     */
    var editing: Boolean = false

    /**
     * Each mode sets all four visibility flags, so calling one fully overrides the previous mode:
     * content shows filter hint and sort, search shows filter hint and the search item, empty
     * shows only the message.
     */
    fun showContent() {
        emptyState.visibility = false
        searchItem.visibility = false
        filterHint.visibility = true
        sortSection.visibility = true
    }

    fun showSearch() {
        emptyState.visibility = false
        searchItem.visibility = true
        filterHint.visibility = true
        sortSection.visibility = false
    }

    fun showEmpty() {
        emptyState.visibility = true
        searchItem.visibility = false
        filterHint.visibility = false
        sortSection.visibility = false
    }

    /**
     * Playlists are Realm query results. With notifyDataSetChanged the list is first set to null,
     * so the adapter drops its old items before receiving the new results; a null playlists
     * argument leaves the list empty.
     */
    fun submitPlaylists(
        playlists: AlbumList<PlaylistRecord>?,
        notifyDataSetChanged: Boolean
    ) {
        if (notifyDataSetChanged) {
            playlistList.setItems(null)
        }
        playlistList.setItems(items = playlists)
    }

    /**
     * Compares with equals before storing, so passing an equal setting returns false, while
     * passing null after a non-null setting returns true.
     */
    fun updateSortSetting(setting: DownloadedSortSetting.ForPlaylist?): Boolean {
        val settingChanged = playlistList.currentSortSetting != setting
        playlistList.currentSortSetting = setting
        return settingChanged
    }

    /**
     * Same pattern as updateSortSetting; null and an empty string count as different, so switching
     * between them returns true.
     */
    fun updateSearchText(text: String?): Boolean {
        val queryChanged = searchItem.query != text
        searchItem.query = text
        return queryChanged
    }

    fun updatePlayingState(mediaPlayingState: MediaPlayingState?) {
        playlistList.currentMediaPlayingState = mediaPlayingState
    }

    /**
     * A null callback is allowed: the wrapper's safe calls turn playlist clicks into no-ops.
     */
    fun setEventListener(callback: DownloadedPlaylistCallbacks?) {
        filterHint.listener = callback
        sortSection.listener = callback
        playlistList.listener = PlaylistEventListener(eventListener = callback)
    }

    /**
     * Forwards each adapter action with its playlist id and position unchanged.
     */
    class PlaylistEventListener(private val eventListener: DownloadedPlaylistCallbacks?) : DownloadedPlaylistAdapter.PlaylistActionListener {
        override fun onMenuClick(playlistId: String, position: Int) {
            eventListener?.onMenuClick(playlistId, position)
        }

        override fun onDownloadClick(playlistId: String, position: Int) {
            eventListener?.onDownloadClick(playlistId, position)
        }

        override fun onDeleteClick(playlistId: String, position: Int) {
            eventListener?.onDeleteClick(playlistId, position)
        }
    }

    class SpacingDecoration(context: Context, private val items: DownloadedPlaylistItems) : RecyclerView.ItemDecoration() {
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reset first because the Rect is reused across calls; every other view then ends up
            // with zero offsets.
            outRect.setEmpty()
            // Only playlist rows and the sort-filter view get a right offset, 16 dp converted to
            // pixels, and only while editing; otherwise the offset is 0.
            val spacing = if (items.editing) spacing else 0
            when (view) {
                is IndexedPlaylistLineView,
                is SortFilterView -> outRect.right = spacing
            }
        }
    }
}
