/*
 * Builds the fixed list of rows for the request room top screen and routes their clicks to one
 * listener. The rows are created once in the constructor and joined in a single composite binder.
 * The binder's order is the display order. bindListeners wires every clickable row to the given
 * listener, and updateSuggestedTracks feeds new track data while deciding whether the suggestion
 * header shows.
 */
package app.player.suggestedtrack

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.IconLabelItem
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.favorites.FavoritesPanel
import app.inview.InViewDetector
import app.room.card.suggestedtracks.SuggestedTracksAdapter
import app.search.ui.SearchEnterLineItem
import io.realm.RealmList

class RoomRequestTopItems(context: Context) {
    val header = SearchEnterLineItem()
    val suggestTitleSection = SectionHeaderBinder(
        context.getString(R.string.room_request_top_suggest_title),
        Padding.FACTORY.fromResourceIds(context, topId = fm.awa.liverpool.R.dimen.padding_16, bottomId = fm.awa.liverpool.R.dimen.padding_8)
    )
    val suggestedTracks = SuggestedTracksAdapter(SuggestedTrackAdapter(ArtworkConfig(context)), 3, 30)
    val favoriteSection = SectionHeaderBinder(
        context.getString(R.string.room_request_top_favorite_title),
        Padding.FACTORY.fromResourceIds(context, topId = fm.awa.liverpool.R.dimen.padding_16, bottomId = fm.awa.liverpool.R.dimen.padding_16)
    ).apply {
        // Always shown; unlike the suggestion header, nothing in this class changes its visibility
        // later.
        visibility = true
    }
    val spacer = FavoritesPanel()

    // マイプレイリスト
    val myPlaylistRow = IconLabelItem(R.drawable.ic_playlist_24_white, R.string.room_request_top_title_my_playlist)
    // 再生履歴
    val playbackHistoryRow = IconLabelItem(R.drawable.ic_play_history_24, R.string.room_request_top_title_playback_history)

    /**
     * Rows and spacer lines appear top to bottom in this list order, so moving an entry here moves
     * it on screen.
     */
    val adapter = BinderAdapter(CompositeBinder(arrayListOf<ItemBinder2>(
            SpaceLineBinder(8),
            header,
            suggestTitleSection,
            suggestedTracks,
            favoriteSection,
            spacer,
            SpaceLineBinder(24),
            myPlaylistRow,
            playbackHistoryRow,
            SpaceLineBinder(40)
    )))

    /**
     * A null listener still installs the wrappers, and clicks then do nothing; calling this again
     * replaces every earlier wiring.
     */
    fun bindListeners(listener: RoomRequestTopListener?) {
        header.listener = (object : SearchEnterLineItem.SearchEnterLineListener {
            override fun onClick() {
                listener?.onTextFieldClicked()
            }
        })

        // Passed as is, because the listener type extends FavoritesPanel.Listener, so the panel's
        // buttons call the listener directly without a wrapper.
        spacer.listener = listener
        myPlaylistRow.listener = (object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                listener?.onMyPlaylistClicked()
            }
            // Left empty: this row reports nothing when it comes into view.
            override fun onInViewLogged(state: InViewDetector.ViewState) { }

        })
        playbackHistoryRow.listener = (object : IconLabelItem.IconLabelItemListener {
            override fun onClick() {
                listener?.onHistoryClicked()
            }
            override fun onInViewLogged(state: InViewDetector.ViewState) { }
        })
        // The click listener goes on the inner track adapter, which hands back the track id
        // together with its index.
        suggestedTracks.runOnInnerBinder {
            this.listener = (object : SuggestedTrackAdapter.OnTrackClickListener{
                override fun onTrackClick(trackId: String, index: Int) {
                    listener?.onRecommendedTrackClicked(trackId, index)
                }
            })
        }
    }

    fun updateSuggestedTracks(tracks: RealmList<PlaybackTrack>?) {
        // The header shows only with three or more tracks: null counts as 0 and hides it, 2 hides
        // it, 5 shows it; the tracks are submitted either way, null included.
        suggestTitleSection.visibility = (tracks?.size ?: 0) >= 3
        suggestedTracks.submitItems(tracks)
    }
}
