/*
 * Sealed root type for artist detail navigation events.
 */
package app.localartist.ui.list

sealed class LocalArtistDetailNavigation
