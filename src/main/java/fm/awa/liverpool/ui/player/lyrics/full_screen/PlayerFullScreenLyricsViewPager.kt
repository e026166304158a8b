/*
 * Pages through lyrics with one page per track in the media queue. Call setLyricsPagerAdapter
 * before setMediaQueue, because track lists only reach the adapter through that field. Each queue
 * update passes the tracks on, refreshes the adapter only when the ordered id list differs, blocks
 * right swipes for radio playlists, and moves to the current track.
 */
package fm.awa.liverpool.ui.player.lyrics.full_screen

import android.content.Context
import android.util.AttributeSet
import app.ui.adapter.SwipeViewPager
import app.player.detail.event.LyricsPagerAdapter
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaQueue

class PlayerFullScreenLyricsViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : SwipeViewPager(context, attrs) {

    private var lyricsPagerAdapter: LyricsPagerAdapter? = null

    /**
     * Starts as null, so the first queue always counts as a changed list.
     */
    private var trackIds: List<String>? = null

    init {
        // Keeps two pages on each side of the current page alive.
        offscreenPageLimit = 2
    }

    fun setLyricsPagerAdapter(lyricsPagerAdapter: LyricsPagerAdapter) {
        this.lyricsPagerAdapter = lyricsPagerAdapter
        adapter = lyricsPagerAdapter
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        // A null queue or a null track list leaves the pager as it is.
        mediaQueue ?: return

        val mediaTracks = mediaQueue.allMediaTracks ?: return

        val currentIndex = mediaQueue.currentAllMediaTracksIndex

        val trackIds = mediaTracks.map { it.id }

        val trackIdsChanged = trackIds != this.trackIds

        // Animate only when the track list is unchanged and the target page is adjacent
        val scroll = !trackIdsChanged && (currentIndex in currentItem - 1..currentItem + 1)

        // A null playlist or a null playlist type counts as non-radio, so right swipes stay
        // enabled.
        setSwipeToRightEnabled(mediaQueue.currentMediaPlaylist?.mediaPlaylistType?.baseType != MediaPlaylistType.BaseType.RADIO)

        lyricsPagerAdapter?.setMediaTracks(mediaTracks)

        if (trackIdsChanged) {
            lyricsPagerAdapter?.notifyDataSetChanged()
        }

        this.trackIds = trackIds

        // With currentItem 5 and an unchanged list, index 4 or 6 animates and index 8 jumps. A
        // changed list always jumps.
        setCurrentItem(currentIndex, scroll)
    }
}
