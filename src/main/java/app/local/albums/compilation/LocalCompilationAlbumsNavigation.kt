/*
 * Sealed root of navigation events sent from view model to fragment.
 */
package app.local.albums.compilation

sealed class LocalCompilationAlbumsNavigation
