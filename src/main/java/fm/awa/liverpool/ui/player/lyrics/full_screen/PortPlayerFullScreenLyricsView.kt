/*
 * Portrait full-screen lyrics screen. It joins a seek bar, a lyrics pager and a
 * PlayerProgressState that the binding holds. Player updates go into that state through the
 * setters. Seek bar drags update the shown progress at once but reach the control listener only on
 * release, and player positions are ignored during a drag so the thumb stays with the finger.
 * Dragging the pager to another page sends next or previous to the listener.
 */
package fm.awa.liverpool.ui.player.lyrics.full_screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.viewpager.widget.ViewPager
import app.ui.binding.PlayerLyricsBinding2
import app.playback.cause.HighlightPlaybackCause
import app.playback.cause.PlayerPosition
import app.player.detail.event.LyricsPagerAdapter
import app.player.detail.event.PlayerControlListener
import app.player.detail.event.PlayerProgressState
import androidx.databinding.DataBindingUtil
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.liverpool.R

class PortPlayerFullScreenLyricsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created once here. Every setter below reaches it through a safe call.
     */
    private val binding = DataBindingUtil.inflate<PlayerLyricsBinding2>(LayoutInflater.from(context), R.layout.player_full_screen_lyrics_view, this, true).apply {
        lyricsViewData = PlayerProgressState()
    }

    /**
     * Track id of the last highlight cause applied, so repeats of the same track are skipped.
     */
    private var highlightedId: String? = null

    /**
     * Set by the seek bar listener and read by setPlayerPosition. It is true only between a
     * user-driven change and the release of the thumb.
     */
    private var userSeeking = false

    init {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Latest progress from any source, including changes made by code, that is sent on
            // release.
            var lastProgress = 0

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, byUser: Boolean) {
                // Changes made by code update the shown progress but leave userSeeking unchanged.
                if (byUser) {
                    userSeeking = true
                }

                lastProgress = progress
                binding.getLyricsViewData()?.setProgress(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (userSeeking) {
                    // Only a drag sends a seek, using the last progress with byUser true. The flag
                    // is then cleared in every case.
                    seekBar?.let { binding.getPlayerViewData()?.onProgressChanged(it, lastProgress, true) }
                }
                userSeeking = false
            }
        })

        // A page change started by dragging skips to the next or previous track
        binding.lyricsPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Page shown when the current drag began. It is null when no drag is active.
            var pendingPosition: Int? = null

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // Cleared before use, so one drag sends at most one command. A drag from page 3
                // that settles on 4 sends next. One that settles on 2 sends previous only if right
                // swipes are enabled.
                pendingPosition?.also { pendingPosition ->
                    this.pendingPosition = null
                    if (position > pendingPosition) {
                        binding.getPlayerViewData()?.onNextClicked()
                    } else if (position < pendingPosition && binding.lyricsPager.swipeToRightEnabled) {
                        binding.getPlayerViewData()?.onPreviousClicked()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        // Smooth scrolls started by code settle without a dragging state, so they
                        // never set this.
                        pendingPosition = binding.lyricsPager.currentItem
                    }
                    ViewPager.SCROLL_STATE_IDLE -> {
                        pendingPosition = null
                    }
                }
            }
        })
    }

    fun setListener(listener: PlayerControlListener?) {
        binding.playerViewData = listener
    }

    fun setLyricsPagerAdapter(lyricsPagerAdapter: LyricsPagerAdapter) {
        binding.lyricsPager.setLyricsPagerAdapter(lyricsPagerAdapter)
    }

    fun setMediaQueue(mediaQueue: MediaQueue?) {
        binding.lyricsViewData?.setMediaQueue(mediaQueue)
    }

    fun setPlayerState(playerState: PlayerState?) {
        binding.lyricsViewData?.setPlayerState(playerState)
    }

    fun setRepeatMode(repeatMode: RepeatMode?) {
        binding.lyricsViewData?.setRepeatMode(repeatMode)
    }

    fun setShuffleMode(shuffleMode: ShuffleMode?) {
        binding.lyricsViewData?.setShuffleMode(shuffleMode)
    }

    fun setHighlightPlaybackCause(highlightPlaybackCause: HighlightPlaybackCause?) {
        // Two null causes in a row are skipped. A change from an id to null clears the lyrics
        // state.
        if (highlightPlaybackCause?.mediaTrackId != highlightedId) {
            highlightedId = highlightPlaybackCause?.mediaTrackId
            binding.lyricsViewData?.setLyricsState(highlightPlaybackCause)
        }
    }

    fun setPlayerPosition(playerPosition: PlayerPosition?) {
        if (!userSeeking) {
            // A null position shows as progress 0.
            binding.lyricsViewData?.setPosition(playerPosition?.progress ?: 0L)
        }
    }

    fun setPreStandardTermMessage(message: String?) {
        binding.lyricsViewData?.setMessage(message)
    }
}
