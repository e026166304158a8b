/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package app.localartist.ui.list

abstract class LocalArtistListEntry
