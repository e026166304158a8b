package app.download.pending3

/**
 * Dialogs the pending-download screen can be asked to show. The screen handles none of them.
 */
sealed class PendingDownloadDialogEvent
