/*
 * Lists the one-shot events that the trial-end view model emits; dismissal is the only one.
 */
package app.player.injection.playback

sealed class TrialEndDialogEvent {
    object Dismissed : TrialEndDialogEvent()
}
