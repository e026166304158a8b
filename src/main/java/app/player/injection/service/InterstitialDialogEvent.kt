/*
 * One-shot outcomes the interstitial view model sends to its fragment.
 */
package app.player.injection.service

sealed class InterstitialDialogEvent {
    object Dismiss : InterstitialDialogEvent()
    data class DeepLink(val deepLink: String) : InterstitialDialogEvent()
}
