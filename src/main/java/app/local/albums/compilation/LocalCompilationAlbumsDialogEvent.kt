/*
 * Sealed root of dialog events sent from view model to fragment.
 */
package app.local.albums.compilation

sealed class LocalCompilationAlbumsDialogEvent
