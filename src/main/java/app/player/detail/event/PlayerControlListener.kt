/*
 * Contract for the player controls: one callback per button plus the seek bar's progress changes.
 */
package app.player.detail.event

import android.widget.SeekBar

interface PlayerControlListener {
    fun onBackClicked()
    fun playPause()
    fun onNextClicked()
    fun onPreviousClicked()
    fun onRepeatClicked()
    fun onShuffleClicked()
    fun onSkipClicked()
    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)
}
