package fm.awa.liverpool.ui.player.detail.jacket

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artist.transition.createFadeController
import app.lyrics.card.LyricLineView
import app.playback.track.TrackMetadata
import app.player.artwork.JacketController
import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.entity_image.dto.EntityImageRequest

/**
 * The text lyrics shown over a player jacket: the lyric lines, then the track's author line,
 * with the line at the playback position highlighted and scrolled to.
 */
class PlayerDetailLyricsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val jacketController = JacketController(context)
    private val fadeController = createFadeController(this)

    private var lyrics: TimedLyrics? = null
    private var currentPosition: Long = 0L
    private var activeIndex: Int = -1

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = jacketController.layoutManager
        setHasFixedSize(true)
    }

    fun setLyrics(lyrics: TimedLyrics?) {
        this.lyrics = lyrics
        activeIndex = -1
        jacketController.setPlayer(lyrics)
        syncActiveIndex()
    }

    fun setCurrentPosition(position: Long) {
        currentPosition = position
        syncActiveIndex()
    }

    fun setTrackAuthor(trackAuthor: TrackMetadata?) {
        jacketController.setJacketInfo(trackAuthor)
    }

    /**
     * Only the placeholder colour is used, as the list's background behind the lines.
     */
    fun setImageRequest(request: EntityImageRequest?) {
        request?.placeholderColor?.let { background = ColorDrawable(it) }
    }

    fun setVisibleWithFade(isVisible: Boolean) {
        if (isVisible) {
            fadeController.show()
        } else {
            fadeController.hide()
        }
    }

    // Untimed lyrics, or a position before the first line, leave the highlight where it is.
    private fun syncActiveIndex() {
        val index = lyrics?.findLineIndexAt(currentPosition) ?: return
        if (index == activeIndex) {
            return
        }
        // Rows read the lit line only when bound, so the rows shown are restyled here.
        lineView(activeIndex)?.setType(LyricLineView.HighlightType.UN_CURRENT_POSITION)
        lineView(index)?.setType(LyricLineView.HighlightType.CURRENT_POSITION)
        activeIndex = index
        jacketController.setSize(index)
        smoothScrollToPosition(jacketController.computeOffset(index))
    }

    private fun lineView(index: Int): LyricLineView? =
        findViewHolderForAdapterPosition(jacketController.computeOffset(index))?.itemView as? LyricLineView
}
