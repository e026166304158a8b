/*
 * The click listener type that DownloadStorageBinder accepts and forwards.
 */
package app.download.storage.ui

interface DownloadStorageSelectionListener : DownloadStorageListController.Listener
