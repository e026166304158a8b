/*
 * Builds the list of the room queue add top page as one BinderAdapter made from a fixed sequence
 * of binders: spacers, a search entry line, the suggested tracks block with its header, the
 * favorites panel with its header, and rows for my playlists and history. bindListeners routes
 * clicks from these binders to a single QuaraTiaAddTopListener, and updateFavorites feeds tracks
 * into the suggestion block and shows its header or hides it. The binder fields are created once
 * and stay shared with the adapter, so any later change to a field shows up in the list.
 */
package app.quaratia.add.screen

import android.content.Context
import app.artwork.ArtworkConfig
import app.favorites.FavoritesPanel
import app.inview.InViewDetector
import app.playback.track.PlaybackTrack
import io.realm.RealmList
import app.recycler.binder.ItemBinder2
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.room.card.suggestedtracks.SuggestedTracksAdapter
import app.room.queue.add.user.view.QuaraTiaAddTrackAdapter
import app.search.ui.SearchEnterLineItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R

class QuaraTiaAddTopSection(context: Context) {
    /**
     * Passed to the track adapter that draws the suggested tracks.
     */
    private val suggestStore = ArtworkConfig(context)
    private val emptyItem = SearchEnterLineItem()
    private val suggestTitleItem = SectionHeaderBinder(
        title = context.getString(R.string.room_request_top_suggest_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_16,
            bottomId = fm.awa.liverpool.R.dimen.padding_8,
        )
    )
    /**
     * The inner QuaraTiaAddTrackAdapter does the per-track binding, and SuggestedTracksAdapter
     * wraps it with spanCount 3 and pageSize 30.
     */
    private val topSuggestList = QuaraTiaAddTrackAdapter(suggestStore).let { suggestAdapter ->
        SuggestedTracksAdapter(
            binder = suggestAdapter,
            spanCount = 3,
            pageSize = 30
        )
    }

    private val favoriteTitleItem = SectionHeaderBinder(
        title = context.getString(R.string.room_queue_add_track_top_favorite_title),
        padding = Padding.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_40,
            bottomId = fm.awa.liverpool.R.dimen.padding_16,
        )
    ).apply {
        // This header stays visible. The suggest header instead changes with updateFavorites.
        visibility = true
    }
    private val divider = FavoritesPanel()

    private val playlistItem = IconLabelItem(
        iconRes = R.drawable.ic_playlist_24_white,
        labelRes = R.string.room_queue_add_track_top_title_my_playlist,
    )
    private val historyItem = IconLabelItem(
        iconRes = R.drawable.ic_play_history_24,
        labelRes = R.string.room_queue_add_track_playback_history,
    )

    /**
     * The binders sit in the list in this fixed order, with SpaceLineBinder entries adding gaps of
     * 8, 24 and 40 between groups.
     */
    val adapter = CompositeBinder(
        mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            emptyItem,
            suggestTitleItem,
            topSuggestList,
            favoriteTitleItem,
            divider,
            SpaceLineBinder(24),
            playlistItem,
            historyItem,
            SpaceLineBinder(40)
        )
    ).let(::BinderAdapter)

    /**
     * A null listener is accepted. Every callback then uses a safe call, so clicks do nothing
     * instead of throwing.
     */
    fun bindListeners(listener: QuaraTiaAddTopListener?) {
        emptyItem.listener = object : SearchEnterLineItem.SearchEnterLineListener {
            override fun onClick() {
                listener?.onSuggestDismissed()
            }
        }
        // Assigned directly because QuaraTiaAddTopListener extends FavoritesPanel.Listener.
        divider.listener = listener
        playlistItem.listener = object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                listener?.onMyPlaylistOpened()
            }

            // In-view logging for this row is deliberately ignored.
            override fun onInViewLogged(viewState: InViewDetector.ViewState) {
                // Do nothing
            }
        }
        historyItem.listener = object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                listener?.onHistoryOpened()
            }

            override fun onInViewLogged(viewState: InViewDetector.ViewState) {
                // Do nothing
            }
        }

        // Track clicks are handled by the QuaraTiaAddTrackAdapter wrapped inside
        // SuggestedTracksAdapter, so the listener goes on that inner binder.
        topSuggestList.runOnInnerBinder {
            clickListener = listener
        }
    }

    /**
     * A null list counts as size 0 for the header check, but it is still passed on to submitItems.
     */
    fun updateFavorites(trackList: RealmList<PlaybackTrack>?) {
        val trackSize = trackList?.size ?: 0
        // The header shows only when there are at least 3 tracks. For example, 2 tracks give false
        // and hide the header, and 3 tracks give true.
        suggestTitleItem.visibility = trackSize >= 3
        topSuggestList.submitItems(trackList)
    }
}
