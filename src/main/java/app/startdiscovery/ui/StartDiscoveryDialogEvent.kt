/*
 * Dialog requests the fragment receives; only a skip confirmation exists.
 */
package app.startdiscovery.ui

sealed class StartDiscoveryDialogEvent {
    object ConfirmSkipDialog : StartDiscoveryDialogEvent()
}
