/*
 * Callbacks from the queue screen: playback and seek controls, shuffle and repeat, selecting,
 * removing and reordering queue tracks, and closing or dismissing the screen.
 */
package app.player.queue2

import android.widget.SeekBar

interface QueueActionListener {

    fun onCloseClick()

    fun onPlayClick()

    fun onPreviousClick()

    fun onNextClick()

    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

    fun onShuffleClick()

    fun onRepeatClick()

    fun onBackClick()

    fun onTrackSelected(trackId: String, position: Int)

    fun onPlaylistSelected(trackId: String, name: String, position: Int)

    fun onTrackRemoved(trackId: String, position: Int)

    fun onClearQueue()

    fun onItemMoved(fromPosition: Int, toPosition: Int)

    fun onDismiss()
}
