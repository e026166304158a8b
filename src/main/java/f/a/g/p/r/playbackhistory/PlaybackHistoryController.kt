/*
 * Builds one recycler adapter for the playback-history list by stacking item binders: a top
 * spacer, an empty-state message, a count title, the history rows and a bottom spacer.
 * setHistories switches between the empty message and the title depending on whether there are
 * results. setTrackCount fills the title's count text. setListener routes taps from the title and
 * the rows to a PlaybackHistoryCallback. The rows draw artwork through an ArtworkConfig built from
 * the same context.
 */
package f.a.g.p.r.playbackhistory

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import playback.history.PlaybackHistoryEntry
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.LabeledValueItem
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.history.navigation.list.PlaybackHistoryAdapter
import app.events.PluralText
import io.realm.RealmResults

class PlaybackHistoryController(private val context: Context) {

    val adapter: BinderAdapter
    private val emptyItem: MessageLineItem
    private val historyStore: ArtworkConfig
    private val historyListItem: PlaybackHistoryAdapter
    private val titleItem: LabeledValueItem

    init {
        emptyItem = MessageLineItem(R.string.library_empty_playback_history, Padding.fromDpIds(context, 20, 40, 20))
        historyStore = ArtworkConfig(context)
        titleItem = LabeledValueItem(R.string.track_playback_history_count_title)
        historyListItem = PlaybackHistoryAdapter(context, historyStore)

        // The empty message and the title both sit above the rows; after setHistories exactly one
        // of them is visible.
        val binder = ArrayList<ItemBinder2>()
        binder.add(SpaceLineBinder(0))
        binder.add(emptyItem)
        binder.add(titleItem)
        binder.add(historyListItem)
        binder.add(SpaceLineBinder(16))
        adapter = BinderAdapter(CompositeBinder(binder))
    }

    /**
     * Each call replaces both listeners. With a null callback the listeners stay installed, but
     * every tap is swallowed by the safe calls.
     */
    fun setListener(callback: PlaybackHistoryCallback?) {
        titleItem.listener = object : LabeledValueItem.LabeledValueItemListener {
            override fun onClick() {
                // A tap on the title is reported as onClearRequested.
                callback?.onClearRequested()
            }
        }

        // Menu taps reach the same callbacks as plain taps, and the history type is dropped, so
        // both kinds of tap lead to the same screen. Deletions are ignored.
        historyListItem.listener = (object : PlaybackHistoryAdapter.PlaybackHistoryListener {
            override fun onHistoryDeleted(history: DeletedPlaybackHistory) {
                // nop
            }

            override fun onPlaylistClick(playlistId: String, historyType: PlaybackHistoryType) {
                callback?.onPlaylistClicked(playlistId)
            }

            override fun onAlbumClick(albumId: String, historyType: PlaybackHistoryType) {
                callback?.onAlbumClicked(albumId)
            }

            override fun onArtistClick(artistId: String) {
                callback?.onArtistClicked(artistId)
            }

            override fun onPlaylistMenuClick(playlistId: String, historyType: PlaybackHistoryType) {
                callback?.onPlaylistClicked(playlistId)
            }

            override fun onAlbumMenuClick(albumId: String, historyType: PlaybackHistoryType) {
                callback?.onAlbumClicked(albumId)
            }
        })
    }

    fun setHistories(histories: RealmResults<PlaybackHistoryEntry>?) {
        // Only a non-null, non-empty result counts. With null or zero rows the empty message shows
        // and the title hides; with three rows it is the other way round.
        val current = histories != null && !histories.isEmpty()
        emptyItem.visibility = !current
        titleItem.visibility = current
        // The rows get the results even when they are null or empty.
        historyListItem.setItems(histories)
    }

    fun setTrackCount(trackCount: Int) {
        // The count is passed twice to the plural formatter, and the formatted text replaces the
        // title's value.
        titleItem.value = (PluralText.tracksCountPlural.format(context, trackCount, trackCount))
    }

}
