/*
 * Action that asks to confirm switching to full playback mode, carrying a time value.
 */
package app.ui.track.lyrics

sealed class FullPlaybackModeAction {
    data class ConfirmSetFullPlaybackMode(val timeInMills: Long) : FullPlaybackModeAction()
}
