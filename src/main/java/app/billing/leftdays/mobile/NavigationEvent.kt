/*
 * One-shot request asking the fragment to open the re-register guide URL.
 */
package app.billing.leftdays.mobile

sealed class NavigationEvent {
    object ReregisterRequested : NavigationEvent()
}
