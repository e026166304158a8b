/*
 * Assembles a vertical list for a lyrics card by stacking a spacer, the LyricsController's
 * adapters, a spacer, the AuthorLineItem and a final spacer in one CompositeBinder, which
 * layoutManager exposes as a BinderAdapter. setPlayer and setJacketInfo each store their input and
 * then call updateJacket, so either may arrive first. The track line is filled on whichever call
 * comes once both a player with content and metadata are present.
 */
package app.player.artwork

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

class JacketController(context: Context) {
    /**
     * Converts 24 dp to pixels once and passes the same size to both the LyricsController and the
     * AuthorLineItem.
     */
    private val jacketSize = context.dpToPx(24).toInt()
    private val decoration = LyricsController(jacketSize)
    private val adapter = AuthorLineItem(jacketSize)

    private val itemAdapter = CompositeBinder(mutableListOf<ItemBinder2>().also { list ->
        list += SpaceLineBinder(32)
        list += decoration.adapters
        list += SpaceLineBinder(32)
        list += adapter
        list += SpaceLineBinder(32)
    })
    private var mediaPlayer: TimedLyrics? = null
    val layoutManager = BinderAdapter(itemAdapter)
    private var jacketInfo: TrackMetadata? = null

    fun computeOffset(offset: Int): Int{
        // Returns a position relative to where the LyricsController's first adapter starts in the
        // composite. For example, computeOffset(3) gives that start plus 3. first() throws if
        // adapters is empty.
        return itemAdapter.getBinderOffset(decoration.adapters.first()) + offset
    }


    fun setSize(height: Int) {
        // Passes the height to the LyricsController unchanged.
        decoration.setCurrentPosition(height)
    }

    fun setPlayer(player: TimedLyrics?) {
        decoration.updateLyrics(player)
        this.mediaPlayer = player
        updateJacket()
    }

    fun setJacketInfo(info: TrackMetadata?) {
        this.jacketInfo = info
        updateJacket()
    }

    // The track info line is only filled once the lyrics have content.
    fun updateJacket() {
        val currentPlayer = mediaPlayer ?: return
        if (currentPlayer.hasContent()) adapter.setItems(listOfNotNull(jacketInfo))
    }
}
