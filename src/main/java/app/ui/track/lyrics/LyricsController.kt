/*
 * Assembles a scrolling lyrics list in which fixed spacers surround the lyric binders of an inner
 * lyrics controller and an author line item, all joined into one CompositeBinder that a
 * BinderAdapter exposes. Lyrics and player metadata arrive separately. Each setter stores its
 * value and reruns updateStatus, so the author line shows metadata once lyrics with content exist,
 * whichever value comes first. Lyric clicks reach the view listener as position changes.
 */
package app.ui.track.lyrics

import android.content.Context
import f.a.e.m1.lyricsmodel.TimedLyrics
import app.playback.track.TrackMetadata
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx
import app.playlist.trackline.AuthorLineItem

class LyricsController(context: Context) {

    private val paddingPx = context.dpToPx(44).toInt()
    val lyricsAdapter = app.lyrics.card.LyricsController(paddingPx)
    private val modeConfigItem = AuthorLineItem(paddingPx)
    private val itemAdapter = CompositeBinder(
        mutableListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(36))

            addAll(lyricsAdapter.adapters)

            add(SpaceLineBinder(36))
            add(modeConfigItem)

            add(SpaceLineBinder(80))
        }
    )

    val holder: BinderAdapter = BinderAdapter(binder = itemAdapter)
    private var currentState: TimedLyrics? = null
    private var playerStatus: TrackMetadata? = null

    fun getScrollOffset(position: Int): Int {
        // If the first lyric binder starts at offset 1, position 3 gives 4. first() throws when
        // the inner controller has no adapters.
        return itemAdapter.getBinderOffset(lyricsAdapter.adapters.first()) + position
    }

    fun scrollTo(position: Int) {
        lyricsAdapter.setCurrentPosition(position)
    }

    fun setListener(listener: LyricsView.LyricsViewListener?) {
        lyricsAdapter.setListener(LyricsPositionListener(listener))
    }

    fun setTrackState(state: TimedLyrics?) {
        lyricsAdapter.updateLyrics(state)
        currentState = state
        updateStatus()
    }

    fun setPlayerStatus(metadata: TrackMetadata?) {
        playerStatus = metadata
        updateStatus()
    }

    private fun updateStatus() {
        // Without lyric content the author line is left as it is, not cleared.
        if (currentState?.hasContent() == true) {
            modeConfigItem.setItems(listOfNotNull(playerStatus))
        }
    }

    class LyricsPositionListener(private val listener: LyricsView.LyricsViewListener?) :
        app.lyrics.card.LyricsController.Listener {
        override fun onItemClick(position: Long, distance: Int) {
            listener?.onPositionChanged(position, distance)
        }
    }
}
