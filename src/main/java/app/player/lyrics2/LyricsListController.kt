/*
 * Builds one recycler adapter that stacks spacer rows, the header binders of a LyricsController
 * and a track author line. Callers push lyrics and track metadata through the setters, and each
 * setter re-runs refreshLyrics, so the author line follows whichever arrives last. Header position
 * and listener calls are forwarded to the header controller.
 */
package app.player.lyrics2

import android.content.Context
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.lyrics.card.LyricsController
import app.playback.track.TrackMetadata
import app.playlist.trackline.AuthorLineItem
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx

class LyricsListController(context: Context) {

    /**
     * Holds 44dp converted to pixels and truncated to Int, and is passed as the size argument to
     * both the header and the author line item.
     */
    val layoutManager = context.dpToPx(44).toInt()
    @JvmField
    var trackInfo: TrackMetadata? = null
    @JvmField
    var player: TimedLyrics? = null

    val headerHolder = LyricsController(layoutManager)
    val lyricsLayout = AuthorLineItem(layoutManager)

    /**
     * The order is a 36 spacer, the header binders, a 36 spacer, the author line and an 80 spacer;
     * getPositionOffset relies on the header binders sitting inside this list.
     */
    val adapter = CompositeBinder(mutableListOf<ItemBinder2>().apply {
        add(SpaceLineBinder(36))
        addAll(headerHolder.adapters)
        add(SpaceLineBinder(36))
        add(lyricsLayout)
        add(SpaceLineBinder(80))
    })

    val listController = BinderAdapter(adapter)

    /**
     * Converts a header-relative position to an adapter position by adding the offset of the first
     * header binder; first() throws if the header has no binders.
     */
    fun getPositionOffset(position: Int): Int {
        val firstBinder = headerHolder.adapters.first()
        return position + adapter.getBinderOffset(firstBinder)
    }

    fun setHeaderHeight(offset: Int) {
        headerHolder.setCurrentPosition(offset)
    }

    fun setHeaderListener(listener: Listener) {
        headerHolder.setListener(listener)
    }

    fun setPlayer(player: TimedLyrics?) {
        headerHolder.updateLyrics(player)
        this.player = player
        refreshLyrics()
    }

    fun setTrackInfo(trackInfo: TrackMetadata?) {
        this.trackInfo = trackInfo
        refreshLyrics()
    }

    /**
     * When the player is null or empty, the author line keeps its previous items; a null trackInfo
     * with content yields an empty list.
     */
    fun refreshLyrics() {
        if (player?.hasContent() == true)
            lyricsLayout.setItems(listOfNotNull(trackInfo))
    }

    interface Listener : LyricsController.Listener
}
