/*
 * Navigation targets for the storage screen; none are declared.
 */
package app.download.storage.ui

sealed class DownloadStorageNavigation
