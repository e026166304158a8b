package app.localartist.ui.list

/**
 * Dialog requests of the local artist detail screen. The screen opens no dialog yet, so there
 * are no cases.
 */
sealed class LocalArtistDetailDialogEvent
