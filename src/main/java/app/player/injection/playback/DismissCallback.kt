/*
 * Declares a single dismiss callback, which TrialEndDialog's listener interface extends.
 */
package app.player.injection.playback

interface DismissCallback {
    fun onDismiss()
}
