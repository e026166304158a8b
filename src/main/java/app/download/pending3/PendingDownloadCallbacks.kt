/*
 * Combines the header line listener and the download item listener into one callback type.
 */
package app.download.pending3

interface PendingDownloadCallbacks : PendingDownloadHeaderLineBinder.Listener, DownloadItemsBinder.DownloadItemListener
