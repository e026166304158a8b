/*
 * Dialog events from snackbarEvents; LocalFilesFragment's handler ignores every one.
 */
package app.localfiles

sealed class LocalFilesDialogEvent
